/*
 * Carries a package id plus a courier code, courier name and tracking number from the code that
 * posts the event to its receivers. The three text values match the setters on OrderDetailBean's
 * PackageBean, so a receiver can copy them onto the package whose id equals logistics_id.
 */
package com.bellatra.microstore.event;

/**
 * Posted when a package's courier or tracking number was changed; logistics_id is the package id.
 */
public class RefreshLogisticsEvent extends BaseEvent {
    /**
     * An int that stays 0 until setLogistics_id is called.
     */
    private int logistics_id;
    private String logistics_code;
    private String logistics_name;
    private String logistics_no;

    public int getLogistics_id() {
        return logistics_id;
    }

    public void setLogistics_id(int logistics_id) {
        this.logistics_id = logistics_id;
    }

    public String getLogistics_code() {
        return logistics_code;
    }

    public void setLogistics_code(String logistics_code) {
        this.logistics_code = logistics_code;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public String getLogistics_no() {
        return logistics_no;
    }

    public void setLogistics_no(String logistics_no) {
        this.logistics_no = logistics_no;
    }
}
