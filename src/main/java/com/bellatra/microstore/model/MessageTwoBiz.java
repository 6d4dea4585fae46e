/*
 * Runs a request against a URL chosen by the caller, with a parameter map, and passes the JSON
 * answer straight to the listener, so one class serves several endpoints.
 */
package com.bellatra.microstore.model;

import java.util.Map;

import org.json.JSONObject;

public class MessageTwoBiz extends BaseBiz implements IMessageTwoBiz {
    @Override
    public void getData(String url, Map<String, String> map, final OnMessageTwoListener listener) {
        // Uses the three-argument execute with no method string, unlike the "post" calls
        // elsewhere.
        execute(url, map, new IRequestCallback() {
            @Override
            public void onStart() {
                listener.onStartRequest();
            }

            @Override
            public void onNetworkError(Exception e) {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {

                // A null body gives no showData call.
                if (jsonObject != null) {
                    listener.showData(jsonObject);
                }
            }

            @Override
            public void onComplete() {
                listener.onFinishRequest();
            }

            @Override
            public void onNoNetwork(Exception e) {

            }

            @Override
            public void onFail(int code, String msg) {
                // Only the failure code is passed on; the message is dropped.
                listener.onFail(code);
            }

            @Override
            public void onAPIError(String err) {

            }
        });
    }
}
