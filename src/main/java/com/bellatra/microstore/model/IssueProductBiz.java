/*
 * Loads, publishes and edits products and fetches an upload token, each through execute with an
 * IRequestCallback that forwards to a listener. Reads and edits share the URL APP_BASE_URL +
 * "goods/" + id + ".json": a plain execute reads it, and a "post" with the Gson-serialized
 * IssueRequestBean overwrites it. New products are posted as JSON to GOODS_LIST_URL. Success
 * bodies become beans through Gson, while onFail and onAPIError both end in the listener's error
 * method. Only getProductManager and getQiniuToken send start and finish signals.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.bean.IssueRequestBean;
import com.bellatra.microstore.bean.ResultBean;
import com.bellatra.microstore.util.ApiConstants;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * 发布商品 发布请求
 */

public class IssueProductBiz extends BaseBiz implements IIssueProductBiz {

    @Override
    public void getProductManager(int id, final OnIssueListener listener) {
        // Example: id 42 gives APP_BASE_URL followed by goods/42.json.
        execute(ApiConstants.APP_BASE_URL + "goods/" + id + ".json", new IRequestCallback() {
            @Override
            public void onStart() {
                listener.onStartRequest();
            }

            @Override
            public void onNetworkError(Exception e) {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The whole response, not just a data field, is mapped onto ProductManagerBean. A
                // null body gives no callback.
                if (jsonObject != null) {
                    Gson gson = new Gson();
                    ProductManagerBean bean = gson.fromJson(jsonObject.toString(), ProductManagerBean.class);
                    listener.showProductManager(bean);
                }
            }

            @Override
            public void onComplete() {
                listener.onFinishRequest();
            }

            @Override
            public void onNoNetwork(Exception e) {

            }

            @Override
            public void onFail(int code, String msg) {
                // The failure code is dropped; only the message reaches showFailer, the same as
                // for an API error.
                listener.showFailer(msg);
            }

            @Override
            public void onAPIError(String err) {
                listener.showFailer(err);
            }
        });
    }

    @Override
    public void issueProduct(IssueRequestBean issueRequestBean, final OnProcuctListener onIssueListener) {

        // The body is the bean's JSON text rather than a form map, so this uses the execute
        // overload that takes a String.
        execute("post", ApiConstants.GOODS_LIST_URL,
                new Gson().toJson(issueRequestBean),
                new IRequestCallback() {
                    // This request sends no start or finish signal to its listener.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNetworkError(Exception e) {

                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (jsonObject != null) {
                            // The full response is mapped onto ProductIssueBean before it is
                            // handed over.
                            ProductIssueBean issueBean = new Gson().fromJson(jsonObject.toString(),
                                    ProductIssueBean.class);
                            onIssueListener.showIssueSuccess(issueBean);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNoNetwork(Exception e) {

                    }

                    @Override
                    public void onFail(int code, String json) {

                        // The failure text is wrapped in a plain Exception so that both failure
                        // paths share showIssueError.
                        onIssueListener.showIssueError(new Exception(json));
                    }

                    @Override
                    public void onAPIError(String err) {

                        onIssueListener.showIssueError(new Exception(err));
                    }
                });
    }

    @Override
    public void editProduct(IssueRequestBean bean, int id, final onEditListener onEditListener) {
        // Posts to the same per-id URL that getProductManager reads, so an edit replaces that
        // product's data with the serialized bean.
        execute("post", ApiConstants.APP_BASE_URL + "goods/" + id + ".json",
                new Gson().toJson(bean),
                new IRequestCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNetworkError(Exception e) {

                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (jsonObject != null) {
                            Gson gson = new Gson();
                            // The response is mapped onto ResultBean, unlike the issue path, which
                            // uses ProductIssueBean.
                            ResultBean resultBean = gson.fromJson(jsonObject.toString(), ResultBean.class);
                            onEditListener.editSuccess(resultBean);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNoNetwork(Exception e) {

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Both failure paths reduce to the message text passed to editError.
                        onEditListener.editError(msg);
                    }

                    @Override
                    public void onAPIError(String err) {
                        onEditListener.editError(err);
                    }
                });
    }


    /**
     * 获取七牛的 TOKEN
     */
    @Override
    public void getQiniuToken(final OnQiniuListener listener) {
        execute(ApiConstants.QINIU_TOKEN_URL, new IRequestCallback() {
            @Override
            public void onStart() {
                listener.onStartRequest();
            }

            @Override
            public void onNetworkError(Exception e) {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // There is no null check here, unlike the other success paths in this class, so
                // the listener receives whatever body arrives.
                listener.getQiniuTokenSuccess(jsonObject);
            }

            @Override
            public void onComplete() {
                listener.onFinishRequest();
            }

            @Override
            public void onNoNetwork(Exception e) {

            }

            @Override
            public void onFail(int i, String s) {
                // The failure code is dropped; this path and the API-error path both pass only
                // text.
                listener.getQiniuTokenFail(s);
            }

            @Override
            public void onAPIError(String s) {
                listener.getQiniuTokenFail(s);
            }
        });
    }
}
