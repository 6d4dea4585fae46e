/*
 * Gson target for the shipping template list: _count and data map straight onto the response keys,
 * and each DataBean is one template.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.bean.TransportItembean;

import java.util.List;

public class TransportBean {
    /**
     * SetTransportBiz checks this value; when it is negative, the template list is never
     * delivered.
     */
    public int _count;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public int shop_id;
        public String name;
        public int valuation_type;
        public int start_standard;
        public String start_fee;
        public int add_standard;
        public String add_fee;
        public int parent_shop_id;
        public int merchant_id;
        public int listorder;
        public String created_at;
        public String updated_at;
        /**
         * Private with accessors, unlike the other fields; Gson still fills it from a childList
         * key because it sets fields directly.
         */
        private List<TransportItembean> childList;

        public List<TransportItembean> getChildList() {
            return childList;
        }

        public void setChildList(List<TransportItembean> childList) {
            this.childList = childList;
        }


    }

}
