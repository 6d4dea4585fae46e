/*
 * Plain data holder for a shop info reply: code and message, plus a data block with id, name,
 * logo, share text and image, and the integer fields add_goods_win and goods_info_win.
 */
package com.bellatra.microstore.model;

import java.io.Serializable;

public class GuideBean implements Serializable {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public int id;
        public String share_description;
        public int add_goods_win;
        public int goods_info_win;
        public String logo;
        public String name;
        public String share_img;
    }
}
