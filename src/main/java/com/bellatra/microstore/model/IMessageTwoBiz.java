/*
 * Contract for a generic fetch: the caller supplies the URL and parameter map, and the listener
 * gets the JSON answer or only the failure code.
 */
package com.bellatra.microstore.model;

import java.util.Map;

import org.json.JSONObject;

public interface IMessageTwoBiz {

    void getData(String url, Map<String, String> map, OnMessageTwoListener onListener);

    interface OnMessageTwoListener extends UserCaseListener {
        void onFail(int code);

        void showData(JSONObject object);

    }
}
