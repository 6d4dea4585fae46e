/*
 * Sends registration requests through RegisterBiz and routes each response to the view: a captcha
 * image, the SMS code request, and the registration itself. The captcha and SMS calls first read
 * the device id and send nothing when it is empty, and both tag the request with device_type "2".
 * A registration that yields a non-empty token stores it under "token" in shared preferences and
 * records an analytics event before the view shows the message.
 */
package app.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.view.callback.ShareImageView;
import com.bellatra.microstore.App;
import com.bellatra.microstore.model.OnGetCaptchaListener;
import com.bellatra.microstore.model.OnRegisterListener;
import com.bellatra.microstore.model.OnSendSmsListener;
import com.bellatra.microstore.model.RegisterBiz;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.SharedPrefsUtil;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RegisterPresenter extends BasePresenter<ShareImageView> {

    private RegisterBiz registerBiz;

    public RegisterPresenter() {
        registerBiz = new RegisterBiz();
    }

    public void loadCaptcha() {
        // An empty device id stops here without any view callback, so the captcha image never
        // arrives.
        if (AppCommonUtils.getDeviceId(App.getInstance()).isEmpty()) {
            return;
        }

        Map<String, String> data = new HashMap<>();
        data.put("device_id", AppCommonUtils.getDeviceId(App.getInstance()));
        data.put("device_type", "2");

        // Only the success callback is handled; the other callbacks are empty, so a failed captcha
        // request leaves the view as it was.
        registerBiz.getCaptcha(data, new OnGetCaptchaListener() {
            @Override
            public void onGetCaptcha(Bitmap capBm) {
                getView().showImage(capBm);
            }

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

    public void sendSms(String mobile, String captcha) {
        if (AppCommonUtils.getDeviceId(App.getInstance()).isEmpty()) {
            return;
        }

        Map<String, String> data = new HashMap<>();
        data.put("mobile", mobile);
        data.put("captcha", captcha);
        data.put("device_type", "2");
        data.put("device_id", AppCommonUtils.getDeviceId(App.getInstance()));
        // The captcha typed by the user goes with the mobile number, and type "7" is fixed for
        // this request.
        data.put("type", "7");

        registerBiz.sendSMS(data, new OnSendSmsListener() {
            @Override
            public void getSmsCode(JSONObject response) {
                // A null body is only logged and leaves the view untouched.
                if (response == null) {
                    Logger.d("sendSms", "getSmsCode content is null");
                    return;
                }

                String code = response.optString("code");
                String error = response.optString("message");

                // data.error "2" takes precedence over code, and code "0" shows the server message
                // through showTitle. A non-zero code reaches getSmsFail instead (BaseBiz.onFail).
                JSONObject data = response.optJSONObject("data");
                if (data != null && "2".equals(data.optString("error"))) {
                    getView().showMessage(error);
                } else if (!"0".equals(code)) {
                    getView().resetSmsCountdown();
                } else {
                    getView().showTitle(error);
                }
            }

            @Override
            public void getSmsFail(String failInfo) {
                // A failed send resets the countdown and shows the failure text as the title.
                getView().resetSmsCountdown();
                getView().showTitle(failInfo);
            }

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

    public void register(Map<String, String> data) {
        registerBiz.onRegister(data, new OnRegisterListener() {
            @Override
            public void onRegisterSuccess(JSONObject result) {
                // There are three outcomes: code "0" goes to onRegisterSucceeded, any other code
                // also goes there when data has no error text, and otherwise the view gets
                // showLink with the message and code. A missing data object is replaced by an
                // empty one, so these reads return empty strings.
                String code = result.optString("code");
                String error = result.optString("message");
                JSONObject data = result.optJSONObject("data");
                if (data == null) {
                    data = new JSONObject();
                }
                data.optString("token");
                if ("0".equals(code)) {
                    //入驻成功
                    onRegisterSucceeded(error, data.optString("token"));
                } else {
                    if (TextUtils.isEmpty(data.optString("error"))) {
                        onRegisterSucceeded(error, data.optString("token"));
                    } else {
                        getView().showLink(error, code);
                    }
                }

            }

            @Override
            public void onRegisterFail(int code, String error) {
                // Failures reported by RegisterBiz reach the same showLink, with the int code
                // turned into text.
                getView().showLink(error, String.valueOf(code));
            }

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
     * Acts only on a non-empty token; with an empty token nothing is stored and the view is not
     * told, even for code "0". For example, token "" gives no prefs write and no showDescription.
     */
    private void onRegisterSucceeded(String error, String token) {
        if (!TextUtils.isEmpty(token)) {
            //注册成功，保存token
            com.umeng.analytics.MobclickAgent.onEvent(App.getInstance(), "register_success_count");
            SharedPrefsUtil.putString(App.getInstance(), "token", token);
            getView().showDescription(error);
        }
    }

}
