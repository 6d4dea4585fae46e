// Stand-in for the completion handler of the Qiniu wrapper (bare package upload, not on Maven Central):
// called on the main thread with the key, the status and the server's JSON answer (null on failure).
package upload;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UploadHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
