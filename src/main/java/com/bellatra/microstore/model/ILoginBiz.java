/*
 * Login contract. The listener gets an error for a specific field, a server message, or the token
 * and auth flag on success.
 */
package com.bellatra.microstore.model;

/**
 * 登录入口逻辑
 */
public interface ILoginBiz {

    void login(String captcha, String deviceId, OnLoginListener listener);


    interface OnLoginListener extends UserCaseListener {

        void onUsernameError();

        void onPasswordError();

        void onLoginError(String message);

        void onCaptchaError();

        void onLoginSuccess(String token, int isAuth);

    }

}
