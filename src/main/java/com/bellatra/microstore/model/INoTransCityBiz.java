/*
 * Fetches the city model used by shipping settings and reports it to its listener.
 */
package com.bellatra.microstore.model;

/**
 * 发货设置--不包邮城市
 */
public interface INoTransCityBiz {

    void getCityModel(OnNoTransCityListener onNoTransCityListener);
}
