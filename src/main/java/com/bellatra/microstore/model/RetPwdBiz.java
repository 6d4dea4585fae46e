/*
 * Sends a password reset as a PUT to FORGET_PASSWORD_URL and reports it to the listener between
 * onStartRequest and onFinishRequest. HTTP failure, API error, no network and network error all
 * end in retPwdFail with a message string, so the listener needs only one error path.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.util.ApiConstants;

import java.util.Map;

import org.json.JSONObject;

/**
 * Description : 找回密码
 */

public class RetPwdBiz extends BaseBiz implements IRetPwdBiz {

    @Override
    public void onResetPassword(Map<String, String> params, final IOnRetListener listener) {
        execute("put", ApiConstants.FORGET_PASSWORD_URL, params, false, false, new IRequestCallback() {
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
                listener.retPwdSuccess(response);
            }

            @Override
            public void onFail(int statusCode, String message) {
                listener.retPwdFail(message);
            }

            @Override
            public void onAPIError(String message) {
                listener.retPwdFail(message);
            }

            @Override
            public void onNoNetwork(Exception e) {
                // The exception's message is passed as it is and is null when the exception
                // carries none.
                listener.retPwdFail(e.getMessage());
            }

            @Override
            public void onNetworkError(Exception e) {
                listener.retPwdFail(e.getMessage());
            }

        });
    }
}
