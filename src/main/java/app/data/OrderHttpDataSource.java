/*
 * Runs each OrderDataSource request through OkGo against a fixed ApiConstants URL, attaching the
 * caller's params and executing it asynchronously. The class keeps no fields; each call builds its
 * own request and anonymous callback, so calls share no state. The image request decodes the reply
 * with a BitmapCallback and hands the Bitmap to info.onSuccess. The four other requests use a
 * StringCallback that logs the body, parses it into a JSONObject and passes that object to
 * info.onSuccess. Transport errors reported by OkGo and bodies that cannot be parsed as a JSON
 * object both end in info.onError.
 */
package app.data;

import android.graphics.Bitmap;

import callback.BitmapCallback;
import callback.StringCallback;

import com.bellatra.microstore.order.model.CertificationInfo;
import com.bellatra.microstore.util.ApiConstants;
import com.orhanobut.logger.Logger;

import okgo.OkGo;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OrderDataSource实现类，用于网络数据请求
 */

public class OrderHttpDataSource implements OrderDataSource {
    @Override
    public void loadImage(Map<String, String> params, final CertificationInfo info) {
        // GET request, so the params map goes out as query parameters rather than a request body.
        okgo.OkGo.get(ApiConstants.CAPTCHA_URL)
                .params(params)
                .execute(new BitmapCallback() {
                    @Override
                    public void onSuccess(Bitmap o, Call call, Response response) {
                        // The typed Bitmap is handed to a named method so the success handling is
                        // kept in one place.
                        onBitmapSuccess((Bitmap) o, call, response);
                    }

                    public void onBitmapSuccess(Bitmap bitmap, Call call, Response response) {
                        // The caller receives the decoded Bitmap itself, not a JSON wrapper as in
                        // the other requests.
                        info.onSuccess(bitmap);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // The base callback's own error handling runs first, then the caller is
                        // told through info.onError.
                        super.onError(call, response, e);
                        info.onError(e);
                    }
                });
    }

    @Override
    public void loadOrderList(Map<String, String> params, final CertificationInfo info) {
        // POST request; OkGo sends the params as form fields of the body.
        okgo.OkGo.post(ApiConstants.ORDER_LIST_URL)
                .params(params)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String o, Call call, Response response) {
                        handleResponse((String) o, call, response);
                    }

                    public void handleResponse(String body, Call call, Response response) {
                        // The raw body is logged before parsing, so even a body that fails to
                        // parse shows up in the log.
                        Logger.json(body);
                        try {
                            // The JSONObject constructor throws JSONException for any body that is
                            // not a JSON object, for example a top-level array "[]" or an HTML
                            // error page; that case goes to the catch below.
                            JSONObject content = new JSONObject(body);
                            info.onSuccess(content);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Parse failures use the same info.onError as network failures, so the
                            // caller can tell them apart only by the exception type.
                            info.onError(e);
                        }
                    }


                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        info.onError(e);
                    }
                });
    }

    @Override
    public void loadOrderDetail(Map<String, String> params, final CertificationInfo info) {
        // Same flow as loadOrderList, but posting to the order detail URL.
        okgo.OkGo.post(ApiConstants.ORDER_DETAIL_URL)
                .params(params)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String o, Call call, Response response) {
                        handleResponse((String) o, call, response);
                    }

                    public void handleResponse(String body, Call call, Response response) {
                        Logger.json(body);
                        try {
                            JSONObject content = new JSONObject(body);
                            info.onSuccess(content);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            info.onError(e);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        info.onError(e);
                    }
                });
    }

    @Override
    public void loadLogistics(Map<String, String> params, final CertificationInfo info) {
        // PUT instead of POST; the response handling is otherwise the same as the other JSON
        // requests.
        okgo.OkGo.put(ApiConstants.LOGISTICS_URL)
                .params(params)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String o, Call call, Response response) {
                        handleResponse((String) o, call, response);
                    }

                    public void handleResponse(String body, Call call, Response response) {
                        Logger.json(body);
                        try {
                            // A body that is valid JSON but not an object (say "[]") throws here
                            // and is reported through info.onError.
                            JSONObject content = new JSONObject(body);
                            info.onSuccess(content);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            info.onError(e);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        info.onError(e);
                    }
                });
    }

    @Override
    public void loadRefund(Map<String, String> params, final CertificationInfo info) {
        // Real-name certification request, sent with POST. A body that is not a JSON object reports onError.
        okgo.OkGo.post(ApiConstants.CERTIFICATION_URL)
                .params(params)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String o, Call call, Response response) {
                        handleResponse((String) o, call, response);
                    }

                    // The body is logged and parsed exactly as in the other JSON requests; info
                    // gets either the parsed object or the JSONException.
                    public void handleResponse(String body, Call call, Response response) {
                        Logger.json(body);
                        try {
                            JSONObject content = new JSONObject(body);
                            info.onSuccess(content);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            info.onError(e);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        info.onError(e);
                    }
                });
    }
}
