/*
 * Plain holder for a single kd_title string, public and also exposed by a getter and a setter.
 */
package com.bellatra.microstore.bean;

public class KdTitleBean {

    public String kd_title;

    public String getKd_title() {
        return kd_title;
    }

    public void setKd_title(String kd_title) {
        this.kd_title = kd_title;
    }
}
