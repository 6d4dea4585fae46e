/*
 * Connects LoginByAccountActivity's six view fields to views in its layout and clears them again.
 * The one-argument constructor searches the activity window's decor view; the two-argument one
 * searches any given root, looks up each id, checks the view's type and puts the quoted field name
 * in the error for a missing view. unbind nulls the same six fields and works only once, because a
 * second call finds target already null and throws IllegalStateException.
 */
package com.bellatra.microstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;

public class LoginByAccountActivity_ViewBinding implements Unbinder {
    private LoginByAccountActivity target;

    @UiThread
    public LoginByAccountActivity_ViewBinding(LoginByAccountActivity target) {
        // The decor view is the window's root, so every id in the activity's content layout can be
        // found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginByAccountActivity_ViewBinding(LoginByAccountActivity target, View source) {
        this.target = target;

        target.accountText = Utils.findRequiredViewAsType(source, R.id.id_account_text, "field 'accountText'", EditText.class);  //账号
        target.pwdText = Utils.findRequiredViewAsType(source, R.id.id_password_text, "field 'pwdText'", EditText.class);      //密码
        target.resetPwdBtn = Utils.findRequiredViewAsType(source, R.id.reset_pwdbtn, "field 'resetPwdBtn'", Button.class);   //重置密码Button
        target.loginBtn = Utils.findRequiredViewAsType(source, R.id.id_login_byaccount_btn, "field 'loginBtn'", Button.class); //登录Button
        target.testCode = Utils.findRequiredViewAsType(source, R.id.login_photo_testcode, "field 'testCode'", ImageView.class);//验证码ImageView
        target.codeText = Utils.findRequiredViewAsType(source,R.id.photo_codetext,"field 'codeText'",EditText.class); //验证码EditText
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginByAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind fails at the null check above.
        this.target = null;

        target.accountText = null;
        target.pwdText = null;
        target.resetPwdBtn = null;
        target.loginBtn = null;
        target.testCode = null;
        target.codeText = null;
    }
}
