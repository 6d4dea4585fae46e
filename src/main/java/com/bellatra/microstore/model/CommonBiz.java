/*
 * Checks the server for the latest app version and keeps the result in a lazily created shared
 * instance. versionCheck sends a GET to LATEST_VERSION_URL, compares the returned version number
 * with the installed one and stores a Version in mVersion. Callers read it through getVersion once
 * onFinishRequest has fired, since onComplete runs after onSuccess. getVersion returns null until
 * a check succeeds, and a failed check keeps the previous result.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.bean.Version;
import com.bellatra.microstore.util.ApiConstants;
import com.bellatra.microstore.util.AppCommonUtils;

import org.json.JSONObject;

public class CommonBiz extends BaseBiz implements ICommonBiz {
    private static CommonBiz instance;
    private Version mVersion;

    public static CommonBiz getInstance() {
        if (instance == null) {
            instance = new CommonBiz();
        }
        return instance;
    }

    /**
     * Fire-and-forget form: it passes a listener whose methods do nothing, for callers that only
     * read getVersion later.
     */
    @Override
    public void versionCheck() {
        versionCheck(new UserCaseListener() {
            @Override
            public void onStartRequest() {

            }

            @Override
            public void onFinishRequest() {

            }

            @Override
            public void onNoDataAvailable() {

            }

            @Override
            public void onServerError(Exception e) {

            }

            @Override
            public void onNetworkError() {

            }

            @Override
            public void onClientError(Exception e) {

            }
        });
    }

    /**
     * Only onFinishRequest is ever called on the given listener; start, failures and network
     * errors are silently dropped.
     */
    public void versionCheck(final UserCaseListener callback) {
        execute(ApiConstants.LATEST_VERSION_URL, new IRequestCallback() {

            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    JSONObject data = jsonObject.optJSONObject("data");
                    String versionNum = data.optString("version_num");
                    String versionName = data.optString("version_name");
                    String downloadUrl = data.optString("download");

                    // The flag says whether the server's version is newer. For example,
                    // version_num "12" against an installed code of 10 gives true, while an equal
                    // or lower number gives false. A missing data object or a non-numeric
                    // version_num throws, is caught below, and leaves mVersion as it was.
                    if (Integer.parseInt(versionNum) > AppCommonUtils.getVersionCode()) {
                        mVersion = new Version(Integer.parseInt(versionNum), versionName, downloadUrl, true);
                    } else {
                        mVersion = new Version(Integer.parseInt(versionNum), versionName, downloadUrl, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int resultCode, String failMsg) {

            }

            @Override
            public void onNoNetwork(Exception e) {

            }

            @Override
            public void onNetworkError(Exception e) {

            }

            @Override
            public void onAPIError(String apiErrorMsg) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {
                callback.onFinishRequest();
            }
        });
    }

    public Version getVersion() {
        return mVersion;
    }
}
