/*
 * Drives product management requests: a paged product list, a share-info lookup, deletion, and a
 * change to a product's sale state. Each request builds a URL or parameter map from its arguments,
 * calls execute, and parses the JSON reply with Gson into a bean before calling a listener. The
 * list request reports every outcome through OnProductListener. The three item requests share
 * OnProductItemListener and reach it only from onSuccess and onComplete.
 */
package com.bellatra.microstore.model;

import android.support.annotation.NonNull;

import com.bellatra.microstore.bean.ResultBean;
import com.bellatra.microstore.bean.ShareBean;
import com.bellatra.microstore.util.ApiConstants;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProManBiz extends BaseBiz implements IProManBiz {

    /**
     * Builds the query from saleType, offset and PAGE_SIZE, each as a string. For saleType 1 and
     * offset 20, the map holds sale=1, offset=20 and limit=PAGE_SIZE.
     */
    @Override
    public void getProduct(int saleType, int offset, final OnProductListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("sale", saleType + "");
        params.put("offset", offset + "");
        params.put("limit", ApiConstants.PAGE_SIZE + "");

        execute(ApiConstants.GOODS_URL, params, new IRequestCallback() {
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
                    ProductManBean productManBean = new Gson().fromJson(response
                            .toString(), ProductManBean.class);
                    // An empty result takes one of two shapes: a missing data object, or a data
                    // object whose list is null or empty. Both report onNoDataAvailable rather
                    // than a success with nothing in it.
                    if (productManBean.data == null) {
                        listener.onNoDataAvailable();

                    } else if (productManBean.data.data == null || productManBean
                            .data.data.size() == 0) {

                        listener.onNoDataAvailable();

                    } else {
                        // Success passes the whole DataBeanX, so the listener also gets _count and
                        // h_count, whose sum getCount returns.
                        listener.getProductSuccess(productManBean.data);

                    }
                } catch (Exception e) {
                    // A null response or malformed JSON throws inside this try, for example a
                    // NullPointerException from response.toString(). It is reported through
                    // onServerError, as is anything the listener calls above throw.
                    e.printStackTrace();
                    listener.onServerError(e);
                }
            }

            @Override
            public void onFail(int code, String responseError) {
                // A failure with a code becomes a client error carrying only the message, and the
                // code is dropped.
                listener.onClientError(new Exception(responseError));
            }

            @Override
            public void onAPIError(String error) {
                // The API error string is wrapped in a JSONException and sent down the same
                // server-error path as parse failures.
                listener.onServerError(new JSONException(error));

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
     * Fetches share data for one product from GOODS_SHARE_URL + goodsId + ".json", so goodsId "42"
     * requests the path ending in 42.json. The parsed ShareBean goes to getShareInfo.
     */
    public void getShare(@NonNull String goodsId, @NonNull final OnProductItemListener listener) {
        execute(ApiConstants.GOODS_SHARE_URL + goodsId + ".json", new IRequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    ShareBean productManBean = new Gson().fromJson(response
                            .toString(), ShareBean.class);
                    // A null bean is reported as onNoDataAvailable. Parse failures and exceptions
                    // from the listener go to onServerError.
                    if (productManBean == null) {
                        listener.onNoDataAvailable();

                    } else {
                        listener.getShareInfo(productManBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onServerError(e);
                }
            }

            @Override
            public void onComplete() {
                listener.onFinishRequest();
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

    /**
     * Deletes one product with a DELETE to GOODS_BASE_URL + productId + ".json", sending no body.
     * The outcome is reported as a boolean through deleteProductResult.
     */
    public void deleteProduct(@NonNull String productId, @NonNull final OnProductItemListener listener) {
        execute("delete", ApiConstants.GOODS_BASE_URL + productId + ".json", null,
                true, true, new IRequestCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {

                        ResultBean resultBean = new Gson().fromJson(response
                                .toString(), ResultBean.class);
                        // Success means the reply parses to a ResultBean whose code is exactly 0.
                        // Any other code, or a null bean, reports false, so the listener cannot
                        // tell a rejection from an empty reply.
                        if (resultBean != null && resultBean.code == 0) {
                            listener.deleteProductResult(true);

                        } else {
                            listener.deleteProductResult(false);
                        }

                    }

                    @Override
                    public void onComplete() {
                        listener.onFinishRequest();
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

    /**
     * Posts sale, set to update as a string, to GOODS_SALE_URL + productId + ".json". An update of
     * 1 sends sale=1, and no range check is made.
     */
    public void upDownProduct(@NonNull String productId, int update, @NonNull final OnProductItemListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("sale", update + "");
        execute("post", ApiConstants.GOODS_SALE_URL + productId + ".json", map,
                true, true, new IRequestCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {

                        ResultBean resultBean = new Gson().fromJson(response
                                .toString(), ResultBean.class);
                        // Follows the same rule as deletion: code 0 gives
                        // updownProductResult(true), and anything else gives false.
                        if (resultBean != null && resultBean.code == 0) {
                            listener.updownProductResult(true);

                        } else {
                            listener.updownProductResult(false);
                        }

                    }

                    @Override
                    public void onComplete() {
                        listener.onFinishRequest();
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
