/*
 * Receives the city list from NoTransCityBiz, or an Exception through getCityFail.
 */
package com.bellatra.microstore.model;

import java.util.List;

public interface OnNoTransCityListener extends UserCaseListener {

    void getCitySuccess(List<CityBean.DataBean> model);

    void getCityFail(Exception e);

}
