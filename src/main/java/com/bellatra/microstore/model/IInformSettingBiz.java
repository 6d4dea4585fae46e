/*
 * Contract for reading and posting notice settings, with listeners that receive the JSON answer or
 * a failure code and message.
 */
package com.bellatra.microstore.model;

import java.util.Map;

import org.json.JSONObject;

public interface IInformSettingBiz {
    void getNotice(OninfoSetListener listener);

    void postSetting(Map<String, String> params, OnPostSetListener listener);

    interface OninfoSetListener extends UserCaseListener {
        void getNoticeFail(int code, String message);

        void getNoticeSuccess(JSONObject object);
    }


    /**
     * Declares only a failure method of its own, with no success callback.
     */
    interface OnPostSetListener extends UserCaseListener {
        void postSetError(int code, String message);
    }

}
