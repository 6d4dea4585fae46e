/*
 * Logs the user out by posting an empty form map to LOGOUT_URL. Start and finish signals bracket
 * the request, and the listener receives the JSON answer or the failure code and message.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.util.ApiConstants;

import java.util.HashMap;

import org.json.JSONObject;

public class MeSetupBiz extends BaseBiz implements IMesetupBiz {
    @Override
    public void exitLogin(final OnMeSetupListener listener) {
        // The map stays empty, so the logout post carries no fields of its own.
        HashMap<String, String> params = new HashMap<>();
        execute("post", ApiConstants.LOGOUT_URL, params, new IRequestCallback() {
            @Override
            public void onStart() {
                listener.onStartRequest();
            }

            @Override
            public void onNetworkError(Exception e) {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // A null body skips exitLoginSuccess; the listener still hears onFinishRequest
                // from onComplete.
                if (jsonObject != null) {
                    listener.exitLoginSuccess(jsonObject);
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
                // The code and message are passed on unchanged.
                listener.exitFail(code, msg);
            }

            @Override
            public void onAPIError(String err) {

            }
        });
    }
}
