/*
 * Lets the user edit one account detail (nickname, email, WeChat id or password) on a single
 * screen, showing only the section named by the "info" extra. Extras read in handleIntent prefill
 * the fields, and text watchers keep trimmed copies of the three password fields, enabling the
 * password button only when all are filled. Each submit click copies the entered value into a
 * field and passes it to ModifyUserPresenter; the SwitchView callbacks below then submit the form,
 * report errors or close the screen. After showError has replaced the form with the error layout,
 * the retry button reads the same copied values and modifyType.
 */
package com.bellatra.microstore.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.presenter.BasePresenter;
import app.presenter.ModifyUserPresenter;
import app.view.callback.SwitchView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.util.ApiConstants;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.SharedPrefsUtil;
import com.bellatra.microstore.util.ToastUtil;

/**
 * Modify User的Activity
 */
public class ModifyUserInfoActivity extends BaseActivity implements SwitchView {


    @BindView(R.id.id_old_password)
    EditText old_password;
    @BindView(R.id.img_old_nosee)
    ImageView img_old_nosee;
    @BindView(R.id.img_old_see)
    ImageView img_old_see;
    @BindView(R.id.id_new_password1)
    EditText new_password1;
    @BindView(R.id.img_new1_nosee)
    ImageView img_new1_nosee;
    @BindView(R.id.img_new1_see)
    ImageView img_new1_see;
    @BindView(R.id.id_new_password2)
    EditText new_password2;
    @BindView(R.id.img_new2_nosee)
    ImageView img_new2_nosee;
    @BindView(R.id.img_new2_see)
    ImageView img_new2_see;
    @BindView(R.id.id_password_button)
    Button password_button;
    @BindView(R.id.modify_password)
    LinearLayout modify_password;
    @BindView(R.id.id_email)
    EditText id_email;
    @BindView(R.id.modify_email)
    LinearLayout modify_email;
    @BindView(R.id.id_name)
    EditText id_name;
    @BindView(R.id.modify_name)
    LinearLayout modify_name;
    @BindView(R.id.id_wx)
    EditText id_wx;
    @BindView(R.id.modify_wx)
    LinearLayout modify_wx;
    @BindView(R.id.modify_user_info_lin)
    LinearLayout modify_user_info_lin;
    @BindView(R.id.id_imageView_icon)
    ImageView mIdImageViewIcon;
    @BindView(R.id.id_textView_error_message)
    TextView mIdTextViewErrorMessage;
    @BindView(R.id.id_button_load)
    Button mIdButtonLoad;
    @BindView(R.id.id_error_layout)
    RelativeLayout mIdErrorLayout;

    /**
     * Holds this instance for the AppCommonUtils and SharedPrefsUtil calls that need a context; it
     * is set in onCreate right after super.onCreate.
     */
    private Activity activity;

    /**
     * Raw intent extras: infoType picks the visible section and the other four prefill their
     * fields; getStringExtra gives null for any extra that is absent.
     */
    private String infoType;
    private String nameInfo;
    private String wxInfo;
    private String emailInfo;
    private String passInfo;
    /**
     * Trimmed copies of the three password fields, kept current by the watchers in addTextWatchers
     * and passed as they are to changePassword.
     */
    private String oldPassword;
    private String newPassword1;
    private String newPassword2;
    /**
     * Values copied from the fields when a submit button is clicked; the SwitchView callbacks and
     * the retry button read them again, so they hold whatever the last submit click stored.
     */
    private String realName;
    private String wxValue;
    private String emailValue;
    /**
     * One of "realname", "email", "pass" or "weixin", chosen in onCreate from infoType; the retry
     * branch in onViewClicked picks its action from it.
     */
    private String modifyType;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info_modify;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createModifyPresenter();
    }

    protected ModifyUserPresenter createModifyPresenter() {
        return new ModifyUserPresenter();
    }

    @Override
    protected void handleIntent() {
        super.handleIntent();
        if (getIntent() != null) {
            infoType = getIntent().getStringExtra("info");
            nameInfo = getIntent().getStringExtra("name");
            wxInfo = getIntent().getStringExtra("wx");
            emailInfo = getIntent().getStringExtra("email");
            passInfo = getIntent().getStringExtra("pass");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Watchers are attached before the fields are prefilled, so setting old_password from
        // passInfo below already runs its watcher and fills oldPassword.
        addTextWatchers();
        // The four checks are independent ifs; each one shows its own section and hides the other
        // three explicitly, so when infoType matches one of them exactly that section stays
        // visible.
        if (infoType.equals("name")) {
            showNumber("昵称");
            modify_name.setVisibility(View.VISIBLE);
            modify_password.setVisibility(View.GONE);
            modify_email.setVisibility(View.GONE);
            modify_wx.setVisibility(View.GONE);
            modifyType = "realname";

        }
        if (infoType.equals("email")) {
            showNumber("邮箱");
            modify_email.setVisibility(View.VISIBLE);
            modify_name.setVisibility(View.GONE);
            modify_password.setVisibility(View.GONE);
            modify_wx.setVisibility(View.GONE);
            modifyType = "email";
        }

        if (infoType.equals("pass")) {
            showNumber("修改密码");
            modify_password.setVisibility(View.VISIBLE);
            modify_name.setVisibility(View.GONE);
            modify_email.setVisibility(View.GONE);
            modify_wx.setVisibility(View.GONE);
            modifyType = "pass";
        }

        if (infoType.equals("wx")) {
            showNumber("微信");
            modify_wx.setVisibility(View.VISIBLE);
            modify_password.setVisibility(View.GONE);
            modify_name.setVisibility(View.GONE);
            modify_email.setVisibility(View.GONE);
            modifyType = "weixin";
        }

        //赋值昵称
        id_name.setText(nameInfo);
        // The cursor goes to the trimmed length, so for a nickname "Amy " it lands at 3, one place
        // before the trailing space; the WeChat field below uses the untrimmed length instead.
        String nickname = id_name.getText().toString().trim();
        id_name.setSelection(nickname.length());

        //赋值微信
        id_wx.setText(wxInfo);
        String weixin = id_wx.getText().toString();
        id_wx.setSelection(weixin.length());

        //赋值邮箱
        id_email.setText(emailInfo);
        String email = id_email.getText().toString().trim();
        id_email.setSelection(email.length());

        //赋值旧密码
        old_password.setText(passInfo);

    }


    /**
     * 添加EditText的监听器
     */
    private void addTextWatchers() {
        // Each of the three watchers enables password_button only when its own field's live text
        // is non-empty and the other two fields' trimmed copies are non-empty. For example, with
        // "a" and "b" already held for the old and first new password, typing "c" into the second
        // new field enables it, and deleting the last character of any field disables it.
        old_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The edited field is judged by its raw length, so text made only of spaces counts
                // here, while the other two fields count only if their trimmed copy is non-empty.
                if (s.length() > 0) {
                    if (!TextUtils.isEmpty(newPassword1) && !TextUtils.isEmpty(newPassword2)) {
                        password_button.setEnabled(true);
                    } else {
                        password_button.setEnabled(false);
                    }
                } else {
                    password_button.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cached value is trimmed and the cursor is moved to the end of the full text.
                oldPassword = old_password.getText().toString().trim();
                old_password.setSelection(s.length());
            }
        });
        new_password1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    if (!TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(newPassword2)) {
                        password_button.setEnabled(true);
                    } else {
                        password_button.setEnabled(false);
                    }
                } else {
                    password_button.setEnabled(false);
                }
                // This copy is refreshed in onTextChanged rather than afterTextChanged; the cursor
                // is moved to the end on every change, so after an edit in the middle it lands at
                // the end of the text.
                newPassword1 = new_password1.getText().toString().trim();
                new_password1.setSelection(new_password1.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        new_password2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    if (!TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(newPassword1)) {
                        password_button.setEnabled(true);
                    } else {
                        password_button.setEnabled(false);
                    }
                } else {
                    password_button.setEnabled(false);
                }
                newPassword2 = new_password2.getText().toString().trim();
                new_password2.setSelection(new_password2.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 点击触发事件
     */
    @OnClick({R.id.img_old_nosee, R.id.img_old_see, R.id.img_new1_nosee, R.id.img_new1_see,
            R.id.img_new2_nosee, R.id.img_new2_see, R.id.id_password_button, R.id.id_del_img,
            R.id.id_email_button, R.id.id_name_button, R.id.id_wx_button,
            R.id.id_button_load})
    public void onViewClicked(View view) {
        // Each eye-icon pair controls one password field. The nosee icon reveals the text with
        // HideReturnsTransformationMethod and swaps itself for the see icon, and the see icon
        // masks the text again with PasswordTransformationMethod.
        switch (view.getId()) {
            //修改密码1
            case R.id.img_old_nosee:
                img_old_nosee.setVisibility(View.GONE);
                img_old_see.setVisibility(View.VISIBLE);
                old_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                break;
            case R.id.img_old_see:
                img_old_nosee.setVisibility(View.VISIBLE);
                img_old_see.setVisibility(View.GONE);
                old_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            //修改密码2
            case R.id.img_new1_nosee:
                img_new1_nosee.setVisibility(View.GONE);
                img_new1_see.setVisibility(View.VISIBLE);
                new_password1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                break;
            case R.id.img_new1_see:
                img_new1_nosee.setVisibility(View.VISIBLE);
                img_new1_see.setVisibility(View.GONE);
                new_password1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            //修改密码3
            case R.id.img_new2_nosee:
                img_new2_nosee.setVisibility(View.GONE);
                img_new2_see.setVisibility(View.VISIBLE);
                new_password2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                break;
            case R.id.img_new2_see:
                img_new2_nosee.setVisibility(View.VISIBLE);
                img_new2_see.setVisibility(View.GONE);
                new_password2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            //修改密码按钮
            case R.id.id_password_button:
                ((ModifyUserPresenter) presenter).changePassword(oldPassword, newPassword1, newPassword2);
                break;
            //删除邮箱
            case R.id.id_del_img:
                // Only the email field has a clear control; the cleared text reaches emailValue
                // only at the next email submit.
                id_email.setText("");
                break;
            // The email, nickname and WeChat submits show loading, copy the field into emailValue,
            // realName or wxValue, and ask the presenter to check it; only the WeChat value is
            // left untrimmed. The password button passes the three cached copies as they are.
            case R.id.id_email_button:
                showLoading();
                emailValue = id_email.getText().toString().trim();
                ((ModifyUserPresenter) presenter).checkEmail(emailValue);
                break;
            case R.id.id_name_button:
                showLoading();
                //提交信息
                realName = id_name.getText().toString().trim();
                ((ModifyUserPresenter) presenter).checkNickname(realName);
                break;
            case R.id.id_wx_button:
                showLoading();
                wxValue = id_wx.getText().toString();
                ((ModifyUserPresenter) presenter).checkWechat(wxValue);
                break;
            case R.id.id_button_load:
                //加载
                showLoading();
                // Retry after showError. For "pass" nothing was submitted, so it only restores the
                // form and hides loading. For the other types it resubmits the value stored at the
                // last submit click straight to its form URL, without the presenter check, and
                // this method does not hide loading for them.
                if (modifyType.equals("pass")) {
                    modify_user_info_lin.setVisibility(View.VISIBLE);
                    mIdErrorLayout.setVisibility(View.GONE);
                    hideLoading();
                }
                if (modifyType.equals("realname")) {
                    AppCommonUtils.submitFormField(activity, ApiConstants.REALNAME_URL, realName, "realname");
                }
                if (modifyType.equals("email")) {
                    AppCommonUtils.submitFormField(activity, ApiConstants.EMAIL_URL, emailValue, "email");
                }
                if (modifyType.equals("weixin")) {
                    AppCommonUtils.submitFormField(activity, ApiConstants.WEIXIN_URL, wxValue, "weixin");
                }
                break;
            default:
                break;
        }
    }

    /**
     * @param msg 显示错误reTRY信息
     */
    public void showError(String msg, int imgId) {
        // Swaps the form for the error layout and shows the retry button; the id_button_load
        // branch of onViewClicked swaps them back only for "pass".
        mIdTextViewErrorMessage.setText(msg);
        mIdImageViewIcon.setImageResource(imgId);
        mIdButtonLoad.setVisibility(View.VISIBLE);
        mIdErrorLayout.setVisibility(View.VISIBLE);
        modify_user_info_lin.setVisibility(View.GONE);
    }

    /**
     * @param msg 显示提示信息
     */
    @Override
    public void showMessage(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * 提交微信表单
     */
    @Override
    public void submitWechat() {
        // Submits the stored wxValue and sets RESULT_OK with an empty intent; the screen is not
        // finished here.
        AppCommonUtils.submitFormField(activity, ApiConstants.WEIXIN_URL, wxValue, "weixin");
        setResult(RESULT_OK, new Intent());
    }

    /**
     * 提交昵称表单
     */
    @Override
    public void submitRealName() {
        // Same steps as submitWechat, using the stored realName and the nickname form URL.
        AppCommonUtils.submitFormField(activity, ApiConstants.REALNAME_URL, realName, "realname");
        setResult(RESULT_OK, new Intent());
    }

    /**
     * 邮箱校验结果
     *
     * @param isSuccess 邮箱是否有效
     */
    @Override
    public void onEmailChecked(boolean isSuccess) {
        //true为邮箱验证成功 false为失败
        if (isSuccess) {
            //提交邮箱表单
            AppCommonUtils.submitFormField(activity, ApiConstants.EMAIL_URL, emailValue, "email");
            // On success the result is set but the screen stays open.
            setResult(RESULT_OK, new Intent());
        } else {
            // On failure this hides the loading started by the email submit click and empties the
            // field; emailValue keeps the rejected text until the next submit.
            ToastUtil.showToast("邮箱格式不正确，请重新输入");
            hideLoading();
            id_email.setText("");
        }

    }

    /**
     * 清空新密码并重新输入
     */
    @Override
    public void clearNewPasswords() {
        // Focus moves to the first new-password field before both are cleared; clearing fires
        // their watchers, which reset newPassword1 and newPassword2 to empty and disable
        // password_button.
        new_password1.setFocusable(true);
        new_password1.setFocusableInTouchMode(true);
        new_password1.requestFocus();
        new_password1.setText("");
        new_password2.setText("");
    }

    /**
     * 清除保存的密码并关闭页面
     */
    @Override
    public void onPasswordChanged() {
        // The stored "password" preference is blanked before the screen closes.
        SharedPrefsUtil.putString(activity, "password", "");
        finish();
    }
}
