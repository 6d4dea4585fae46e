/*
 * An id and display name for one region level; it is built by the constructor and cannot change
 * afterwards.
 */
package com.bellatra.microstore.bean;

/**
 * One region (province, city or district) of REGIONS_URL.
 */
public class ProvinceBean {
    private int id;
    private String name;

    public ProvinceBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
