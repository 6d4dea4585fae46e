/*
 * Loads shipping fee templates from SHIPMENT_URL and parses them with Gson into TransportBean. The
 * listener then gets a list that starts with a built-in 统一运费 entry, followed by the server's
 * templates. Only start, finish, success and parse failure reach the listener; the HTTP, API and
 * network failure callbacks are not forwarded.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.util.ApiConstants;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description : 运费列表
 */

public class SetTransportBiz extends BaseBiz implements ISetTransportBiz {
    @Override
    public void getModel(final OnTransportListener listener) {
        execute(ApiConstants.SHIPMENT_URL, new IRequestCallback() {
            @Override
            public void onStart() {
                listener.onStartRequest();
            }

            @Override
            public void onComplete() {
                listener.onFinishRequest();
            }

            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // Parsing sits inside the try, so a null response or malformed JSON ends in
                    // onServerError instead of escaping the callback.
                    TransportBean transportBean = new Gson().fromJson(response.toString(), TransportBean.class);
                    // A list size is never negative, so in practice only a negative _count skips
                    // delivery, and then nothing is reported. A missing data array makes size()
                    // throw, and the catch turns that into onServerError.
                    if (transportBean._count >= 0 && transportBean.data.size() >= 0) {
                        // The prepended entry has id 0 and the fixed name. With two templates from
                        // the server the list holds three items, this one first.
                        TransportBean.DataBean dataBean = new TransportBean.DataBean();
                        dataBean.name = "统一运费";
                        dataBean.id = 0;
                        List<TransportBean.DataBean> list = new ArrayList<>();
                        list.add(dataBean);
                        list.addAll(transportBean.data);
                        listener.getModelSuccess(list);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onServerError(e);
                }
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
