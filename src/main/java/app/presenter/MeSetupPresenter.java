/*
 * Backs a settings screen with two server calls: checkVersion asks the shared CommonBiz instance
 * for version information and offers an update dialog, and exitLogin asks MeSetupBiz to log out
 * and closes the prompt on success. Each call reports through an anonymous listener that forwards
 * to the PromptView, and the callbacks left empty produce no change in the view.
 */
package app.presenter;

import android.util.Log;
import android.view.View;

import app.view.callback.PromptView;

import com.bellatra.microstore.model.CommonBiz;
import com.bellatra.microstore.model.IMesetupBiz;
import com.bellatra.microstore.model.MeSetupBiz;
import com.bellatra.microstore.model.UserCaseListener;

import org.json.JSONException;
import org.json.JSONObject;

public class MeSetupPresenter extends BasePresenter<PromptView> {
    private MeSetupBiz meSetupBiz;
    private CommonBiz commonBiz;

    public MeSetupPresenter() {
        meSetupBiz = new MeSetupBiz();
        commonBiz = CommonBiz.getInstance();
    }

    public void checkVersion(final View.OnClickListener listener) {
        commonBiz.versionCheck(new UserCaseListener() {
            @Override
            public void onStartRequest() {

            }

            @Override
            public void onFinishRequest() {
                // The version is read from commonBiz after the request finishes rather than from a
                // callback argument, so the dialog appears only if getVersion is non-null and
                // reports isUpdate.
                if (commonBiz.getVersion() != null && commonBiz.getVersion().isUpdate()) {
                    String versionName = commonBiz.getVersion().getVersionName();
                    // The caller's listener is handed to the dialog unchanged; the second listener
                    // does nothing when clicked.
                    getView().showDialog("版本更新", String.format("有新版本%s发布，立即升级。", versionName), null, null, false, listener, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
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
     * 请求退出登录接口
     */
    public void exitLogin() {
        meSetupBiz.exitLogin(new IMesetupBiz.OnMeSetupListener() {
            @Override
            public void exitLoginSuccess(JSONObject response) {
                Log.i("微小店", "退出-onResponse:" + response.toString());
                try {
                    // The message value is read but not used; its only effect is that a response
                    // without a message key throws JSONException, which is caught and printed, so
                    // dismissPrompt is skipped.
                    response.getString("message");
                    getView().dismissPrompt();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void exitFail(int serviceCode, String msgCode) {
                // Failures carry the service code and message code straight to the view without
                // interpretation.
                getView().onRequestFailed(serviceCode, msgCode);
            }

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
        });
    }

}
