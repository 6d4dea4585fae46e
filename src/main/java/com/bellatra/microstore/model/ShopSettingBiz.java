/*
 * Reads and updates the shop record at SHOP_URL: getShop fetches it, and putShopImage sends
 * changed fields to the same URL with a PUT. Both wrap the request in the listener's start and
 * finish callbacks and pass on non-null responses. HTTP failures are reported with status code and
 * message. API and network errors reach neither listener.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.util.ApiConstants;

import java.util.Map;

import org.json.JSONObject;

/**
 * Description : 店铺信息
 */

public class ShopSettingBiz extends BaseBiz implements IShopSettingBiz {

    @Override
    public void getShop(final OnShopSettingListener listener) {
        execute(ApiConstants.SHOP_URL, new IRequestCallback() {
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
                if (response != null) {
                    listener.getShopSuccess(response);
                }
            }

            @Override
            public void onFail(int statusCode, String message) {
                listener.getShopFail(statusCode, message);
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

    @Override
    public void putShopImage(final int type, Map<String, String> params, final OnShopImageListener onShopImageListener) {
        // PUT to the same SHOP_URL that getShop reads, with params as the body, so params decides
        // which shop fields are sent.
        execute("put", ApiConstants.SHOP_URL, params, new IRequestCallback() {
            @Override
            public void onStart() {
                onShopImageListener.onStartRequest();
            }

            @Override
            public void onComplete() {
                onShopImageListener.onFinishRequest();
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    // type is never sent to the server. The callback captures it and hands it
                    // back, so the listener can tell which upload this response belongs to.
                    onShopImageListener.putShopImageSuccess(type, response);
                }
            }

            @Override
            public void onFail(int statusCode, String message) {
                onShopImageListener.putShopImgFail(statusCode, message);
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
