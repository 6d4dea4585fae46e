/*
 * Reads and updates the shop info endpoint at SHOP_INFO_URL. getGuideTag sends a GET, and
 * setGuideTag sends a PUT that sets add_goods_win to 0; both pass the whole reply to guideSuccess
 * as a JSON string. Failures that come with a reply go to guideError. Network errors, start and
 * finish are not reported at all, so a caller waiting on this listener gets no call when the
 * request cannot reach the server.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.util.ApiConstants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GuideBiz extends BaseBiz implements IGuideBiz {

    @Override
    public void getGuideTag(final OnGuideListener listener) {
        execute(ApiConstants.SHOP_INFO_URL, new IRequestCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The whole reply object is serialized, so the string includes code and message as
                // well as data.
                listener.guideSuccess(jsonObject.toString());
            }

            @Override
            public void onFail(int resultCode, String failMsg) {
                listener.guideError(failMsg);
            }

            @Override
            public void onNoNetwork(Exception e) {

            }

            @Override
            public void onNetworkError(Exception e) {

            }

            @Override
            public void onAPIError(String apiErrorMsg) {
                listener.guideError(apiErrorMsg);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void setGuideTag(final OnGuideListener listener) {
        Map<String, String> parm = new HashMap<>();
        // The value goes in as the string "0", because the parameter map holds strings only.
        parm.put("add_goods_win", "0");
        execute(REQUEST_METHOD_PUT, ApiConstants.SHOP_INFO_URL, parm, new IRequestCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                listener.guideSuccess(jsonObject.toString());
            }

            @Override
            public void onFail(int resultCode, String failMsg) {
                listener.guideError(failMsg);
            }

            @Override
            public void onNoNetwork(Exception e) {

            }

            @Override
            public void onNetworkError(Exception e) {

            }

            @Override
            public void onAPIError(String apiErrorMsg) {
                listener.guideError(apiErrorMsg);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
