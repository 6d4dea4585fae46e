/*
 * Wraps the share data of one product: its title, product name, link and image. Both classes are
 * Serializable, because Java serialization needs every nested object to be. Only goods_name has a
 * setter, so it can be replaced before use.
 */
package com.bellatra.microstore.bean;

import java.io.Serializable;

/**
 * Share data of a product: the body of the goods share endpoints.
 */
public class ShareBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String title;
        private String goods_name;
        private String url;
        private String img;

        public String getTitle() {
            return title;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getUrl() {
            return url;
        }

        public String getImg() {
            return img;
        }
    }
}
