/*
 * Serves as the Gson target for the category reply: a count and a list of category entries whose
 * fields match the JSON keys by name.
 */
package com.bellatra.microstore.model;

import java.io.Serializable;
import java.util.List;

public class ProductClassBean implements Serializable {


    public int _count;


    public List<DataBean> data;


    public  static  class  DataBean{
        public String name;
        public int id;
        public int parent_id;
        public int cchild;
        public int listorder;
        public int is_hexiao;
        public int is_virtual;

        public String created_at;
        public String updated_at;


    }

}
