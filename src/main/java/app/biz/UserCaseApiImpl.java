/*
 * Runs the user case request through BaseBiz.execute against the user case URL and turns its many
 * callbacks into the listener's two methods.
 */
package app.biz;

import com.bellatra.microstore.model.BaseBiz;
import com.bellatra.microstore.util.ApiConstants;

import java.util.HashMap;

import org.json.JSONObject;

public class UserCaseApiImpl extends BaseBiz implements UserCaseApi {
    @Override
    public void fetchUserCase(HashMap<String, String> params, final CaseResultListener listener) {
        // params go to execute unchanged; listener is final so the anonymous callback can capture
        // it.
        execute(ApiConstants.USER_CASE_URL,
                params,
                new IRequestCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null response is dropped, so in that case the listener hears neither
                        // success nor failure.
                        if (response != null) {
                            listener.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        // Failures are passed on; API-error and network callbacks carry no code and
                        // pass 1, the request-error code. Start and complete callbacks leave the
                        // listener uncalled.
                        listener.onFail(errorCode, msg);
                    }

                    @Override
                    public void onAPIError(String errorMsg) {
                        listener.onFail(1, errorMsg);
                    }

                    @Override
                    public void onNoNetwork(Exception e) {
                        // A missing exception gives a null message instead of throwing.
                        listener.onFail(1, e != null ? e.getMessage() : null);
                    }

                    @Override
                    public void onNetworkError(Exception e) {
                        listener.onFail(1, e != null ? e.getMessage() : null);
                    }
                });
    }
}
