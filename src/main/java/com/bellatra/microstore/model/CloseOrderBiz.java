/*
 * Sends a PUT with the given parameters to the close-order endpoint through the inherited execute,
 * and relays each request outcome to the listener. Server answers and refusals both reach
 * onCloseOrder; both kinds of connection trouble reach onNetworkError.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.util.ApiConstants;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CloseOrderBiz extends BaseBiz implements ICloseOrderBiz {

    @Override
    public void closeOrder(Map<String, String> paramsMap, final OnCloseOrderListener listener) {
        execute(REQUEST_METHOD_PUT, ApiConstants.CLOSE_ORDER_URL, paramsMap, new IRequestCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                listener.onCloseOrder(jsonObject);
            }

            @Override
            public void onFail(int resultCode, String failMsg) {
                // The listener reads the answer's code and message, so a refusal is passed as one.
                try {
                    listener.onCloseOrder(new JSONObject().put("code", resultCode).put("message", failMsg));
                } catch (JSONException e) {
                    // If the JSON cannot be built, the error is only printed and the listener gets
                    // no onCloseOrder call.
                    e.printStackTrace();
                }
            }

            @Override
            public void onNoNetwork(Exception e) {
                // The exception is dropped, so the listener cannot tell a missing network from a
                // failed request.
                listener.onNetworkError();
            }

            @Override
            public void onNetworkError(Exception e) {
                listener.onNetworkError();
            }

            @Override
            public void onAPIError(String apiErrorMsg) {
                // API errors reuse the refusal path with code -1, so the listener receives
                // {"code": -1, "message": apiErrorMsg}.
                onFail(-1, apiErrorMsg);
            }

            @Override
            public void onStart() {
                listener.onStartRequest();
            }

            @Override
            public void onComplete() {
                listener.onFinishRequest();
            }
        });
    }

}
