package com.bellatra.microstore.bean;

import java.util.List;

/**
 * Response of USER_CASE_URL (order search): the total and one page of matching orders.
 */
public class AllIndentBean {
    private int code;
    private String message;
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private int _count;
        private List<DataInnerEntity> data_inner;

        public int get_count() {
            return _count;
        }

        public List<DataInnerEntity> getData_inner() {
            return data_inner;
        }

        public static class DataInnerEntity {
            private int order_id;
            private String order_sn;
            private String amount;
            private int goods_quantity;
            private String mobile;
            private String shipment_fee;
            private String status_explain;
            private int tosend_btn;
            private OrderGoodsEntity order_goods;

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

            public String getMobile() {
                return mobile;
            }

            public String getShipment_fee() {
                return shipment_fee;
            }

            public String getStatus_explain() {
                return status_explain;
            }

            public int getTosend_btn() {
                return tosend_btn;
            }

            public OrderGoodsEntity getOrder_goods() {
                return order_goods;
            }

            public static class OrderGoodsEntity {
                private String goods_img;
                private String goods_name;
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
}
