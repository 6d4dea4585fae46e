/*
 * Requests user case data with the given parameters and reports back with either the JSON response
 * or a failure code and message.
 */
package app.biz;

import com.bellatra.microstore.model.UserCaseListener;

import java.util.HashMap;

import org.json.JSONObject;

public interface UserCaseApi {
    void fetchUserCase(HashMap<String, String> params,
                       CaseResultListener listener);

    interface CaseResultListener extends UserCaseListener {
        void onFail(int code, String msg) ;

        void onSuccess(JSONObject response);
    }
}
