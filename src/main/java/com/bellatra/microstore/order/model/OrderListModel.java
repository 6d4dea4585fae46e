/*
 * Holds a count and one page of order summaries. Each summary has the order id, order number,
 * totals, status text, buyer phone and three button flags. It also holds only the first goods
 * item, not the whole goods list.
 */
package com.bellatra.microstore.order.model;

import java.util.List;

/**
 * The "data" of an ORDER_LIST_URL response: the total and one page of orders.
 */
public class OrderListModel {
    /**
     * The overall total, while data holds only one page, so _count can be larger than data.size().
     */
    private int _count;
    private List<DataBean> data;

    public int get_count() {
        return _count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int order_id;
        private String order_sn;
        /**
         * Money as the text that was sent, the same as shipment_fee.
         */
        private String amount;
        /**
         * The item count for the whole order, while order_goods describes only the first item, so
         * the two can differ.
         */
        private int goods_quantity;
        private String shipment_fee;
        private String status_explain;
        private String mobile;
        /**
         * Three int flags kept as sent; this class gives them no meaning, so what zero or nonzero
         * means is left to the caller.
         */
        private int take_btn;
        private int topay_btn;
        private int tosend_btn;
        private OrderGoodsBean order_goods;

        public int getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getAmount() {
            return amount;
        }

        public int getGoods_quantity() {
            return goods_quantity;
        }

        public String getShipment_fee() {
            return shipment_fee;
        }

        public String getStatus_explain() {
            return status_explain;
        }

        public String getMobile() {
            return mobile;
        }

        public int getTake_btn() {
            return take_btn;
        }

        public int getTopay_btn() {
            return topay_btn;
        }

        public int getTosend_btn() {
            return tosend_btn;
        }

        public OrderGoodsBean getOrder_goods() {
            return order_goods;
        }

        /** The first goods item of the order. */
        public static class OrderGoodsBean {
            private String goods_img;
            private String goods_name;
            /**
             * price and quantity here belong to the first item itself, not to the order totals.
             */
            private String price;
            private String props;
            private int quantity;

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getPrice() {
                return price;
            }

            public String getProps() {
                return props;
            }

            public int getQuantity() {
                return quantity;
            }
        }
    }
}
