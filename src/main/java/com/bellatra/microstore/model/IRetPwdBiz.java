/*
 * Contract for resetting the password from a parameter map. The listener gets the failure as a
 * single string or the JSON answer.
 */
package com.bellatra.microstore.model;

import java.util.Map;

import org.json.JSONObject;

/**
 * 重置密码
 */
public interface IRetPwdBiz {


    void onResetPassword(Map<String, String> map, IOnRetListener listener);

    interface IOnRetListener extends UserCaseListener {


        void retPwdFail(String code);

        void retPwdSuccess(JSONObject jsonObject);
    }
}
