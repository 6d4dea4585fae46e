/*
 * Sends a close-order request with the caller's params and relays the outcome to a RefreshView.
 * Loading is shown when the request starts and hidden when it finishes, and the server message is
 * toasted once a response parses.
 */
package app.presenter;

import com.bellatra.microstore.model.CloseOrderBiz;
import com.bellatra.microstore.model.ICloseOrderBiz;
import com.bellatra.microstore.util.ToastUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.view.callback.RefreshView;

public class CloseOrderPresenter extends BasePresenter<RefreshView>{

    private CloseOrderBiz closeOrderBiz = new CloseOrderBiz();
    /**
     * 关闭订单
     * */
    public void closeOrder(Map<String,String> params) {
        closeOrderBiz.closeOrder(params, new ICloseOrderBiz.OnCloseOrderListener() {
            @Override
            public void onCloseOrder(JSONObject jsonObject) {
                try {
                    // getInt and getString throw when code or message is missing, so such a
                    // response ends in the catch with no toast and no onSuccess.
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.getString("message");
                    // Only code 0 reaches onSuccess, and only while the screen is still open. The
                    // server message is toasted on success and on failure alike.
                    if (code == 0 && viewRef != null) {
                        getView().onSuccess();
                    }
                    ToastUtil.showToast(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onStartRequest() {
                getView().showLoading();
            }

            @Override
            public void onFinishRequest() {
                // Checks viewRef first because the request may finish after the screen is gone.
                if (viewRef != null) getView().hideLoading();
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

}
