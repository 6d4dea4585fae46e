/*
 * Holds one page of order search results as a total plus rows typed as order list rows.
 */
package com.bellatra.microstore.bean;

import com.bellatra.microstore.order.model.OrderListModel;

import java.util.List;

/**
 * Response of USER_CASE_URL (order search): the total and one page of matching orders, each
 * row shaped as a row of the order lists.
 */
public class AllIndentBean {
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

        /**
         * Adds nothing to OrderListModel.DataBean, so search rows carry the same fields as order
         * list rows and work wherever those are accepted.
         */
        public static class DataInnerEntity extends OrderListModel.DataBean {
        }
    }
}
