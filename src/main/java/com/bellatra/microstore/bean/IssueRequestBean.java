/*
 * Serializable request body for publishing an item: token, title, category id, prices, stock,
 * quota, sale timing, postage, shipment, weight, volume, tags, region ids, images and props.
 * Prices and quantities are strings, while ids and type flags are ints; ImgBean wraps one image
 * URL.
 */
package com.bellatra.microstore.bean;

import java.io.Serializable;
import java.util.List;

public class IssueRequestBean implements Serializable {
    public String token;
    public String title;
    public int goods_cat_id;
    public int is_discount;
    public String original_price;
    public String price;
    public int stock_type;
    public String stock;
    public String cquota;
    public int onsale_type;
    public String onsale_at;
    public String postage;
    public int shipment_id;
    public String weight;
    public String volume;
    public String base_csale;
    public String component_data;
    public List<Integer> tags;
    public List<Integer> region_ids;
    public List<ImgBean> imgs;
    public List<String> props;

    public static class ImgBean implements Serializable {
        public String url;
    }
}
