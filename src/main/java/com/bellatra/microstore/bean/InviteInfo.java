/*
 * Serializable holder for invite data: rules text, a shop count, an invite URL, a description and
 * a list of reward tiers. Fields are private and reached only through plain getters and setters.
 * The nested InviteRewardRulesBean describes one tier with an id, a shop_num, rules text and an
 * integer rules_money.
 */
package com.bellatra.microstore.bean;

import java.io.Serializable;
import java.util.List;

public class InviteInfo implements Serializable {

    private String invite_rules;
    /**
     * An int, so it reads as 0 when never set.
     */
    private int invite_shopnum;
    private String invite_url;
    private String invite_desc;
    /**
     * Null until set; callers that loop over it need to check.
     */
    private List<InviteRewardRulesBean> invite_reward_rules;

    public String getInvite_rules() {
        return invite_rules;
    }

    public void setInvite_rules(String invite_rules) {
        this.invite_rules = invite_rules;
    }

    public int getInvite_shopnum() {
        return invite_shopnum;
    }

    public void setInvite_shopnum(int invite_shopnum) {
        this.invite_shopnum = invite_shopnum;
    }

    public String getInvite_url() {
        return invite_url;
    }

    public void setInvite_url(String invite_url) {
        this.invite_url = invite_url;
    }

    public String getInvite_desc() {
        return invite_desc;
    }

    public void setInvite_desc(String invite_desc) {
        this.invite_desc = invite_desc;
    }

    public List<InviteRewardRulesBean> getInvite_reward_rules() {
        return invite_reward_rules;
    }

    public void setInvite_reward_rules(List<InviteRewardRulesBean> invite_reward_rules) {
        this.invite_reward_rules = invite_reward_rules;
    }

    /**
     * Static, so it can be created without an outer instance; it must be Serializable because Java
     * serialization of InviteInfo also writes every element of this list.
     */
    public static class InviteRewardRulesBean implements Serializable {

        private int id;
        private int shop_num;
        private String rules;
        private int rules_money;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getShop_num() {
            return shop_num;
        }

        public void setShop_num(int shop_num) {
            this.shop_num = shop_num;
        }

        public String getRules() {
            return rules;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        public int getRules_money() {
            return rules_money;
        }

        public void setRules_money(int rules_money) {
            this.rules_money = rules_money;
        }
    }
}
