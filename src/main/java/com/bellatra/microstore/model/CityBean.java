/*
 * Plain data holder for a region list reply: a code, plus a list of top-level regions that each
 * carry their own cities. All fields are public and mutable, and CityItemBean adds an isSelect
 * flag for selection state.
 */
package com.bellatra.microstore.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CityBean implements Serializable {
    public int code;

    public List<DataBean> data;

    public static class DataBean {
        public String name;

        public String code;

        public int listorder;

        public int id;

        public int parent_id;

        public ArrayList<CityItemBean> city;

        public static class CityItemBean implements Serializable {
            public String name;
            public String code;
            public int listorder;
            public int id;
            public int parent_id;

            /**
             * 是否选中了
             */
            public boolean isSelect;
        }
    }
}
