/*
 * Serves as the Gson target for a paged product list: a code, a message and a DataBeanX holding
 * the counts and the page of items.
 */
package com.bellatra.microstore.model;

import java.io.Serializable;
import java.util.List;

public class ProductManBean implements Serializable {


    public int code;
    public String message;

    public DataBeanX data;

    public static class DataBeanX {
        public int _count;
        public int h_count;

        public List<DataBean> data;

        /**
         * Adds the two counts, so _count 12 and h_count 3 give 15. Either count missing from the
         * JSON counts as 0.
         */
        public int getCount(){
            return _count+h_count ;
        }

        public static class DataBean {
            public int id;
            public String title;
            public String price;
            public String link_url;
            public String img;
            public long total_csale;
            public long csale;
            public int is_virtual;
            public int is_discount;
            public int is_sku;
            public long stock;
            public int onsale;
            public String created_at;
        }
    }
}
