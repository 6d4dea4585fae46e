/*
 * Holds the goods of one order that are still to be shipped, with the buyer's name, phone and
 * address. Each goods item carries a checkbox state, so the items to send can be marked.
 */
package com.bellatra.microstore.bean;

import java.util.List;

/**
 * The unshipped goods of one order (DELIVER_GOODS_URL/{id}.json), the whole response parsed with Gson.
 */
public class OrderNoFaListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String order_sn;
        private String consignee;
        private String mobile;
        private String address;
        private List<GoodsBean> goods;

        public int getId() {
            return id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class GoodsBean {
            /** order goods id */
            private int id;
            private String goods_name;
            private String goods_img;
            private String props;
            /**
             * The quantity to ship, kept as sent; nothing here checks it against the ordered
             * quantity.
             */
            private int deliver_quantity;
            /**
             * transient makes Gson skip this field, so every item starts unchecked after parsing.
             * The selection is also left out if the bean is serialized by Gson again.
             */
            private transient boolean item_check;

            public int getId() {
                return id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getProps() {
                return props;
            }

            public int getDeliver_quantity() {
                return deliver_quantity;
            }

            public boolean isItem_check() {
                return item_check;
            }

            /**
             * The only setter in the class: the selection is the one value meant to change after
             * parsing.
             */
            public void setItem_check(boolean item_check) {
                this.item_check = item_check;
            }
        }
    }
}
