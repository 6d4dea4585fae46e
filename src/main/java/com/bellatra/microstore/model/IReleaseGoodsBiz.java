package com.bellatra.microstore.model;

import java.util.Map;

import org.json.JSONObject;

/**
 * 发货
 */
public interface IReleaseGoodsBiz {


    void getNotShippedGoods(int id, OnGetNotShippedGoodsListener onSendCodeListener);

    void deliverGoods(Map<String, String> params, OnDeliverGoodsListener onSendCodeListener);

    interface OnDeliverGoodsListener extends UserCaseListener {
        void onDeliverGoodsSuccess(JSONObject jsonObject);

        void onDeliverGoodsFail(int code, String msg);
    }

    /**
     * Declares no failure method of its own, unlike OnDeliverGoodsListener: a refused request
     * reaches onGetNotShippedSuccess as an answer with its code and message.
     */
    interface OnGetNotShippedGoodsListener extends UserCaseListener {
        void onGetNotShippedSuccess(JSONObject jsonObject);
    }
}
