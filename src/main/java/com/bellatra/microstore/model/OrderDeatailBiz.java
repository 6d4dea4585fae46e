/*
 * Wraps four order requests: a detail fetch and three PUT updates for stars, remarks and price.
 * Each one hands the server's raw JSONObject to its own listener. Every request routes onStart and
 * onComplete to the listener's onStartRequest and onFinishRequest. Failures are split between
 * onFail, which carries a code and message, and a network-style hook. Callers build the PUT
 * bodies, and the maps are forwarded to execute as given.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.util.ApiConstants;

import java.util.Map;

import org.json.JSONObject;

public class OrderDeatailBiz extends BaseBiz implements IOrderDeatailBiz {

    @Override
    public void getOrderDetail(int orderId, final OnOrderDetailListener listener) {


        // The order id is spliced into the path, so orderId 7 gives APP_BASE_URL + "order/7.json".
        // A negative id yields "order/-7.json" with no check.
        String endpoint = ApiConstants.APP_BASE_URL  + "order/" + orderId + ".json";

        execute(endpoint, new IRequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    // The JSONObject is passed on unparsed, so the listener reads the detail
                    // fields itself.
                    listener.getOrderDetailSuccess(response);
                }
            }

            @Override
            public void onComplete() {
                listener.onFinishRequest();
            }

            @Override
            public void onStart() {
                listener.onStartRequest();

            }

            @Override
            public void onFail(int code, String responseError) {
                // A failure with a code keeps both its code and message. Both network cases
                // collapse into the argument-free onError, so their Exceptions are not passed on.
                listener.onFail(code, responseError);

            }

            @Override
            public void onAPIError(String error) {

            }

            @Override
            public void onNoNetwork(Exception e) {
                listener.onError();

            }

            @Override
            public void onNetworkError(Exception e) {

                listener.onError();

            }
        });


    }

    /**
     * Sends the caller's map as a PUT to STAR_URL. The map's keys must already be the field names
     * the endpoint expects, since nothing is added or checked here.
     */
    @Override
    public void addStar(Map<String, String> map, final addStarListener listener) {

        execute("put", ApiConstants.STAR_URL, map, new IRequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {

                if (response != null) {

                    // Only a non-null response reaches addStarSuccess, which gets the raw
                    // JSONObject.
                    listener.addStarSuccess(response);
                }
            }

            @Override
            public void onComplete() {
                listener.onFinishRequest();

            }

            @Override
            public void onStart() {


                listener.onStartRequest();

            }

            // A refusal reaches onFail; API and network errors reach onNetworkError.
            @Override
            public void onFail(int code, String responseError) {
                listener.onFail(code, responseError);

            }

            @Override
            public void onAPIError(String error) {
                listener.onNetworkError();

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

    /**
     * Sends the caller's map as a PUT to REMARKS_URL. Failures with a code go to onFail, while
     * network failures become a toast of the Exception's toString text.
     */
    @Override
    public void addRemark(Map<String, String> map, final OnAddRemarkListener listener) {


        execute("put", ApiConstants.REMARKS_URL, map, new IRequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {

                if (response != null) {

                    listener.addRemarkSuccess(response);
                }
            }

            @Override
            public void onComplete() {
                listener.onFinishRequest();

            }

            @Override
            public void onStart() {

                listener.onStartRequest();

            }

            @Override
            public void onFail(int code, String responseError) {

                listener.onFail(code, responseError);

            }

            @Override
            public void onAPIError(String error) {


            }

            @Override
            public void onNoNetwork(Exception e) {
                // Exception.toString gives the class name, then ": " and the message when there is
                // one, for example java.io.IOException: timeout. That is the text the toast shows.
                listener.showToast(e.toString());


            }

            @Override
            public void onNetworkError(Exception e) {

                listener.showToast(e.toString());


            }
        });

    }

    /**
     * Sends the caller's map as a PUT to ORDER_PRICE_URL. An API error, no network and a network
     * error all reach the same argument-free onNetworkError.
     */
    @Override
    public void editPrice(Map<String, String> map, final OnEditPriceListener listener) {
        execute("put", ApiConstants.ORDER_PRICE_URL, map, new IRequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // The response is handed on even when it is null, unlike in the other three
                // requests, which check for null first.
                if (listener != null) {
                    listener.editPriceSuccess(response);
                }

            }

            @Override
            public void onComplete() {
                listener.onFinishRequest();
            }

            @Override
            public void onStart() {
                listener.onStartRequest();
            }

            @Override
            public void onFail(int code, String responseError) {
                listener.onFail(code, responseError);

            }

            @Override
            public void onAPIError(String error) {
                listener.onNetworkError();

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
}
