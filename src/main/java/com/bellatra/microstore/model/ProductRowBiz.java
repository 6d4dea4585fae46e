/*
 * Fetches product tags and hands the reply to OnRowListener as unparsed JSON text, leaving parsing
 * to the listener. onStart and onComplete drive the request hooks.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.util.ApiConstants;

import org.json.JSONObject;

public class ProductRowBiz extends BaseBiz implements IProductRowBiz {
    @Override
    public void getRowData(final OnRowListener listener) {

        execute(ApiConstants.GOODS_TAG_URL, new IRequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {

                // response.toString() gives the compact JSON text, and the listener decides how to
                // parse it.
                listener.getRowSuccess(response.toString());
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

                // onFail, API and network errors all reach getRowError.
                listener.getRowError(responseError);


            }

            @Override
            public void onAPIError(String error) {
                listener.getRowError(error);

            }

            @Override
            public void onNoNetwork(Exception e) {
                // Network failures pass getMessage(), which can be null for an exception built
                // without a message, so getRowError may receive null.
                listener.getRowError(e.getMessage());

            }

            @Override
            public void onNetworkError(Exception e) {
                listener.getRowError(e.getMessage());

            }
        });


    }
}
