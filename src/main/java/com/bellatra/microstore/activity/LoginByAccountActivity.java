/*
 * Signs the user in with account, password and an image captcha. The base class gets a
 * LoginPresenter through createPresenter, and onCreate fills in the stored account and password
 * and asks the presenter for a first captcha. Clicking login hands the three inputs to the
 * presenter, which answers through the PhotoView callbacks: toasts for empty fields, an error
 * message that also reloads the captcha, a new captcha bitmap, or onLoggedIn, which picks the next
 * screen. Tapping the captcha image requests a fresh one.
 */
package com.bellatra.microstore.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.presenter.BasePresenter;
import app.presenter.LoginPresenter;

import app.view.callback.PhotoView;

import butterknife.BindView;

import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.model.AccountManager;
import com.bellatra.microstore.register.RegActivity;
import com.bellatra.microstore.util.ToastUtil;

/**
 * 账号登陆页面
 */
public class LoginByAccountActivity extends BaseActivity implements PhotoView{
    @BindView(R.id.id_account_text)       //账号
    EditText accountText;
    @BindView(R.id.id_password_text)      //密码
    EditText pwdText;
    @BindView(R.id.reset_pwdbtn)            //跳转到忘记密码
    Button resetPwdBtn;
    @BindView(R.id.id_login_byaccount_btn)  //登录
    Button loginBtn;
    @BindView(R.id.login_photo_testcode)    //验证码
    ImageView testCode;
    @BindView(R.id.photo_codetext)
    EditText codeText;

    @Override
    protected BasePresenter createPresenter() {
        // Protected factory, so a subclass can override newPresenter; whatever it returns must be
        // a LoginPresenter because the click and callback code casts presenter to that type.
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the field is already set while the base class runs
        // its setup.
        title = "账号登录";
        super.onCreate(savedInstanceState);
        initViews();
        ((LoginPresenter)presenter).loadCaptcha();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_byaccount;
    }

    protected LoginPresenter newPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.reset_pwdbtn:
                goToResetPassword();
                break;
            case R.id.id_login_byaccount_btn:
                ((LoginPresenter) presenter).login(codeText.getText().toString(), accountText.getText().toString(), pwdText.getText().toString());
                break;
            case R.id.login_photo_testcode:
                ((LoginPresenter)presenter).loadCaptcha();
                break;
        }
    }

    private void initViews() {
        setRightButton(0, "注册", new OnActionListener() {
            @Override
            public void onAction() {
                startActivity(new Intent(LoginByAccountActivity.this, RegActivity.class));
            }
        });
        accountText.setText(AccountManager.getInstance().getAccountNum());
        pwdText.setText(AccountManager.getInstance().getPassword());
        // The cursor is moved to the end only for non-empty text; for a stored account "abc"
        // setSelection(3) puts it after the last character.
        if(!TextUtils.isEmpty(AccountManager.getInstance().getAccountNum())){
            accountText.setSelection(AccountManager.getInstance().getAccountNum().length());
        }
        if(!TextUtils.isEmpty(AccountManager.getInstance().getPassword())){
            pwdText.setSelection(AccountManager.getInstance().getPassword().length());
        }
        resetPwdBtn.setOnClickListener(this);
        loginBtn.setOnClickListener(this);
        testCode.setOnClickListener(this);
    }
    private void goToResetPassword(){
        Intent intent = new Intent(this, RetPwdActivity.class);
        // Concatenating with "" turns the Editable into a String; an empty field sends an empty
        // string under the key "parameter_key_account".
        intent.putExtra("parameter_key_account", "" + accountText.getText());
        startActivity(intent);
    }

    @Override
    public void showAccountEmpty() {
        ToastUtil.showToast("账号不能为空");
    }

    @Override
    public void showPasswordEmpty() {
        ToastUtil.showToast("密码不能为空");
    }

    @Override
    public void showCaptchaEmpty() {
        ToastUtil.showToast("图形验证码不能为空");
    }

    @Override
    public void onLoggedIn(int count) {
        //返回1跳转到首页，否则跳转到实名认证页面
        Intent intent = new Intent();
        if (count == 1) {
            intent.setClass(this, MainActivity.class);
        } else {
            intent.setClass(this, RealNameActivity.class);
        }
        // This activity is not finished here, so it stays on the back stack beneath the next
        // screen.
        startActivity(intent);
    }

    @Override
    public void showMessage(String msg) {
        ((LoginPresenter) presenter).loadCaptcha();
        ToastUtil.showToast(msg);
    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        // unbind sets testCode to null, so a bitmap that arrives after that is dropped.
        if(testCode!=null){
            // Makes sure the image accepts taps again once a captcha is shown, since a tap is what
            // reloads it.
            if(!testCode.isClickable()){
                testCode.setClickable(true);
            }
            testCode.setImageBitmap(bitmap);
        }

    }
}
