/*
 * Stand-in for the uploader of the Qiniu wrapper (bare package upload, not on Maven Central). Instead
 * of Qiniu's cloud it posts the file to the app's back end:
 *   POST ApiConstants.APP_BASE_URL + "upload.json", multipart/form-data with the fields
 *     file  - the file's bytes (file name as sent, type the option's mime type or
 *             application/octet-stream),
 *     key   - the key asked for, left out when null (the server picks one),
 *     token - the upload token the app got from QINIU_TOKEN_URL,
 *     and the option's params as further fields.
 *   Answer: HTTP 200 with the JSON {"key": "...", "url": "..."}; any other status is a failure.
 * The handlers are called on the main thread: progress 1.0 once the answer is in, then complete with
 * a Qiniu ResponseInfo (statusCode = the HTTP status, -1 when the request failed, -2 when cancelled)
 * and the JSON answer (null when it is not JSON).
 */
package upload;

import android.os.Handler;
import android.os.Looper;

import com.bellatra.microstore.util.ApiConstants;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Uploader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    static {
        // ResponseInfo would otherwise record each answer for Qiniu's statistics upload.
        com.qiniu.android.collect.Config.isRecord = false;
    }

    /** The config's zone does not matter: every upload goes to the app's back end. */
    public Uploader(UploadConfig config) {
    }

    public void upload(String filePath, String key, String token, UploadHandler handler, UploadOption option) {
        upload(new File(filePath), key, token, handler, option);
    }

    public void upload(File file, final String key, String token, final UploadHandler handler, final UploadOption option) {
        final String url = ApiConstants.APP_BASE_URL + "upload.json";
        final long start = System.currentTimeMillis();
        // Cancellation is checked only here, before the request is sent; once the call is
        // enqueued, a signal that turns true later has no effect. Qiniu's SDK, by contrast, also
        // checks the signal while the upload runs.
        if (option != null && option.cancellationSignal != null && option.cancellationSignal.isCancelled()) {
            deliver(handler, null, key, -2, null, "cancelled", url, start, 0);
            return;
        }
        String mime = option != null && option.mimeType != null ? option.mimeType : "application/octet-stream";
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(mime), file));
        if (key != null) {
            body.addFormDataPart("key", key);
        }
        body.addFormDataPart("token", token == null ? "" : token);
        if (option != null && option.params != null) {
            for (Map.Entry<String, String> param : option.params.entrySet()) {
                body.addFormDataPart(param.getKey(), param.getValue());
            }
        }
        final long size = file.length();
        CLIENT.newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(handler, null, key, -1, null, e.toString(), url, start, 0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                JSONObject json = null;
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    // not JSON: reported with a null answer
                }
                String answerKey = json != null ? json.optString("key", key) : key;
                deliver(handler, option, answerKey, response.code(), json,
                        response.code() == 200 ? null : text, url, start, size);
            }
        });
    }

    private static void deliver(final UploadHandler handler, final UploadOption option, final String key,
                                int status, final JSONObject json, String error, String url, long start, long sent) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        final ResponseInfo info = ResponseInfo.create(json, status, null, null, null, httpUrl.host(),
                httpUrl.encodedPath(), httpUrl.host(), httpUrl.port(), System.currentTimeMillis() - start,
                sent, error, null, sent);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (option != null && option.progressHandler != null) {
                    // The progress handler is called only once, with 1.0, just before completion.
                    // Qiniu's SDK instead reports progress step by step as the bytes go out.
                    option.progressHandler.onProgress(key, 1.0);
                }
                handler.complete(key, info, json);
            }
        });
    }
}
