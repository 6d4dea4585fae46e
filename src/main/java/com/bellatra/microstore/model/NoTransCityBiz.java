/*
 * Fetches the city tree with a GET and hands the parsed list to OnNoTransCityListener. Gson maps
 * the response into CityBean, and onStart and onComplete drive the listener's request hooks.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.util.ApiConstants;
import com.google.gson.Gson;

import org.json.JSONObject;

public class NoTransCityBiz extends BaseBiz implements INoTransCityBiz {

    @Override
    public void getCityModel(final OnNoTransCityListener listener) {
//城市列表
        execute("get", ApiConstants.CITY_TREE_URL, null, false, false, new IRequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // A null response calls no success method. Failures reach getCityFail.
                if (response != null) {
                    // Only the data list of the parsed CityBean reaches the listener; any other
                    // fields in the response are dropped.
                    CityBean transportBean = new Gson().fromJson(response.toString(), CityBean.class);
                    listener.getCitySuccess(transportBean.data);
                }
            }

            @Override
            public void onComplete() {
                listener.onFinishRequest();

            }

            @Override
            public void onStart() {

                listener.onStartRequest();
            }

            @Override
            public void onFail(int code, String responseError) {
                // Failures that carry only text are wrapped in a new Exception, so the listener
                // handles one type for every failure. Network failures pass their own Exception
                // through unchanged.
                listener.getCityFail(new Exception(responseError));
            }

            @Override
            public void onAPIError(String error) {
                listener.getCityFail(new Exception(error));
            }

            @Override
            public void onNoNetwork(Exception e) {
                listener.getCityFail(e);
            }

            @Override
            public void onNetworkError(Exception e) {
                listener.getCityFail(e);
            }
        });


    }
}
