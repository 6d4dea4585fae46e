/*
 * An immutable triple of courier id, name and code, all Strings, set once in the constructor and
 * exposed only through getters.
 */
package com.bellatra.microstore.bean;

/**
 * One courier company of the full list (AppCommonUtils.logisticsList, from DELIVERY_URL).
 */
public class LogisticsListBean {
    private String id;
    private String logistics_name;
    private String logistics_code;

    /**
     * Nothing is checked here; whatever is passed, including null, is stored as is.
     */
    public LogisticsListBean(String id, String logistics_name, String logistics_code) {
        this.id = id;
        this.logistics_name = logistics_name;
        this.logistics_code = logistics_code;
    }

    public String getId() {
        return id;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public String getLogistics_code() {
        return logistics_code;
    }
}
