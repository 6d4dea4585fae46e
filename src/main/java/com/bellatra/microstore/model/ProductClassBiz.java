/*
 * Fetches product categories, using the caller's HashMap as request parameters, and passes a
 * non-empty category list to OnProductClassLinstener. That listener has only getSuccess, so a null
 * response, an empty list and every failure produce no call at all.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.util.ApiConstants;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class ProductClassBiz extends BaseBiz implements IProductClassBiz {


    /**
     * The raw HashMap is forwarded to execute unchecked, so its entries must already be the
     * parameter names and values the category endpoint expects.
     */
    @Override
    public void getProductClass(HashMap hashMap, final OnProductClassLinstener listener) {
        execute(ApiConstants.GOODS_CAT_URL, hashMap, new IRequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    ProductClassBean categoryBean = new Gson().fromJson(response.toString(), ProductClassBean.class);

                    if (categoryBean == null || categoryBean.data == null || categoryBean.data.size() == 0) {
                        return;
                    } else {
                        listener.getSuccess(categoryBean.data);

                    }


                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFail(int code, String responseError) {

            }

            @Override
            public void onAPIError(String error) {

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
