/*
 * Fetches invitation data: a list of share items and a single invitation record, each parsed with
 * Gson from the answer's "data" field. shareInfo turns each element of the data array into a
 * ShareInfoBean and hands over the list only when the array is non-empty. inviteInfo parses the
 * data value into an InviteInfo. The two listeners are handled differently: only inviteInfo sends
 * onStartRequest and forwards network and API failures.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.bean.InviteInfo;
import com.bellatra.microstore.bean.ShareInfoBean;
import com.bellatra.microstore.util.ApiConstants;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邀请好友逻辑
 */
public class InviteBiz extends BaseBiz implements IInviteBiz {
    @Override
    public void shareInfo(final OnShareInfoListener shareListener) {
        // onStart sends nothing here, while onComplete sends onFinishRequest.
        execute(ApiConstants.SHARE_INFO_URL, new IRequestCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onNetworkError(Exception e) {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {

                try {
                    // optJSONArray yields null for a missing or non-array field, so such answers
                    // end without any listener call.
                    JSONArray data = jsonObject.optJSONArray("data");
                    if (data != null) {

                        // An empty array also gives no callback; for example, data=[] never
                        // reaches getShareInfo.
                        if (data.length() != 0) {
                            List<ShareInfoBean> list = new ArrayList<>();
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject json = data.getJSONObject(i);
                                // A new Gson per element parses that element's JSON text into one
                                // ShareInfoBean, keeping the array's order in the list.
                                Gson gson = new Gson();
                                ShareInfoBean shareInfoBean = gson.fromJson(json.toString(), ShareInfoBean.class);
                                list.add(shareInfoBean);
                            }

                            shareListener.getShareInfo(list);
                        }

                    }
                } catch (JSONException e) {

                    e.printStackTrace();
                    // getJSONObject throws when an element is not an object; that case is reported
                    // as a client error.
                    shareListener.onClientError(e);
                }
            }

            @Override
            public void onComplete() {
                shareListener.onFinishRequest();
            }

            @Override
            public void onNoNetwork(Exception e) {

            }

            @Override
            public void onFail(int i, String s) {

            }

            @Override
            public void onAPIError(String s) {

            }
        });
    }

    @Override
    public void inviteInfo(final OnInviteInfoListener shareListener) {
        execute(ApiConstants.INVITE_INFO_URL, new IRequestCallback() {
            @Override
            public void onStart() {
                shareListener.onStartRequest();
            }

            @Override
            public void onNetworkError(Exception e) {
                shareListener.onNetworkError();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {

                try {
                    // getString throws when data is absent, and Gson throws on text it cannot map.
                    // Both cases land in the catch below and are reported as a server error.
                    InviteInfo bean = new Gson().fromJson(jsonObject.getString("data"), InviteInfo.class);
                    // Gson returns null for the text null, and that skips the callback.
                    if (bean != null)
                        shareListener.getInviteInfo(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                    shareListener.onServerError(e);
                }

            }

            @Override
            public void onComplete() {
                shareListener.onFinishRequest();
            }

            @Override
            public void onNoNetwork(Exception e) {
                // No network and a network error both end in the same listener method.
                shareListener.onNetworkError();
            }

            @Override
            public void onFail(int i, String json) {


            }

            @Override
            public void onAPIError(String s) {
                // The API error text is wrapped in a JSONException to fit the exception argument
                // of onServerError.
                shareListener.onServerError(new JSONException(s));
            }
        });
    }

}
