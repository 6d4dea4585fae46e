/*
 * Base class for the app's API callers: every string overload of execute funnels into one method
 * that picks the HTTP verb, adds the stored token and sends the request through OkGo. Each reply
 * is turned into a fixed callback order: onStart runs before sending, then one of onSuccess,
 * onFail, onAPIError, onNoNetwork or onNetworkError, then onComplete. A JSON reply counts as
 * success only when the HTTP status is 200 and its code field is 0. A separate overload fetches a
 * bitmap with the same error mapping but without a token.
 */
package com.bellatra.microstore.model;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bellatra.microstore.App;
import com.bellatra.microstore.util.SharedPrefsUtil;
import com.orhanobut.logger.Logger;

import callback.BitmapCallback;
import callback.StringCallback;

import request.HttpRequest;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseBiz {
    public static final String REQUEST_METHOD_HEAD = "head";
    public static final String REQUEST_METHOD_GET = "get";
    public static final String REQUEST_METHOD_POST = "post";
    public static final String REQUEST_METHOD_PUT = "put";
    public static final String REQUEST_METHOD_DELETE = "delete";


    /**
     * Callbacks for the bitmap request, in the same order as IRequestCallback, with onGetBitmap in
     * place of onSuccess. The interface is package-private, so only classes in this package can
     * implement it.
     */
    interface IBitmapRequestCallback {
        void onGetBitmap(Bitmap bitmap);

        void onFail(int resultCode, String failMsg);

        void onNoNetwork(Exception e);

        void onNetworkError(Exception e);

        void onAPIError(String apiErrorMsg);

        void onStart();

        void onComplete();
    }

    /**
     * onFail receives a parsed reply whose code is not 0, with its code and message fields.
     * onAPIError receives non-200 bodies, unparseable bodies or the HTTP status message.
     * onNoNetwork and onNetworkError cover failures where no response arrived.
     */
    public interface IRequestCallback {
        void onSuccess(JSONObject jsonObject);

        void onFail(int resultCode, String failMsg);

        void onNoNetwork(Exception e);

        void onNetworkError(Exception e);

        void onAPIError(String apiErrorMsg);

        void onStart();

        void onComplete();
    }

    /**
     * Convenience overloads that default to GET, add the token and enable the login check. The
     * overload that takes a JSON string leaves the parameter map null.
     */
    protected void execute(String url, IRequestCallback callback) {
        execute(REQUEST_METHOD_GET, url, null, null, true, true, callback);
    }

    protected void execute(String url, Map<String, String> params, IRequestCallback callback) {
        execute(REQUEST_METHOD_GET, url, params, null, true, true, callback);
    }

    protected void execute(@Nullable String method, String url, Map<String, String> params, IRequestCallback callback) {
        execute(method, url, params, null, true, true, callback);
    }

    protected void execute(@Nullable String method, String url, String jsonBodyStr, IRequestCallback callback) {
        execute(method, url, null, jsonBodyStr, true, true, callback);
    }

    protected void execute(@Nullable final String method, String url, Map<String, String> parameters, boolean addToken,
                           boolean checkLogin, @NonNull IRequestCallback callback) {
        execute(method, url, parameters, null, addToken, checkLogin, callback);
    }

    /**
     * Main request path. A null or empty method means GET, the method is lowercased so any case is
     * accepted, and an unrecognised verb also falls back to GET. The json body is used only for
     * POST.
     */
    protected void execute(@Nullable final String method, String url, Map<String, String> params, final String json,
                           boolean addToken, final boolean isNeedChkLoginStatus, @NonNull final IRequestCallback callback) {
        final String httpMethod = TextUtils.isEmpty(method) ? REQUEST_METHOD_GET : method.toLowerCase();
        if (addToken) {
            // When the caller passes a map, addToken writes into that same map, so the caller sees
            // the token entry afterwards.
            params = addToken(params);
        }
        // Guarantees a non-null map for params(); for example, a plain GET with no parameters
        // sends an empty map.
        params = addCommonParams(params);
        HttpRequest okHttpRequest;
        if (REQUEST_METHOD_POST.equals(httpMethod)) {
            okHttpRequest = okgo.OkGo.post(url);
            if (!TextUtils.isEmpty(json)) {
                // A non-empty json replaces the plain POST builder with one that sends the string
                // as an application/json body; params are still attached below.
                okHttpRequest = okgo.OkGo.post(url)
                        .upString(json, MediaType.parse("application/json; charset=utf-8"));
            }
        } else if (REQUEST_METHOD_HEAD.equals(httpMethod)) {
            okHttpRequest = okgo.OkGo.head(url);
        } else if (REQUEST_METHOD_DELETE.equals(httpMethod)) {
            okHttpRequest = okgo.OkGo.delete(url);
        } else if (REQUEST_METHOD_PUT.equals(httpMethod)) {
            okHttpRequest = okgo.OkGo.put(url);
        } else {
            okHttpRequest = okgo.OkGo.get(url);
        }


        // onStart runs synchronously on the calling thread before the request is handed to OkGo,
        // so listeners can show progress first.
        callback.onStart();
        okHttpRequest.params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(String response, Call call, Response response2) {
                Logger.e(response);
                // A non-200 status skips JSON parsing and reports the raw body through onAPIError.
                // It then calls onComplete itself, because this early return never reaches the
                // finally block below.
                if (response2.code() != 200) {
                    callback.onAPIError(response);
                    callback.onComplete();
                    return;
                }
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.optInt("code");
                    String message = json.optString("message");
                    // With the login check on, code 10001 goes to onFail and returns early, and
                    // the finally block still calls onComplete. Without the check, 10001 falls
                    // through to the same onFail below.
                    if (isNeedChkLoginStatus && code == 10001) {
                        callback.onFail(code, message);
                        return;
                    }

                    if (code == 0) {
                        callback.onSuccess(json);
                    } else {
                        callback.onFail(code, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // An unparseable body is reported with its raw text, and onComplete still
                    // follows from finally.
                    callback.onAPIError(response);
                    return;
                } finally {
                    callback.onComplete();
                }


            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A null response means the call got no reply: an UnknownHostException is treated
                // as no network, and anything else as a network error. When a response exists,
                // only its HTTP status message is passed on.
                if (response == null) {
                    if (e instanceof UnknownHostException) {
                        callback.onNoNetwork(e);
                    } else {
                        callback.onNetworkError(e);
                    }
                } else {
                    callback.onAPIError(response.message());
                }
                callback.onComplete();
            }
        });

    }

    /**
     * Downloads a bitmap with GET only. Unlike the string path, it adds no token and does not
     * replace a null params map.
     */
    protected void execute(String url, Map<String, String> params, IBitmapRequestCallback callback) {
        callback.onStart();

        ((HttpRequest) okgo.OkGo.get(url).params(params)).execute(new BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bitmap, Call call, Response response) {
                if (response.code() != 200) {
                    callback.onAPIError("get bitmap fail");
                    callback.onComplete();
                    return;
                }
                // A 200 reply with no decodable image is reported through onFail with code 1.
                if (bitmap != null) {
                    callback.onGetBitmap(bitmap);
                } else {
                    callback.onFail(1, "图片获取失败");
                }
                callback.onComplete();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (response == null) {
                    if (e instanceof UnknownHostException) {
                        callback.onNoNetwork(e);
                    } else {
                        callback.onNetworkError(e);
                    }
                } else {
                    callback.onAPIError("get bitmap fail");
                }
                callback.onComplete();
            }
        });
    }

    private Map<String, String> addToken(Map<String, String> parameters) {
        if (parameters == null) {
            parameters = new HashMap<>();
        }

        String token = SharedPrefsUtil.getString(App.getInstance().getApplicationContext(), "token");
        // Any token the caller already put in the map is overwritten by the stored one.
        parameters.put("token", token);

        return parameters;
    }

    /**
     * Only replaces null with an empty map; the caller's entries pass through unchanged.
     */
    private Map<String, String> addCommonParams(Map<String, String> parameters) {
        if (parameters == null) {
            parameters = new HashMap<>();
        }
        return parameters;
    }
}
