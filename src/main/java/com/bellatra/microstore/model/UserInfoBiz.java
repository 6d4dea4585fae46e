/*
 * Fetches the current user's info from USER_INFO_URL and changes the sex field with a PUT to a URL
 * the caller supplies. Both methods wrap the request in onStartRequest and onFinishRequest and
 * pass on only non-null responses. getUserInfo reports HTTP failures with status and message and
 * sends network errors to onClientError. modifySex shows HTTP failure messages through
 * showErrorToast.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.util.ApiConstants;

import java.util.Map;

import org.json.JSONObject;

/**
 * Description : 用户信息
 */
public class UserInfoBiz extends BaseBiz implements IUserInfoBiz {
    @Override
    public void getUserInfo(final OnUserInfoListener listener) {
        execute(ApiConstants.USER_INFO_URL, new IRequestCallback() {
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
                    listener.getUserInfoSuccess(response);
                }
            }

            @Override
            public void onFail(int statusCode, String message) {
                listener.getUserInfoFail(statusCode, message);
            }

            @Override
            public void onAPIError(String message) {

            }

            @Override
            public void onNoNetwork(Exception e) {

            }

            @Override
            public void onNetworkError(Exception e) {
                // Only this network-error path is forwarded, as a client error carrying the
                // exception; the no-network outcome is not reported.
                listener.onClientError(e);
            }

        });
    }

    @Override
    public void modifySex(String url, Map<String, String> body, final OnModifySexListener listener) {
        execute("put", url, body, new IRequestCallback() {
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
                    listener.modifySexSuccess(response);
                }
            }

            @Override
            public void onFail(int statusCode, String message) {
                // The failure message goes straight to showErrorToast, and the status code is
                // dropped.
                listener.showErrorToast(message);
            }

            @Override
            public void onAPIError(String message) {

            }

            @Override
            public void onNoNetwork(Exception e) {

            }

            @Override
            public void onNetworkError(Exception e) {

            }

        });
    }
}
