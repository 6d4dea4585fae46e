/*
 * Models the full detail of one order as nested data. DataBean holds the order's totals, status,
 * buyer address and flags, and links to lists of custom fields, goods, packages and discount rows,
 * plus the pick-up store. Goods items also carry three mutable fields for an on-screen price edit,
 * and packages let their courier fields be replaced in place. PackageGoodsBean reuses GoodsBean,
 * so package contents have the same shape as order goods. Everything else has getters only, so
 * other values change only by parsing a new response.
 */
package com.bellatra.microstore.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of APP_BASE_URL + "order/{id}.json": one order with its address or pick-up store,
 * goods, packages, discounts and custom fields.
 */
public class OrderDetailBean {
    /**
     * The whole order sits under this one object; a response without it leaves this null, so
     * getData() needs a null check before use.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String order_sn;
        /**
         * status is a numeric code and status_desc is its display text; step and progress are
         * separate ints, kept as sent.
         */
        private int status;
        private String status_desc;
        private int step;
        private int progress;
        /**
         * Money values stay as the text that was received, so any arithmetic on them needs parsing
         * by the caller.
         */
        private String amount;
        private String shipment_fee;
        /**
         * A float, unlike the other numeric fields, so a star rating can hold a fractional value.
         */
        private float star;
        private String remarks;
        private String memo;
        private String created_at;
        private String consignee;
        private String mobile;
        /**
         * Each address level is kept twice, as a numeric id and as its display name, so names can
         * be shown without a separate region lookup.
         */
        private int country;
        private String country_name;
        private int province;
        private String province_name;
        private int city;
        private String city_name;
        private int district;
        private String district_name;
        private String address;
        private String zipcode;
        /**
         * An int flag rather than a boolean; selffetch_store below carries the pick-up point for
         * such orders.
         */
        private int is_selffetch;
        private SelffetchStoreBean selffetch_store;
        private List<FieldsBean> fields;
        private List<GoodsBean> goods;
        /**
         * package is a Java keyword, so the field is named packageX and this annotation maps it
         * back to the JSON key "package".
         */
        @SerializedName("package")
        private List<PackageBean> packageX;
        /**
         * The leading underscore follows the key as sent; renaming the field breaks the name-based
         * mapping unless an annotation like the one on packageX is added.
         */
        private List<OrderUmpBean> _order_ump;

        public int getId() {
            return id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_desc() {
            return status_desc;
        }

        public int getStep() {
            return step;
        }

        public int getProgress() {
            return progress;
        }

        public String getAmount() {
            return amount;
        }

        public String getShipment_fee() {
            return shipment_fee;
        }

        public float getStar() {
            return star;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getMemo() {
            return memo;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public int getCountry() {
            return country;
        }

        public String getCountry_name() {
            return country_name;
        }

        public int getProvince() {
            return province;
        }

        public String getProvince_name() {
            return province_name;
        }

        public int getCity() {
            return city;
        }

        public String getCity_name() {
            return city_name;
        }

        public int getDistrict() {
            return district;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public String getAddress() {
            return address;
        }

        public String getZipcode() {
            return zipcode;
        }

        public int getIs_selffetch() {
            return is_selffetch;
        }

        public SelffetchStoreBean getSelffetch_store() {
            return selffetch_store;
        }

        public List<FieldsBean> getFields() {
            return fields;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * The getter follows the Java field name, not the JSON key.
         */
        public List<PackageBean> getPackageX() {
            return packageX;
        }

        public List<OrderUmpBean> get_order_ump() {
            return _order_ump;
        }

        /** The pick-up store of a self-fetch order. */
        public static class SelffetchStoreBean {
            private String name;
            private String mobile;
            private String addressee_phone;
            private String province_name;
            private String city_name;
            private String district_name;
            private String address;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAddressee_phone() {
                return addressee_phone;
            }

            public String getProvince_name() {
                return province_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getDistrict_name() {
                return district_name;
            }

            public String getAddress() {
                return address;
            }
        }

        /** A custom field the buyer filled in. */
        public static class FieldsBean {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }

        /** A discount or fee row. */
        public static class OrderUmpBean {
            private String memo;
            private String amount;

            public String getMemo() {
                return memo;
            }

            public String getAmount() {
                return amount;
            }
        }

        /** A goods item; editText, textView and modifyPrice are the screen's price-edit state. */
        public static class GoodsBean {
            private int id;
            private String goods_img;
            private String goods_name;
            private String props;
            private String price;
            private int quantity;
            private int feedback_btn;
            private GoodsUmpBean goods_ump;
            /**
             * Entries are name/value pairs of the same shape as the order-level fields, since
             * CollectFieldsBean adds nothing to FieldsBean.
             */
            private List<CollectFieldsBean> collect_fields;
            /**
             * These three start as false, false and null unless the response carries keys with
             * these names. They change only through the setters below, so each item keeps its own
             * edit state.
             */
            private boolean editText;
            private boolean textView;
            private String modifyPrice;

            public int getId() {
                return id;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getProps() {
                return props;
            }

            public String getPrice() {
                return price;
            }

            public int getQuantity() {
                return quantity;
            }

            public int getFeedback_btn() {
                return feedback_btn;
            }

            public GoodsUmpBean getGoods_ump() {
                return goods_ump;
            }

            public List<CollectFieldsBean> getCollect_fields() {
                return collect_fields;
            }

            public boolean getEditText() {
                return editText;
            }

            public void setEditText(boolean editText) {
                this.editText = editText;
            }

            public boolean getTextView() {
                return textView;
            }

            public void setTextView(boolean textView) {
                this.textView = textView;
            }

            public String getModifyPrice() {
                return modifyPrice;
            }

            /**
             * modifyPrice is text, like price, and holds whatever was set; nothing here checks
             * that it is a valid amount.
             */
            public void setModifyPrice(String modifyPrice) {
                this.modifyPrice = modifyPrice;
            }

            /** The changed price of the item. */
            public static class GoodsUmpBean {
                /**
                 * Same text form as price, so comparing the two needs parsing first.
                 */
                private String amount;

                public String getAmount() {
                    return amount;
                }
            }

            /** A field the buyer filled in for this item. */
            public static class CollectFieldsBean extends FieldsBean {
            }
        }

        /** A shipped package with its courier and goods. */
        public static class PackageBean {
            private int id;
            private String logis_no;
            private String logis_name;
            private String logis_code;
            private int is_no_express;
            private List<PackageGoodsBean> package_goods;

            public int getId() {
                return id;
            }

            public String getLogis_no() {
                return logis_no;
            }

            /**
             * Unlike the rest of the class, the three courier fields have setters, so an edited
             * courier or tracking number can be written into the loaded package without reparsing.
             * RefreshLogisticsEvent carries the same three values.
             */
            public void setLogis_no(String logis_no) {
                this.logis_no = logis_no;
            }

            public String getLogis_name() {
                return logis_name;
            }

            public void setLogis_name(String logis_name) {
                this.logis_name = logis_name;
            }

            public String getLogis_code() {
                return logis_code;
            }

            public void setLogis_code(String logis_code) {
                this.logis_code = logis_code;
            }

            public int getIs_no_express() {
                return is_no_express;
            }

            /**
             * Elements are PackageGoodsBean, which inherits every GoodsBean field, including the
             * on-screen edit state.
             */
            public List<PackageGoodsBean> getPackage_goods() {
                return package_goods;
            }

            /** A goods item inside a package: the fields of an order's goods item. */
            public static class PackageGoodsBean extends GoodsBean {
            }
        }
    }
}
