/*
 * Holds one page of warned goods, each with its picture, title and stock, plus a count. The data
 * is nested twice, so the items sit at getData().getData().
 */
package com.bellatra.microstore.bean;

import java.util.List;

/**
 * One page of the goods of a stock warning (APP_BASE_URL + "warn_goods/{id}.json").
 */
public class WarnGoodsBean extends BaseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * A count kept beside the page list and read separately from it; an int, so it stays 0
         * when the value is never set.
         */
        private int _count;
        private List<DataInnerEntity> data;

        public int get_count() {
            return _count;
        }

        public List<DataInnerEntity> getData() {
            return data;
        }

        public static class DataInnerEntity {
            private String goods_pic;
            private String goods_title;
            private int goods_stock;

            public String getGoods_pic() {
                return goods_pic;
            }

            public String getGoods_title() {
                return goods_title;
            }

            public int getGoods_stock() {
                return goods_stock;
            }
        }
    }
}
