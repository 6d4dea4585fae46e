/*
 * Saves one shop text field: maps a type number to a request key, sends the single key-value pair
 * through ShopSettingBiz.putShopImage, and reports the server's message or the failure to
 * MessageView. Loading is shown at start and hidden at finish; the generic error callbacks are
 * empty.
 */
package app.presenter;

import app.view.callback.MessageView;

import com.bellatra.microstore.model.IShopSettingBiz;
import com.bellatra.microstore.model.ShopSettingBiz;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopSettingPresenter extends BasePresenter<MessageView> {

    private ShopSettingBiz shopSettingBiz;

    public ShopSettingPresenter() {
        shopSettingBiz = new ShopSettingBiz();
    }

    public void saveShopField(String tempValue,final int type) {
        // type 0 maps to "name" and 1 to "share_description"; any other type leaves key null, and
        // HashMap then stores the value under a null key.
        String key = null;
        switch (type) {
            case 0:
                key = "name";
                break;
            case 1:
                key = "share_description";
                break;
            default:
                break;
        }
        Map<String, String> params = new HashMap<>();
        params.put(key, tempValue);

        // type is passed to the biz call and echoed back in the success callback.
        shopSettingBiz.putShopImage(type, params, new IShopSettingBiz.OnShopImageListener() {
            @Override
            public void onStartRequest() {
                getView().showLoading();
            }

            @Override
            public void onFinishRequest() {
                getView().hideLoading();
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

            @Override
            public void putShopImageSuccess(int type, JSONObject jsonObject) {
                try {
                    // getInt and getString throw JSONException when "code" or "message" is
                    // missing; the stack trace is printed and onShopFieldSaved is not called, so
                    // such a reply reports nothing to the view.
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.getString("message");
                    // The view receives only the server's message text; code plays no part in what
                    // is shown.
                    getView().onShopFieldSaved(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void putShopImgFail(int code, String msg) {
                // The failure code and message are forwarded together to onRequestFailed.
                getView().onRequestFailed(code,msg);
            }
        });
    }
}
