/*
 * Holds the message categories from a response, each with its type code, title, intro text,
 * creation time and unread count; every field is read-only once filled.
 */
package com.bellatra.microstore.bean;

import java.util.List;

/**
 * The message categories of NOTICE_TYPE_URL, each with its unread count.
 */
public class MsgTypeListBean extends BaseBean {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private int type;
        private String title;
        private String intro;
        private String created_at;
        /**
         * Unread messages in this category; an int, so it stays 0 when the value is never set.
         */
        private int _count;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int get_count() {
            return _count;
        }
    }
}
