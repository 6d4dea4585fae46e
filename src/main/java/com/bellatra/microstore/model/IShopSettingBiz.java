/*
 * Contract for reading the shop and for updating its image by shop id. Each listener gets a
 * failure code and message or the JSON answer.
 */
package com.bellatra.microstore.model;

import java.util.Map;

import org.json.JSONObject;

public interface IShopSettingBiz {

    void getShop(OnShopSettingListener onShopListener);

    void putShopImage(int id, Map<String, String> params, OnShopImageListener onShopImageListener);

    interface OnShopSettingListener extends UserCaseListener {
        void getShopFail(int code, String msg);

        void getShopSuccess(JSONObject jsonObject);
    }

    interface OnShopImageListener extends UserCaseListener {
        void putShopImgFail(int code, String msg);

        /**
         * The image success callback carries a code alongside the JSON.
         */
        void putShopImageSuccess(int code, JSONObject jsonObject);
    }
}
