/*
 * Plain holder for the kd_id, kd_code and kd_name strings, available both as public fields and
 * through matching getters and setters; unlike most beans here, it is not Serializable.
 */
package com.bellatra.microstore.bean;

public class KdNameBean {

    public String kd_id;
    public String kd_code;
    public String kd_name;

    public String getKd_id() {
        return kd_id;
    }

    public void setKd_id(String kd_id) {
        this.kd_id = kd_id;
    }

    public String getKd_code() {
        return kd_code;
    }

    public void setKd_code(String kd_code) {
        this.kd_code = kd_code;
    }

    public String getKd_name() {
        return kd_name;
    }

    public void setKd_name(String kd_name) {
        this.kd_name = kd_name;
    }
}
