/*
 * Issues the order-list GET and order-pick POST with OkGo and turns each JSON reply into a
 * CertificationInfo callback. Before listing, getOrderList reads the static
 * ApiConstants.retryCount and pendingFlag to pick the type and state strings, so whatever UI code
 * set those values last decides the filter. Both replies carry code and message: code 0 is
 * success, 1 and 10002 are failures and 10001 reports an invalid token. Transport errors reach the
 * caller through each callback's onError override.
 */
package com.bellatra.microstore.order.model;

import callback.StringCallback;

import com.bellatra.microstore.util.ApiConstants;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderModelImpl implements OrderModel {
    /**
     * Both fields persist between calls on this instance: a retryCount with no case below leaves
     * both values from the previous getOrderList, a pendingFlag with no case leaves orderState
     * unchanged, and both are null before the first call.
     */
    private String orderType;
    private String orderState;

    @Override
    public void getOrderList(final String token, final int page, final CertificationInfo certificationInfo) {
        Logger.e("getOrderList start ...");
        Logger.e("======================");
        // map the selected order type and state tabs to the request parameters
        switch (ApiConstants.retryCount) {
            // Type 0 sends an empty type; for example pendingFlag 2 here gives state "tosend".
            case 0:
                orderType = "";

                switch (ApiConstants.pendingFlag) {
                    case 0:
                        orderState = "";
                        break;
                    case 1:
                        orderState = "topay";
                        break;
                    case 2:
                        orderState = "tosend";
                        break;
                    case 3:
                        orderState = "send";
                        break;
                    case 4:
                        orderState = "feedback";
                        break;
                }

                break;
            // Only pendingFlag 0 to 2 are mapped here, so 3 or 4 keeps the orderState of an
            // earlier call.
            case 1:
                orderType = "selffetch";

                switch (ApiConstants.pendingFlag) {
                    case 0:
                        orderState = "";
                        break;
                    case 1:
                        orderState = "totake";
                        break;
                    case 2:
                        orderState = "feedback";
                        break;
                }

                break;
            // Cases 0 to 3 match the four tabs of ArriveToPayFragment, which sets retryCount 2 and
            // pendingFlag to the selected tab; tab 2 gives type "codpay" and state "send".
            case 2:
                orderType = "codpay";

                switch (ApiConstants.pendingFlag) {
                    case 0:
                        orderState = "";
                        break;
                    case 1:
                        orderState = "tosend";
                        break;
                    case 2:
                        orderState = "send";
                        break;
                    case 3:
                        orderState = "feedback";
                        break;
                }

                break;
            case 3:
                orderType = "star";

                switch (ApiConstants.pendingFlag) {
                    case 0:
                        orderState = "";
                        break;
                    case 1:
                        orderState = "topay";
                        break;
                    case 2:
                        orderState = "tosend";
                        break;
                    case 3:
                        orderState = "send";
                        break;
                    case 4:
                        orderState = "feedback";
                        break;
                }

                break;
            // Only pendingFlag 0 to 2 are mapped; 0 again means no state filter.
            case 4:
                orderType = "feedback";

                switch (ApiConstants.pendingFlag) {
                    case 0:
                        orderState = "";
                        break;
                    case 1:
                        orderState = "sellertodo";
                        break;
                    case 2:
                        orderState = "buyerstodo";
                        break;
                }
                break;
        }

        // page goes out unchanged as the offset parameter, next to the token and the type and
        // state chosen above.
        okgo.OkGo.get(ApiConstants.ORDER_LIST_URL)
                .params("token", token, new boolean[0])
                .params("type", orderType, new boolean[0])
                .params("state", orderState, new boolean[0])
                .params("offset", page, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, okhttp3.Call call, Response res) {
                        // Delegates to handleResponse, which parses the body and selects the
                        // callback.
                        handleResponse(s, call, res);
                    }

                    public void handleResponse(String s, okhttp3.Call call, Response res) {
                        Logger.e(s);
                        Logger.json(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            // message is read before the switch, so a reply without it throws
                            // JSONException even when code is 0, and no callback runs.
                            String msg = jsonObject.getString("message");
                            // Codes other than 0, 1, 10001 and 10002 end with no callback; for
                            // example {"code":10001,"message":"expired"} calls
                            // onTokenInvalid("expired").
                            switch (code) {
                                case 0:
                                    // Only the data field is parsed into OrderListModel; a code 0
                                    // reply without data throws JSONException from getString.
                                    OrderListModel orderListModel = new Gson().fromJson(jsonObject.getString("data"), OrderListModel.class);
                                    Logger.e("================================");
                                    certificationInfo.onSuccess(orderListModel);
                                    break;
                                case 1:
                                    certificationInfo.onFailure(msg);
                                    break;
                                case 10001:
                                    certificationInfo.onTokenInvalid(msg);
                                    break;
                                case 10002:
                                    certificationInfo.onFailure(msg);
                                    break;
                            }

                        } catch (JSONException e) {
                            // A parse failure is only printed here, so the caller receives no
                            // callback, unlike in pickOrder.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, Response response, Exception e) {
                        // The base handler runs first, then the caller's onError receives the same
                        // exception.
                        super.onError(call, response, e);
                        certificationInfo.onError(e);
                    }
                });
    }

    @Override
    public void pickOrder(String token, String orderId, final CertificationInfo model) {
        // Sends only the token and the order id; no order state from ApiConstants is used here.
        okgo.OkGo.post(ApiConstants.ORDER_PICK_URL)
                .params("token", token, new boolean[0])
                .params("id", orderId, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, okhttp3.Call call, Response res) {
                        handleResponse(s, call, res);
                    }

                    // The code mapping matches getOrderList, but success passes the message
                    // String, and a parse failure is forwarded to onError. Transport errors reach
                    // the caller through the onError override below.
                    public void handleResponse(String s, okhttp3.Call call, Response res) {
                        Logger.json(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("message");
                            switch (code) {
                                case 0:
                                    model.onSuccess(msg);
                                    break;
                                case 1:
                                    model.onFailure(msg);
                                    break;
                                case 10001:
                                    model.onTokenInvalid(msg);
                                    break;
                                case 10002:
                                    model.onFailure(msg);
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            model.onError(e);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, Response response, Exception e) {
                        // The base handler runs first, then the caller's onError receives the
                        // exception.
                        super.onError(call, response, e);
                        model.onError(e);
                    }
                });
    }
}
