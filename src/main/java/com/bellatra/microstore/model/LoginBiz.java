/*
 * Logs in with the stored account number and password plus a captcha and device id. login checks
 * each input in turn and stops at the first empty one with the matching listener error, so only
 * complete input reaches onLogin. onLogin builds the form fields, adds an AES-encrypted JSON copy
 * of them under "data", and posts to LOGIN_URL. The token and is_auth flag from the answer's data
 * object go to onLoginSuccess.
 */
package com.bellatra.microstore.model;

import android.text.TextUtils;

import com.bellatra.microstore.util.AesCipher;
import com.bellatra.microstore.util.ApiConstants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录入口逻辑
 */
public class LoginBiz extends BaseBiz implements ILoginBiz {

    @Override
    public void login(String captcha, String deviceId, OnLoginListener listener) {

        // The checks run in the order account, password, captcha. For example, an empty account
        // with an empty captcha yields only onUsernameError.
        if (TextUtils.isEmpty(AccountManager.getInstance().getAccountNum())) {
            listener.onUsernameError();
            return;
        }

        if (TextUtils.isEmpty(AccountManager.getInstance().getPassword())) {
            listener.onPasswordError();
            return;
        }

        if (TextUtils.isEmpty(captcha)) {
            listener.onCaptchaError();
            return;
        }

        // Reached only when all three values are non-empty.
        onLogin(captcha, deviceId, listener);

    }

    private void onLogin(String captcha, String deviceId, OnLoginListener listener) {

        try {
            Map<String, String> params = new HashMap<>();
            params.put("username", AccountManager.getInstance().getAccountNum());
            params.put("password", AccountManager.getInstance().getPassword());
            params.put("device_id", deviceId);
            params.put("device_type", "2");
            params.put("captcha", captcha);
            //aes加密 params中键值对
            byte[] bytes = AesCipher.encrypt(new JSONObject(params).toString(),
                    "AES_KEY_PLACEHOLDER");
            // The encrypted bytes are decoded as UTF-8 text. The JSON was built before "data" is
            // added, so it covers only the five fields above, and the plain fields are posted
            // alongside it.
            String data = new String(bytes, "utf-8");
            params.put("data", data);

            execute("post", ApiConstants.LOGIN_URL, params, false,
                    false, new IRequestCallback() {
                @Override
                public void onStart() {
                    listener.onStartRequest();
                }

                @Override
                public void onNetworkError(Exception e) {

                }

                @Override
                public void onSuccess(JSONObject jsonObject) {

                    try {
                        // The answer is reparsed from its text and data is read with
                        // optJSONObject, so a missing data object yields no callback.
                        JSONObject data = new JSONObject(jsonObject.toString()).optJSONObject("data");
                        if (data != null) {
                            String token = data.optString("token");
                            // optInt gives 0 when is_auth is absent or not numeric, and optString
                            // gives an empty string for a missing token.
                            int isAuth = data.optInt("is_auth");

                            listener.onLoginSuccess(token, isAuth);
                        }

                    } catch (
                            JSONException e
                            )

                    {
                        e.printStackTrace();
                        listener.onClientError(e);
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
                    // The failure code is dropped; only the server message reaches onLoginError.
                    listener.onLoginError(s);
                }

                @Override
                public void onAPIError(String s) {

                }
            });
        }

        catch(
                Exception e
                )

        {
            // Any exception while building, encrypting or sending the request ends here, and the
            // listener gets no callback.
            e.printStackTrace();
        }
    }
}
