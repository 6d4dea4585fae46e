/* Stand-in for OkGo 2.x's request classes (not served): parameters and body of one request. */
package request;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import callback.AbsCallback;
import okgo.OkGo;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequest {
    private final String method;
    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private RequestBody body;

    public HttpRequest(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public HttpRequest params(String key, String value, boolean... isReplace) {
        // isReplace is ignored, so a key keeps only its last value; the library keeps every value
        // of a key when false is passed.
        params.put(key, value);
        return this;
    }

    public HttpRequest params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public HttpRequest params(Map<String, String> map) {
        if (map != null) {
            params.putAll(map);
        }
        return this;
    }

    public HttpRequest upString(String content, MediaType type) {
        body = RequestBody.create(type, content);
        return this;
    }

    public HttpRequest upRequestBody(RequestBody requestBody) {
        body = requestBody;
        return this;
    }

    /** Parameters go in the query for GET, HEAD and DELETE and for a request with its own body. */
    private Request build() {
        boolean query = body != null || method.equals("GET") || method.equals("HEAD") || method.equals("DELETE");
        HttpUrl.Builder u = HttpUrl.parse(url).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue() == null) continue;
            if (query) u.addQueryParameter(e.getKey(), e.getValue());
            else form.add(e.getKey(), e.getValue());
        }
        RequestBody b = body != null ? body : (query ? null : form.build());
        return new Request.Builder().url(u.build()).method(method, b).build();
    }

    public <T> void execute(final AbsCallback<T> callback) {
        Call call = OkGo.getOkHttpClient().newCall(build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                OkGo.getDelivery().post(() -> {
                    if (!call.isCanceled()) callback.onError(call, null, e);
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                try {
                    final T result = callback.convertSuccess(response);
                    OkGo.getDelivery().post(() -> {
                        if (!call.isCanceled()) callback.onSuccess(result, call, response);
                    });
                } catch (final Exception e) {
                    OkGo.getDelivery().post(() -> {
                        if (!call.isCanceled()) callback.onError(call, response, e);
                    });
                }
            }
        });
    }
}
