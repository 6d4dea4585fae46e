/*
 * Reports registration, giving the raw JSON on success or an error code and message.
 */
package com.bellatra.microstore.model;

import org.json.JSONObject;

public interface OnRegisterListener extends UserCaseListener {
    void onRegisterSuccess(JSONObject response);

    void onRegisterFail(int code, String error);
}
