/*
 * Contract for loading the user profile and changing the sex field. The profile listener gets
 * JSON, or a code and message.
 */
package com.bellatra.microstore.model;

import java.util.Map;

import org.json.JSONObject;

public interface IUserInfoBiz {

    void getUserInfo(OnUserInfoListener onUserInfoListener);

    void modifySex(String newSex, Map<String, String> params, OnModifySexListener onModifySexListener);

    interface OnUserInfoListener extends UserCaseListener {

        void getUserInfoSuccess(JSONObject jsonObject);

        void getUserInfoFail(int code, String msg);
    }


    interface OnModifySexListener extends UserCaseListener {
        void modifySexSuccess(JSONObject jsonObject);

        /**
         * A failed sex change arrives as a single string through showErrorToast.
         */
        void showErrorToast(String code);
    }
}
