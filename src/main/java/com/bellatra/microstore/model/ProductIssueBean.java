/*
 * Serves as the Gson target for a reply with a code, a message and one product record as data;
 * OnProcuctListener hands it over on success.
 */
package com.bellatra.microstore.model;

import java.io.Serializable;

public class ProductIssueBean implements Serializable {


    public int code;
    public String message;

    public DataBean data;

    public static class DataBean  implements Serializable{
        public int id;
        public int shop_id;
        public int merchant_id;
        public String title;
        public String intro;
        public String img;
        public String price;
        public String created_at;
        public String updated_at;
        public int goods_cat_id;

        public String collect_fields;
        /**
         * stock is a String here but a long in the other product beans, so the JSON value is kept
         * as text.
         */
        public String stock;
        public int volume;
        public int weight;
        /**
         * shelve_at arrives as an object with date, timezone_type and timezone, not as a plain
         * string as in ProductManagerBean.
         */
        public ShelveAtBean shelve_at;

        public int shipment_id;
        public int postage;

        public static class ShelveAtBean  implements Serializable{

            public String date;
            public int timezone_type;
            public String timezone;
        }
    }
}
