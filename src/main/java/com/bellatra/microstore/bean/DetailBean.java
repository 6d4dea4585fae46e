/*
 * Wraps a list of refund records; each record carries its own status, amounts and a nested copy of
 * the goods row it refunds.
 */
package com.bellatra.microstore.bean;

import java.util.List;

/**
 * Refunds of one order goods row, as returned by REFUND_DETAIL_URL (parsed with Gson).
 */
public class DetailBean {
    /**
     * Gson fills these private fields by matching JSON keys to field names, so renaming a field
     * stops that key from being read; a missing key leaves null or 0.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * status is a number and status_str is its text as sent; both are kept, and nothing here
         * maps one to the other.
         */
        private int id;
        private int type;
        private int status;
        private String status_str;
        private String reason;
        private String result;
        /**
         * amount and shipment_fee are Strings kept as received, so they need parsing before any
         * arithmetic.
         */
        private String amount;
        private int refund_quantity;
        private String shipment_fee;
        private String created_at;
        private int goods_id;
        private GoodsBean goods;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_str() {
            return status_str;
        }

        public String getReason() {
            return reason;
        }

        public String getResult() {
            return result;
        }

        public String getAmount() {
            return amount;
        }

        public int getRefund_quantity() {
            return refund_quantity;
        }

        public String getShipment_fee() {
            return shipment_fee;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        /**
         * A nested object with its own id, separate from the record's goods_id field, and carrying
         * the row's price and quantity as sent.
         */
        public static class GoodsBean {
            private int id;
            private String goods_img;
            private String goods_name;
            private String price;
            private String product_sn;
            private int quantity;

            public int getId() {
                return id;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getPrice() {
                return price;
            }

            public String getProduct_sn() {
                return product_sn;
            }

            public int getQuantity() {
                return quantity;
            }
        }
    }
}
