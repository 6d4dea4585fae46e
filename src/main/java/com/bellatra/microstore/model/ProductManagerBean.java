/*
 * Serves as the Gson target for one product's full record: a code, a message and a DataBean with
 * the product's fields and its nested components, tags, regions and images. OnIssueListener hands
 * it to showProductManager.
 */
package com.bellatra.microstore.model;

import java.io.Serializable;
import java.util.List;

public class ProductManagerBean implements Serializable {


    public int code;
    public String message;

    public DataBean data;

    /**
     * Under Gson's default naming, field names must match the JSON keys exactly. A key absent from
     * the reply leaves the field at 0, false or null.
     */
    public static class DataBean {
        public int shop_id;
        public int merchant_id;
        public int goods_cat_id;
        public String cat_name;
        public String title;
        public String barcode;
        public String goods_sn;
        /**
         * Prices, postage, volume and weight are Strings, so any numeric handling is left to
         * whoever reads these fields.
         */
        public String price;
        public String original_price;
        public String adjust_price;
        public String img;
        public String intro;
        public String postage;
        public String volume;
        public String weight;
        public int enable_self_fetch;
        public int enable_logistics;
        public int is_autosend;
        public int shipment_id;
        public int serve_label;
        public int is_discount;
        public int stock_type;
        public int pay_type;
        /**
         * stock and the sale counts are long, so they can hold values beyond the int range.
         */
        public long stock;
        public int trip_type;
        public int onsale;
        public int onsale_type;
        public String onsale_at;
        public String shelve_at;
        public String unshelve_at;
        public int crate;
        public int is_hexiao;
        public long cquota;
        public long csale;
        public long base_csale;
        public long total_csale;
        public int csale_show;
        public int is_verify_card;

        public String created_at;
        public String updated_at;
        public int listorder;
        public int is_deleted;
        public int is_recommended;
        public int is_sku;
        public int onsale_act;
        public int is_locked;
        public String qrcode_ticket;
        public String max_price;
        public String settle_price;
        public String description;
        public int mall_category_id;
        public String shipment_name;
        public int is_virtual;
        public int virtual_card_type;

        public int supplier_goods_id;
        public int id;
        public int dog_version_id;
        public int dog_shop_id;
        public int original_id;
        public int design_goods_id;




        public List<ComponentBean> components_data;
        public List<TagBean> tags;
        public List<RegionBean> regions;
        public List<ImgsBean> imgs;
        /**
         * These List<?> fields have no element type, so Gson fills them with its generic forms:
         * maps for objects, Double for numbers and String for text.
         */
        public List<?> collect_fields;
        public List<?> label_ids;
        public List<?> props;
        public List<?> products;
        /**
         * The nested types are static so Gson can build them without an enclosing instance.
         */
        public static class ComponentBean {

            public String type;
            public ContentBean content;

            public static class ContentBean {
                public String text;
                public boolean edit;
                public boolean app_edit;
            }
        }
        public static class ImgsBean {

            public int id;
            public String img;
            public int goods_id;
            public int listorder;
            public String created_at;
            public String updated_at;
        }
        public static class TagBean {


            public int id;
            public String name;
            public int merchant_id;
            public int type;
            public String content;
            public String description;
            public String created_at;
            public String updated_at;
            public int shop_id;
            public PivotBean pivot;

            /**
             * Holds the tag_id and goods_id pair attached to each tag.
             */
            public static class PivotBean {

                public int tag_id;
                public int goods_id;
            }
        }
        public static class RegionBean {

            public int id;
            public String name;
            public int parent_id;
            /**
             * Each region holds its cities in a list nested one level below it.
             */
            public List<CityItemBean> city;

            public static class CityItemBean {

                public int id;
                public String name;
                public int parent_id;
            }
        }
    }
}
