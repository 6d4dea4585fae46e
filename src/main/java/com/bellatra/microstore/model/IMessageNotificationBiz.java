/*
 * Contract for fetching the list of message types, handing the listener either the raw JSON answer
 * or a failure code with its message.
 */
package com.bellatra.microstore.model;

import org.json.JSONObject;

public interface IMessageNotificationBiz {

    void getMessageList(OnMessageListener onMessageListener);

    interface OnMessageListener extends UserCaseListener {
        void getMessageFail(int code, String message);

        void getMessgeSuccess(JSONObject object);
    }
}
