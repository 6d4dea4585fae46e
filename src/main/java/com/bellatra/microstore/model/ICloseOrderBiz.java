/*
 * Contract for closing an order: the reply arrives through onCloseOrder, while the start, finish
 * and error callbacks come from UserCaseListener.
 */
package com.bellatra.microstore.model;

import java.util.Map;

import org.json.JSONObject;

public interface ICloseOrderBiz {

    void closeOrder(Map<String, String> paramsMap, OnCloseOrderListener listener);



    //////////////////////////////////////Callback////////////////////////////////////////
    interface OnCloseOrderListener extends UserCaseListener {
        void onCloseOrder(JSONObject jsonObject);
    }
}
