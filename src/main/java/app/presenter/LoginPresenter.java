/*
 * Drives the login screen: loadCaptcha fetches a captcha image for this device and hands it to the
 * view, and login stores the entered credentials locally and then submits the captcha with the
 * device id. Both requests are sent only when AppCommonUtils.getDeviceId returns a non-empty
 * value; otherwise nothing is sent and the view gets no callback. Results come back through
 * listener callbacks on the business objects created in the constructor. On a successful login the
 * token, and for status 1 an authorised flag, are written to SharedPrefsUtil before the view is
 * notified.
 */
package app.presenter;

import android.graphics.Bitmap;

import app.view.callback.PhotoView;

import com.bellatra.microstore.App;
import com.bellatra.microstore.getui.DemoIntentService;
import com.bellatra.microstore.model.AccountManager;
import com.bellatra.microstore.model.ILoginBiz;
import com.bellatra.microstore.model.LoginBiz;
import com.bellatra.microstore.model.OnGetCaptchaListener;
import com.bellatra.microstore.model.RegisterBiz;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.SharedPrefsUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<PhotoView> {


    private RegisterBiz registerBiz;
    private ILoginBiz loginBiz;

    public LoginPresenter() {
        loginBiz = new LoginBiz();
        registerBiz = new RegisterBiz();
    }

    /**
     * 加载验证码
     */
    public void loadCaptcha() {
        // The device id is read again for each check and for the parameter; if it is null or empty
        // no request is made and the view is never updated.
        if (AppCommonUtils.getDeviceId(App.getInstance()) != null && !AppCommonUtils.getDeviceId(App.getInstance()).isEmpty()) {
            Map<String, String> parameters = new HashMap<>();
            parameters.put("device_id", AppCommonUtils.getDeviceId(App.getInstance()));
            parameters.put("device_type", "2");
            // Only onGetCaptcha reaches the view; every other callback is empty, so a failed
            // captcha load leaves the view as it was.
            registerBiz.getCaptcha(parameters, new OnGetCaptchaListener() {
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
                    getView().showBitmap(bitmap);
                }
            });
        }
    }


    /**
     * Account and password are written to AccountManager before the device id check, so they are
     * saved even when no request is sent; the login call itself receives only the captcha and the
     * device id.
     */
    public void login(String captcha, String account, String password) {
        //保存账号和密码
        AccountManager.getInstance().saveAccountNum(account);
        AccountManager.getInstance().savePassword(password);
        if (AppCommonUtils.getDeviceId(App.getInstance()) != null && !AppCommonUtils.getDeviceId(App.getInstance()).isEmpty()) {
            loginBiz.login(captcha, AppCommonUtils.getDeviceId(App.getInstance()), new ILoginBiz.OnLoginListener() {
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

                // Of the error callbacks, only client errors and onLoginError show a message; the
                // server, network and no-data callbacks do nothing here.
                @Override
                public void onClientError(Exception e) {

                    getView().showMessage(e.toString());
                }

                @Override
                public void onUsernameError() {
                    getView().showAccountEmpty();
                }

                @Override
                public void onPasswordError() {
                    getView().showPasswordEmpty();
                }

                @Override
                public void onCaptchaError() {
                    getView().showCaptchaEmpty();
                }

                @Override
                public void onLoginSuccess(String token, int status) {
                    // The token is stored before the client id is bound and before the view is
                    // told, so code reacting to onLoggedIn can already read it.
                    SharedPrefsUtil.putString(App.getInstance(), "token", token);
                    DemoIntentService.bindClientId(App.getInstance(), null);
                    // Only status 1 writes isauthed; any other status leaves the stored value
                    // untouched, and the view receives the status either way.
                    if (status == 1) {
                        SharedPrefsUtil.putBoolean(App.getInstance(), "isauthed", Boolean.valueOf(true));
                    }
                    getView().onLoggedIn(status);
                }

                @Override
                public void onLoginError(String msgCode) {
                    getView().showMessage(msgCode);
                }
            });
        }

    }

}
