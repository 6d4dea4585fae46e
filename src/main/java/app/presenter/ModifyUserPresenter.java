/*
 * Validates user-profile edits on the client before anything is submitted. The nickname, WeChat id
 * and email checks each either report a message and hide loading, or hand control back to the view
 * through submitRealName, submitWechat or onEmailChecked so it can send the change. changePassword
 * validates the three password fields and, only when they pass, calls ModifyUserBiz, whose
 * listener reports success or the server's message.
 */
package app.presenter;

import android.text.TextUtils;

import app.view.callback.SwitchView;

import com.bellatra.microstore.model.IModifyUserBiz;
import com.bellatra.microstore.model.ModifyUserBiz;
import com.bellatra.microstore.util.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ModifyUserPresenter extends BasePresenter<SwitchView> {

    private ModifyUserBiz modifyUserBiz;

    public ModifyUserPresenter() {
        modifyUserBiz = new ModifyUserBiz();
    }

    /**
     * 验证昵称是否符合规则
     */
    public void checkNickname(String nickname) {
        // Length is tested before emptiness: a 9-character nickname is rejected as too long,
        // exactly 8 characters passes, and an empty one falls through to the empty check.
        if (nickname.length() > 8) {
            //大于8位
            getView().showMessage("昵称长度不能超过8!");
            getView().hideLoading();
        } else if (TextUtils.isEmpty(nickname)) {
            getView().showMessage("昵称不能为空!");
            getView().hideLoading();
        } else {
            // submitRealName is the success signal here. Both failure branches call hideLoading
            // instead.
            getView().submitRealName();
        }
    }

    /**
     * 验证微信是否符合规则
     */
    public void checkWechat(String wechat) {
        if (TextUtils.isEmpty(wechat)) {
            getView().showMessage("微信号不能为空!");
            getView().hideLoading();
        } else if (wechat.length() < 2) {
            getView().showMessage("微信号长度太短!");
            getView().hideLoading();
        } else {
            getView().submitWechat();

        }
    }

    /**
     * 验证邮箱是否符合规则
     */
    public void checkEmail(String name) {
        // The format check runs before the empty test, and its result goes to the view for any
        // non-empty input, so the view decides what to do with an invalid address; an empty value
        // is reported through a toast rather than the view's message.
        boolean is_email = isValidEmail(name);
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("邮箱不能为空!");
            getView().hideLoading();
        } else {
            getView().onEmailChecked(is_email);
        }
    }

    /**
     * 判断是否邮箱
     */
    public static boolean isValidEmail(String strEmail) {
        String strPattern = "\\w[-\\w.+]*@([A-Za-z0-9][-A-Za-z0-9]+\\.)+[A-Za-z]{2,14}";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        return m.matches();
    }


    /**
     * 修改密码方法
     */
    public void changePassword(String oldPassword1, String newPassword1, String confirmPassword1) {
        // Loading is shown before validation, so every rejection branch below hides it again.
        getView().showLoading();
        if (!TextUtils.isEmpty(oldPassword1) && !TextUtils.isEmpty(newPassword1) && !TextUtils.isEmpty(confirmPassword1)) {
            //原密码不为空
            if (!newPassword1.equals(confirmPassword1)) {
                // Mismatched entries are checked before length, and both new-password fields are
                // cleared on either failure while the old password is kept.
                getView().showMessage("两次输入的密码不正确！请重新输入。");
                getView().hideLoading();
                getView().clearNewPasswords();
            } else {
                // A length of 6 passes; e.g. 12345 is rejected.
                if (newPassword1.length() < 6 || confirmPassword1.length() < 6) {
                    getView().showMessage("密码格式不正确！（密码长度需要大于6位数)!");
                    getView().hideLoading();
                    getView().clearNewPasswords();
                } else {
                    modifyUserBiz.modifyPassword(oldPassword1, newPassword1, confirmPassword1, new IModifyUserBiz.OnModifyUserListener() {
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
                        public void modifyPasswordSuccess() {
                            // onPasswordChanged signals a successful change.
                            getView().onPasswordChanged();
                        }

                        @Override
                        public void showAPIError(String msg) {
                            getView().showMessage(msg);
                        }
                    });
                }
            }
        } else {
            // Any of the three fields being empty lands here, and in this case the fields are not
            // cleared.
            getView().showMessage("密码不能为空!");
            getView().hideLoading();
        }

    }

}
