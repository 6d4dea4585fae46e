/*
 * Serves as the Gson target for a code and a list of row entries. isSelect is declared as a
 * String, unlike the boolean in NoTransportBean.
 */
package com.bellatra.microstore.model;

import java.io.Serializable;
import java.util.List;

public class ProductRowBean implements Serializable {


    public int code;

    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public int shop_id;
        public int merchant_id;
        public String name;
        public String description;
        public int type;
        public String content;
        public String created_at;
        public String updated_at;
        public String isSelect;

    }
}
