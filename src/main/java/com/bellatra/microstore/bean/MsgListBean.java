/*
 * Models one page of a message category: data._count is the total, data.data holds the rows of
 * that page, and each row's json_val holds the message fields.
 */
package com.bellatra.microstore.bean;

import java.util.List;

/**
 * One page of the messages of a category (ORDER_NOTICE_URL / WARN_NOTICE_URL): the total and the rows.
 */
public class MsgListBean extends BaseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Counts all messages of the category, not only the rows in this page, so it can be
         * compared with the number of rows loaded so far.
         */
        private int _count;
        /**
         * The inner list shares the name data with the outer field, so the path from the response
         * is getData().getData().
         */
        private List<DataInnerEntity> data;

        public int get_count() {
            return _count;
        }

        public List<DataInnerEntity> getData() {
            return data;
        }

        public static class DataInnerEntity {
            /**
             * This id belongs to the message row; the order it refers to is json_val.order_id.
             */
            private int id;
            private JsonValEntity json_val;

            public int getId() {
                return id;
            }

            public JsonValEntity getJson_val() {
                return json_val;
            }

            public static class JsonValEntity {
                /**
                 * Every field of json_val is a String, including order_id, amount and status, so
                 * numbers arrive as text and need parsing before numeric use.
                 */
                private String order_id;
                private String order_sn;
                private String amount;
                private String created_at;
                private String goods_title;
                private String intro;
                private String memo;
                private String nickname;
                private String status;
                private String title;

                public String getOrder_id() {
                    return order_id;
                }

                public String getOrder_sn() {
                    return order_sn;
                }

                public String getAmount() {
                    return amount;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public String getGoods_title() {
                    return goods_title;
                }

                public String getIntro() {
                    return intro;
                }

                public String getMemo() {
                    return memo;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getStatus() {
                    return status;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
