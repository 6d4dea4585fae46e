/*
 * Turns account actions (captcha image, SMS code, password reset) into requests and feeds the
 * replies to a QrView. The two biz objects are built once in the constructor and reused for every
 * call. Each action builds or passes on a params map, hands it to RegisterBiz or RetPwdBiz with an
 * anonymous listener, and maps the listener's result methods onto view calls. The generic server,
 * network, client and no-data callbacks are empty in every listener, so those outcomes change
 * nothing on the view. A successful password reset also writes the token and an auth flag to
 * shared preferences.
 */
package app.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.view.callback.QrView;

import com.bellatra.microstore.App;
import com.bellatra.microstore.model.IRetPwdBiz;
import com.bellatra.microstore.model.OnGetCaptchaListener;
import com.bellatra.microstore.model.OnSendSmsListener;
import com.bellatra.microstore.model.RegisterBiz;
import com.bellatra.microstore.model.RetPwdBiz;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.SharedPrefsUtil;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AccountPresenter extends BasePresenter<QrView> {
    /**
     * Handles the password-reset request; registerBiz handles captcha and SMS.
     */
    private RetPwdBiz retPwdBiz;
    private RegisterBiz registerBiz;

    public AccountPresenter() {
        retPwdBiz = new RetPwdBiz();
        registerBiz = new RegisterBiz();
    }
    public void loadCaptcha() {
        // Without a non-empty device id no request is made and the view is never updated.
        if (AppCommonUtils.getDeviceId(App.getInstance()) != null && !AppCommonUtils.getDeviceId(App.getInstance()).isEmpty()) {
            Map<String, String> params = new HashMap<>();
            params.put("device_id", AppCommonUtils.getDeviceId(App.getInstance()));
            // device_type is a fixed "2" and device_id the device's id; the captcha request gets
            // no other parameters.
            params.put("device_type", "2");
            registerBiz.getCaptcha(params, new OnGetCaptchaListener() {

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

                @Override
                public void onGetCaptcha(Bitmap bitmap) {
                    // The captcha bitmap goes to showQrCode unchanged.
                    getView().showQrCode(bitmap);
                }
            });
        }
    }

    public void sendSms(Map<String, String> params) {
        // The caller builds params completely; they are forwarded as given. Start and finish are
        // ignored here, so no loading indicator is shown for SMS.
        registerBiz.sendSMS(params, new OnSendSmsListener() {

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

            @Override
            public void getSmsCode(JSONObject content) {
                // A null reply is only logged; the view gets no call.
                if (content == null) {
                    Logger.d("sendSms", "getSmsCode content is null");
                } else {
                    String message = content.optString("message");
                    JSONObject data = content.optJSONObject("data");
                    // optString converts numbers, so a "data.error" of 2 or "2" both match. For
                    // {"message":"m","data":{"error":"2"}} the view gets showMessage("m"); a
                    // missing "data" or any other error value sends the same message to showUrl
                    // instead.
                    if (data != null && "2".equals(data.optString("error"))) {
                        getView().showMessage(message);
                    } else {
                        getView().showUrl(message);
                    }
                }
            }

            @Override
            public void getSmsFail(String msg) {
                // The failure text is shown through showTitle, not showMessage.
                getView().showTitle(msg);
            }
        });
    }

    /**
     * 重置密码
     * */
    public void resetPassword(Map<String, String> params) {
        retPwdBiz.onResetPassword(params, new IRetPwdBiz.IOnRetListener() {
            @Override
            public void onStartRequest() {
                // Of the three actions, only password reset drives the loading indicator.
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
            public void retPwdSuccess(JSONObject jsonObject) {

                if (jsonObject != null) {
                    String msg = jsonObject.optString("message");
                    // optInt yields 0 when "code" is missing, so a reply without "code" but with a
                    // non-empty token takes the success path.
                    int code = jsonObject.optInt("code");
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data != null) {
                        // optString gives "" when "token" is missing; the isEmpty check below then
                        // skips the whole success branch.
                        String token = data.optString("token");
                        int isAuth = data.optInt("is_auth");
                        if (code == 0 && !TextUtils.isEmpty(token)) {
                            SharedPrefsUtil.putString(App.getInstance(), "token", token);
                            if (isAuth == 1) {
                                // The flag is only ever set to true here; is_auth values other
                                // than 1 leave any earlier stored value as it is.
                                SharedPrefsUtil.putBoolean(App.getInstance(), "isauthed", true);
                            }
                            // onPasswordReset is reached only on the stored-token path. Other
                            // responses, or ones without "data", update nothing on the view.
                            getView().onPasswordReset(isAuth);
                        }
                    }
                }
            }

            @Override
            public void retPwdFail(String msg) {
                // Reset failures are shown as text through showText.
                getView().showText(msg);
            }
        });
    }
}
