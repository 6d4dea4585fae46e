/*
 * Contract for an order's detail screen: loading the detail, adding a remark, changing the price
 * and adding a star, with the last three each sending a parameter map. Each call has its own
 * listener. Every listener declares onFail with a code and message, and the success methods pass
 * the raw JSON.
 */
package com.bellatra.microstore.model;

import java.util.Map;

import org.json.JSONObject;

/**
 * 获取订单详情逻辑
 */
public interface IOrderDeatailBiz {

    void getOrderDetail(int shopid, OnOrderDetailListener listener);

    void addRemark(Map<String, String> params, OnAddRemarkListener listener);

    void editPrice(Map<String, String> params, OnEditPriceListener listener);

    void addStar(Map<String, String> params, addStarListener listener);

    interface OnEditPriceListener extends UserCaseListener {
        void onFail(int code, String msg);

        void editPriceSuccess(JSONObject jsonObject);
    }


    interface addStarListener extends UserCaseListener {
        void onFail(int code, String msg);

        void addStarSuccess(JSONObject object);
    }

    /**
     * Besides onFail, this listener also takes a plain text error through showToast.
     */
    interface OnAddRemarkListener extends UserCaseListener {
        void showToast(String err);

        void onFail(int code, String msg);

        void addRemarkSuccess(JSONObject jsonObject);
    }

    /**
     * Has both a no-argument onError and an onFail that carries a code.
     */
    interface OnOrderDetailListener extends UserCaseListener {
        void onError();

        void getOrderDetailSuccess(JSONObject jsonObject);

        void onFail(int code, String msg);
    }
}
