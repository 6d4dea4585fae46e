/*
 * Contract for logging out, reporting the server's JSON answer or a failure code and message.
 */
package com.bellatra.microstore.model;

import org.json.JSONObject;

public interface IMesetupBiz {

    void exitLogin(OnMeSetupListener listener);

    interface OnMeSetupListener extends UserCaseListener {

        void exitFail(int code, String message);

        void exitLoginSuccess(JSONObject object);
    }
}
