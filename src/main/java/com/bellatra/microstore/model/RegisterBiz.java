/*
 * Wraps the registration server calls (captcha image, SMS code, account registration and
 * certification), each passing BaseBiz.execute a URL from ApiConstants, the caller's parameter map
 * and an anonymous callback. The callbacks turn request outcomes into calls on the listener passed
 * in, which is the only channel back to the caller. The class holds no fields of its own, so the
 * calls share no state and need no particular order.
 */
package com.bellatra.microstore.model;

import android.graphics.Bitmap;

import com.bellatra.microstore.order.model.CertificationInfo;
import com.bellatra.microstore.util.ApiConstants;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description : 注册
 */

public class RegisterBiz extends BaseBiz implements IRegisterBiz {

    @Override
    public void getCaptcha(Map<String, String> params, final OnGetCaptchaListener listener) {
        // Uses the bitmap overload of execute, so the answer arrives as a Bitmap rather than JSON.
        execute(ApiConstants.CAPTCHA_URL, params, new IBitmapRequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onGetBitmap(Bitmap bitmap) {
                // A null bitmap is dropped, and the listener then hears nothing at all for that
                // request.
                if (bitmap != null) {
                    listener.onGetCaptcha(bitmap);
                }
            }

            @Override
            public void onFail(int statusCode, String message) {

            }

            @Override
            public void onAPIError(String message) {

            }

            // No-network and network-failure both end in the same onNetworkError call, and the
            // exception itself is not passed on.
            @Override
            public void onNoNetwork(Exception e) {
                listener.onNetworkError();
            }

            @Override
            public void onNetworkError(Exception e) {
                listener.onNetworkError();
            }

        });
    }

    @Override
    public void sendSMS(Map<String, String> params, final OnSendSmsListener listener) {
        // Same post call shape, with two false flags, as onRegister and onCertification.
        execute("post", ApiConstants.SEND_REGISTER_MESSAGE_URL, params, false, false, new IRequestCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(JSONObject response) {
                // The response goes to the listener without a null check, unlike onRegister, which
                // drops a null response.
                listener.getSmsCode(response);
            }

            @Override
            public void onFail(int statusCode, String message) {
                // Only the message reaches getSmsFail; the status code is discarded, whereas
                // onRegisterFail receives both.
                listener.getSmsFail(message);
            }

            @Override
            public void onAPIError(String message) {

            }

            @Override
            public void onNoNetwork(Exception e) {
                listener.onNetworkError();
            }

            @Override
            public void onNetworkError(Exception e) {
                listener.onNetworkError();
            }

        });
    }

    @Override
    public void onRegister(Map<String, String> params, final OnRegisterListener listener) {
        execute("post", ApiConstants.REGISTER_URL, params, false, false, new IRequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    listener.onRegisterSuccess(response);
                }
            }

            @Override
            public void onFail(int statusCode, String message) {
                listener.onRegisterFail(statusCode, message);
            }

            @Override
            public void onAPIError(String message) {
                // The API error message is wrapped in a JSONException so that it fits
                // onServerError, which takes an Exception.
                listener.onServerError(new JSONException(message));
            }

            @Override
            public void onNoNetwork(Exception e) {
                listener.onNetworkError();
            }

            @Override
            public void onNetworkError(Exception e) {
                listener.onNetworkError();
            }

        });
    }

    @Override
    public void onCertification(Map<String, String> params, CertificationInfo certificationInfo) {
        execute("post", ApiConstants.CERTIFICATION_URL, params, false, false, new IRequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(JSONObject response) {

            }

            @Override
            public void onFail(int statusCode, String message) {

            }

            @Override
            public void onAPIError(String message) {

            }

            @Override
            public void onNoNetwork(Exception e) {

            }

            @Override
            public void onNetworkError(Exception e) {

            }

        });
    }
}
