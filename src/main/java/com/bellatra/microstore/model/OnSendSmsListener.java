/*
 * Receives the SMS reply as raw JSON, or a failure string.
 */
package com.bellatra.microstore.model;

import org.json.JSONObject;

public interface OnSendSmsListener extends UserCaseListener{

    void getSmsCode(JSONObject smsCodeBean);

    public void getSmsFail(String string);
}
