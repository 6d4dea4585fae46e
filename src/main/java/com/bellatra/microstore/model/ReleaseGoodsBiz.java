/*
 * Drives shipping: deliverGoods posts a shipment, and getNotShippedGoods fetches one order's
 * unshipped goods by id. Both wrap the request in the listener's onStartRequest and
 * onFinishRequest and send both network outcomes to onNetworkError. getNotShippedGoods folds HTTP
 * failures and API errors into its success callback as a small JSON object. Its listener must
 * therefore read code and message from every response rather than wait for a separate failure
 * call.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.util.ApiConstants;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description : 确认发货
 */
public class ReleaseGoodsBiz extends BaseBiz implements IReleaseGoodsBiz {

    @Override
    public void deliverGoods(Map<String, String> params, final OnDeliverGoodsListener listener) {
        // Uses the four-argument execute, without the two boolean flags the register calls pass.
        execute("post", ApiConstants.SHIPMENTS_URL, params, new IRequestCallback() {
            @Override
            public void onStart() {
                listener.onStartRequest();
            }

            @Override
            public void onComplete() {
                listener.onFinishRequest();
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    listener.onDeliverGoodsSuccess(response);
                }
            }

            @Override
            public void onFail(int statusCode, String message) {
                listener.onDeliverGoodsFail(statusCode, message);
            }

            @Override
            public void onAPIError(String message) {

            }

            @Override
            public void onNoNetwork(Exception e) {
                listener.onNetworkError();
            }

            @Override
            public void onNetworkError(Exception e) {
                listener.onNetworkError();
            }

        });
    }

    @Override
    public void getNotShippedGoods(int id, final OnGetNotShippedGoodsListener listener) {
        // For id 42 this gives DELIVER_GOODS_URL followed by "/42.json".
        String url = ApiConstants.DELIVER_GOODS_URL + "/" + id + ".json";
        execute(url, new IRequestCallback() {
            @Override
            public void onStart() {
                listener.onStartRequest();
            }

            @Override
            public void onComplete() {
                listener.onFinishRequest();
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    listener.onGetNotShippedSuccess(response);
                }
            }

            @Override
            public void onFail(int statusCode, String message) {
                // The listener reads the answer's code and message, so a refusal is passed as one.
                try {
                    // For a 500 with message "x", the listener receives
                    // {"code":500,"message":"x"}.
                    listener.onGetNotShippedSuccess(new JSONObject().put("code", statusCode).put("message", message));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAPIError(String message) {
                // API errors reuse the onFail path with code -1, so they reach the listener as
                // {"code":-1,"message":...}.
                onFail(-1, message);
            }

            @Override
            public void onNoNetwork(Exception e) {
                listener.onNetworkError();
            }

            @Override
            public void onNetworkError(Exception e) {
                listener.onNetworkError();
            }

        });
    }


}
