/*
 * Holds the shop dashboard response as a single data object of plain fields, read only through
 * getters.
 */
package com.bellatra.microstore.bean;

import java.io.Serializable;

/**
 * Shop dashboard (SHOP_BASEINFO_URL): the shop's figures and share data.
 */
public class Dashboard implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Also Serializable, because serializing a Dashboard writes its data field too; a
     * non-serializable DataBean would make that throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String shop_name;
        private String shop_url;
        private String logo;
        private String share_img;
        private String share_description;
        private String mobile;
        /**
         * order_msg and waring_msg are ints, while the money figures below are Strings handed out
         * as received, so any arithmetic on them needs parsing first.
         */
        private int order_msg;
        private int waring_msg;
        private int trade_count;
        private int guider_count;
        private int member_count;
        private String guider_comission;
        private String trade_amount;

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_url() {
            return shop_url;
        }

        public String getLogo() {
            return logo;
        }

        public String getShare_img() {
            return share_img;
        }

        public String getShare_description() {
            return share_description;
        }

        public String getMobile() {
            return mobile;
        }

        public int getOrder_msg() {
            return order_msg;
        }

        public int getWaring_msg() {
            return waring_msg;
        }

        public int getTrade_count() {
            return trade_count;
        }

        public int getGuider_count() {
            return guider_count;
        }

        public int getMember_count() {
            return member_count;
        }

        public String getGuider_comission() {
            return guider_comission;
        }

        public String getTrade_amount() {
            return trade_amount;
        }
    }
}
