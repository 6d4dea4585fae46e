/*
 * Reads and updates notice push settings against one endpoint. Reading uses the two-argument
 * execute; writing uses a "post" execute with a form map. Each request's callback is mapped onto
 * the listener: onStart and onComplete bracket the request, onFail forwards the code and message,
 * and only the read passes its JSON on.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.util.ApiConstants;

import java.util.Map;

import org.json.JSONObject;

/**
 * 消息通知推送设置
 */

public class InformSettingBiz extends BaseBiz implements IInformSettingBiz {
    @Override
    public void getNotice(final OninfoSetListener listener) {
        // Uses the same NOTICE_SETTING_URL as postSetting; only the method and the body differ.
        execute(ApiConstants.NOTICE_SETTING_URL, new IRequestCallback() {
            @Override
            public void onStart() {
                listener.onStartRequest();
            }

            @Override
            public void onNetworkError(Exception e) {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // A null body is dropped, so the listener gets no success call for it.
                if (jsonObject != null) {
                    listener.getNoticeSuccess(jsonObject);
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
                listener.getNoticeFail(i, s);
            }

            @Override
            public void onAPIError(String s) {

            }
        });
    }

    @Override
    public void postSetting(Map<String, String> map, final OnPostSetListener listener) {
        // The map is sent as the form fields of the new setting.
        execute("post", ApiConstants.NOTICE_SETTING_URL, map, new IRequestCallback() {
            @Override
            public void onStart() {
                listener.onStartRequest();
            }

            @Override
            public void onNetworkError(Exception e) {

            }

            // OnPostSetListener has no success method, so the response body is not used here. The
            // listener learns of success only as onFinishRequest with no postSetError before it.
            @Override
            public void onSuccess(JSONObject jsonObject) {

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
                // The server's failure code and message are passed on unchanged.
                listener.postSetError(i, s);
            }

            @Override
            public void onAPIError(String s) {

            }
        });
    }
}
