/*
 * Handles goods sharing and per-field edits: getShareInfo fetches share content for a goods id.
 * setRow, setTime and setVip all post to the same goods/field/{id}.json endpoint and report
 * through OnVipListener's setVipSuccess and setVipError. Non-null responses are parsed with a new
 * Gson into ShareBean or ResultBean before they reach the listener. The three edits differ in
 * body: setRow sends a serialized RowEditBean, setTime a map with flags false and true, setVip a
 * map with flags true and true. Only setTime and setVip bracket the request with start and finish
 * callbacks.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.bean.ResultBean;
import com.bellatra.microstore.bean.RowEditBean;
import com.bellatra.microstore.bean.ShareBean;
import com.bellatra.microstore.util.ApiConstants;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Description : 分享内容
 */

public class ShareBiz extends BaseBiz implements IShareBiz {
    @Override
    public void getShareInfo(int id, final OnShareListener listener) {
        // For id 7 this requests APP_BASE_URL followed by "goods/share/7.json".
        execute(ApiConstants.APP_BASE_URL + "goods/share/" + id + ".json", new IRequestCallback() {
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
                    // No try surrounds this parse, so a Gson exception propagates out of onSuccess
                    // instead of reaching the listener.
                    ShareBean shareBean = new Gson().fromJson(response.toString(), ShareBean.class);
                    listener.getShareSuccess(shareBean);
                }
            }

            @Override
            public void onFail(int statusCode, String message) {
                // Only the message reaches getShareError; API errors and network failures are not
                // reported to the listener.
                listener.getShareError(message);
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
    public void setRow(int id, String field, RowEditBean rowEditBean, final OnVipListener onVipListener) {
        // The body is the JSON string of rowEditBean, sent through the string-body overload of
        // execute rather than a parameter map.
        execute("post", ApiConstants.APP_BASE_URL + "goods/field/" + id + ".json", new Gson().toJson(rowEditBean), new IRequestCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    ResultBean resultBean = new Gson().fromJson(response.toString(), ResultBean.class);
                    onVipListener.setVipSuccess(resultBean);
                }
            }

            @Override
            public void onFail(int statusCode, String message) {
                onVipListener.setVipError(message);
            }

            @Override
            public void onAPIError(String message) {
                // Of the three field edits, only setRow also reports API errors through
                // setVipError.
                onVipListener.setVipError(message);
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
    public void setTime(int id, Map<String, String> map, final OnVipListener onVipListener) {

        // Same endpoint as setRow and setVip; the keys the caller puts into map decide which
        // fields change.
        execute("post", ApiConstants.APP_BASE_URL + "goods/field/" + id + ".json", map, false, true, new IRequestCallback() {
            @Override
            public void onStart() {
                onVipListener.onStartRequest();
            }

            @Override
            public void onComplete() {
                onVipListener.onFinishRequest();
            }

            @Override
            public void onSuccess(JSONObject response) {

                if (response != null) {
                    ResultBean resultBean = new Gson().fromJson(response.toString(), ResultBean.class);
                    onVipListener.setVipSuccess(resultBean);
                }
            }

            @Override
            public void onFail(int statusCode, String message) {
                onVipListener.setVipError(message);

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
    public void setVip(int id, HashMap<String, String> params, final OnVipListener onVipListener) {
        // Same call as setTime except that the first flag is true.
        execute("post", ApiConstants.APP_BASE_URL + "goods/field/" + id + ".json", params, true, true, new IRequestCallback() {
            @Override
            public void onStart() {
                onVipListener.onStartRequest();
            }

            @Override
            public void onComplete() {
                onVipListener.onFinishRequest();
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    ResultBean resultBean = new Gson().fromJson(response.toString(), ResultBean.class);
                    onVipListener.setVipSuccess(resultBean);
                }
            }

            @Override
            public void onFail(int statusCode, String message) {
                onVipListener.setVipError(message);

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
