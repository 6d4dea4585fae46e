/*
 * Fetches the list of message types from NOTICE_TYPE_URL and hands the raw JSON to the listener
 * without parsing it. Start and finish signals bracket the request, and failures pass on their
 * code and message.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.util.ApiConstants;

import org.json.JSONObject;

public class MessageNotificationBiz extends BaseBiz implements IMessageNotificationBiz {
    @Override
    public void getMessageList(final OnMessageListener listener) {
        execute(ApiConstants.NOTICE_TYPE_URL, new IRequestCallback() {
            @Override
            public void onStart() {
                listener.onStartRequest();
            }

            @Override
            public void onNetworkError(Exception e) {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // Null bodies are dropped, so getMessgeSuccess is only ever called with non-null
                // JSON.
                if (jsonObject != null) {
                    listener.getMessgeSuccess(jsonObject);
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
            public void onFail(int i, String s) {
                // The failure code and message go to getMessageFail unchanged.
                listener.getMessageFail(i, s);
            }

            @Override
            public void onAPIError(String s) {

            }
        });
    }
}
