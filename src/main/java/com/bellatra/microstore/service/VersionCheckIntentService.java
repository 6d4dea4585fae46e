/*
 * Checks for an app update on an IntentService worker. For each handled intent it sends a GET to
 * the latest-version endpoint with app_type 1, and the string callback parses the JSON reply. When
 * code is "0", the version fields under data are read. If the server's version number exceeds the
 * installed version code, a titled dialog is shown on the top activity. onStartCommand and onStart
 * only log, then delegate to IntentService.
 */
package com.bellatra.microstore.service;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.adorkable.iosdialog.AlertDialog;
import com.bellatra.microstore.App;
import com.bellatra.microstore.util.ApiConstants;
import com.bellatra.microstore.util.AppCommonUtils;
import com.orhanobut.logger.Logger;

import callback.StringCallback;

import request.HttpRequest;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>使用IntentService检测应用版本更新</p>
 */
public class VersionCheckIntentService extends IntentService {

    private static final String TAG = "VersionCheckIntentService";

    /**
     * Passed to the IntentService constructor, which uses it to name its worker thread.
     */
    private static final String WORKER_NAME = "version_check";
    public VersionCheckIntentService() {
        super(WORKER_NAME);
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        Logger.d(TAG, "onStartCommand start...");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onStart(@Nullable Intent intent, int startId) {
        Logger.d(TAG, "onStart start...");
        super.onStart(intent, startId);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        Logger.d(TAG, "onHandleIntent start...");
        // IntentService calls onHandleIntent on its worker thread, one intent at a time, so
        // repeated starts queue separate checks.
        checkVersion();
    }

    /**
     * <p>检测应用版本是否有更新</p>
     */
    private void checkVersion() {
        ((HttpRequest) okgo.OkGo.get(ApiConstants.LATEST_VERSION_URL)
                .params("app_type", "1")
        ).execute(new StringCallback() {
            @Override
            public void onSuccess(String o, Call call, Response rawResponse) {
                parseResponse((String) o, call, rawResponse);
            }

            public void parseResponse(String response, Call call, Response rawResponse) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing code defaults to an empty string, which fails the "0" test, so the
                    // reply is ignored without an error.
                    String code = jsonObject.optString("code", "");
                    String message = jsonObject.optString("message", "\u672a\u77e5");
                    if("0".equals(code)){
                        // optString returns the text of data whether it is a nested object or a
                        // JSON string. If data is missing, the empty result makes new JSONObject
                        // throw a JSONException, caught below.
                        String data = jsonObject.optString("data");
                        JSONObject subJson = new JSONObject(data);
                        // getString throws JSONException when any of the three keys is missing;
                        // the catch prints it and no dialog appears.
                        String versionNum = subJson.getString("version_num");
                        String versionName = subJson.getString("version_name");
                        String downUrl = subJson.getString("download");

                        // version_num must be a decimal integer string, or Integer.parseInt throws
                        // NumberFormatException, which the JSONException catch does not handle.
                        // The prompt appears only when version_num is strictly greater than the
                        // installed version code, on the screen opened last: a dialog needs an
                        // activity's window.
                        Activity top = App.getInstance().getTopActivity();
                        if(top != null && Integer.parseInt(versionNum)>AppCommonUtils.getVersionCode()){
                            new AlertDialog(top)
                                    .builder()
                                    .setTitle("\u6709\u65b0\u7248\u672c").show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures are only passed to the base callback, so no prompt is shown and nothing
                // is retried.
                super.onError(call, response, e);
            }
        });
    }
}
