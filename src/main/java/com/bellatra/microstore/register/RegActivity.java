/*
 * Drives a registration screen where the user enters a phone number, an image captcha answer, an
 * SMS code, a password twice, a real name and an ID number, and a RegisterPresenter loads the
 * captcha, sends the SMS and submits the form. Text watchers and delete-key listeners re-check two
 * buttons on each edit: the SMS button needs the phone and captcha fields, and the register button
 * needs all seven fields plus the checked agreement box. A 60-second SmsCodeTimer locks the SMS
 * button while it counts, and when it finishes it reloads the captcha and unlocks the button. The
 * presenter answers through the ShareImageView callbacks, which show the captcha bitmap, show
 * toasts, route to login or the main screen, or show dialogs chosen by a next-step code.
 */
package com.bellatra.microstore.register;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.presenter.BasePresenter;
import app.presenter.RegisterPresenter;

import app.view.callback.ShareImageView;

import butterknife.BindView;

import com.bellatra.microstore.R;
import com.bellatra.microstore.activity.EditionActivity;
import com.bellatra.microstore.activity.LoginByAccountActivity;
import com.bellatra.microstore.activity.MainActivity;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.util.ApiConstants;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.SharedPrefsUtil;
import com.bellatra.microstore.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class RegActivity extends BaseActivity
        implements View.OnKeyListener, CompoundButton.OnCheckedChangeListener, ShareImageView {

    private static final String TAG = RegActivity.class.getSimpleName();

    @BindView(R.id.reg_checkbox)AppCompatCheckBox mCheckBox;
    @BindView(R.id.id_testCodeBtn)Button mCodeBtn;
    @BindView(R.id.reg_btn)Button mRegBtn;
    @BindView(R.id.photo_testcode) ImageView draweeView;

    @BindView(R.id.reg_phone_text) EditText phoneText;
    @BindView(R.id.photocode_text) EditText photoText;
    @BindView(R.id.reg_sms_text) EditText smsText;
    @BindView(R.id.pwd_line1) EditText pwdText1;
    @BindView(R.id.pwd_line2) EditText pwdText2;
    @BindView(R.id.reg_real_name) EditText realName;
    @BindView(R.id.reg_ID) EditText IDText;

    @BindView(R.id.protocol_label) TextView mProtocolTextView;

    /**
     * Created in setupViews during onCreate, then used by onClick, resetSmsCountdown,
     * updateCodeButton and onDestroy.
     */
    private SmsCodeTimer countDownTimer;
    @Override
    protected BasePresenter createPresenter() {
        // Goes through newRegisterPresenter so a subclass can supply its own RegisterPresenter;
        // every presenter cast in this class assumes that type.
        return newRegisterPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        title = "注册";
        super.onCreate(savedInstanceState);
        // Listeners and the timer are set up before the first captcha request, whose reply comes
        // back through showImage.
        setupViews();
        ((RegisterPresenter)presenter).loadCaptcha();
    }

    protected RegisterPresenter newRegisterPresenter(){
        return new RegisterPresenter();
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_reg;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.photo_testcode:
                // The captcha image stays unclickable until showImage turns taps back on, so
                // repeated taps do not start several reloads.
                draweeView.setClickable(false);
                ((RegisterPresenter)presenter).loadCaptcha();
                break;
            case R.id.id_testCodeBtn:
                // The countdown starts before the SMS request goes out; the presenter can call
                // resetSmsCountdown to unlock the button early.
                countDownTimer.start();
                ((RegisterPresenter)presenter).sendSms(phoneText.getText().toString(),photoText.getText().toString());
                break;

            case R.id.reg_btn:
                submitRegister();
                break;

            case R.id.protocol_label:
                openAgreement();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        updateRegisterButton();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only a delete key press re-checks the buttons here, while typed text is handled by
        // InputTextWatcher; returning false leaves the key to the EditText's normal handling.
        if(keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN){
            switch (v.getId()){
                // The phone and captcha fields control the SMS button; every other field affects
                // only the register button.
                case R.id.reg_phone_text:
                case R.id.photocode_text:
                    updateCodeButton();
                    break;
                default:
                    updateRegisterButton();
                    break;
            }
        }
        return false;
    }

    private void setupViews() {
        setRightButton(0, "登录", new OnActionListener() {
            @Override public void onAction() {
                startActivity(new Intent(RegActivity.this, LoginByAccountActivity.class));
            }
        });
        // 验证码倒计时
        countDownTimer = new SmsCodeTimer(60000, 1000);
        // 提示文本
        mProtocolTextView.setText(
                Html.fromHtml(getResources().getString(R.string.reg_checkbox_text)
                        + "<font color='#FF6600'>《星河在线平台服务协议》</font>"));
        // The activity itself is the check, click and key listener for these views, and onClick
        // and onKey tell them apart by view id.
        mCheckBox.setOnCheckedChangeListener(this);
        mProtocolTextView.setOnClickListener(this);
        mCodeBtn.setOnClickListener(this);
        mRegBtn.setOnClickListener(this);
        draweeView.setOnClickListener(this);
        // Passing false means the watcher also re-checks the SMS button; the fields below pass
        // true and touch only the register button.
        phoneText.addTextChangedListener(new InputTextWatcher(false));
        photoText.addTextChangedListener(new InputTextWatcher(false));
        smsText.addTextChangedListener(new InputTextWatcher(true));
        pwdText1.addTextChangedListener(new InputTextWatcher(true));
        pwdText2.addTextChangedListener(new InputTextWatcher(true));
        realName.addTextChangedListener(new InputTextWatcher(true));
        IDText.addTextChangedListener(new InputTextWatcher(true));

        phoneText.setOnKeyListener(this);
        photoText.setOnKeyListener(this);
        pwdText1.setOnKeyListener(this);
        smsText.setOnKeyListener(this);
        pwdText2.setOnKeyListener(this);
        realName.setOnKeyListener(this);
        IDText.setOnKeyListener(this);
    }

    private void submitRegister() {
        String pwd1 = pwdText1.getText().toString();
        String pwd2 = pwdText2.getText().toString();
        // Mismatched passwords stop the submit here with a toast, before any request is made.
        if (!pwd1.equals(pwd2)){
            ToastUtil.showToast("注册密码不一致！");
            return;
        }
        // With an empty device id the submit is dropped without any message.
        if(AppCommonUtils.getDeviceId(this).isEmpty())
            return;
        Map<String,String> params = new HashMap<>();
        // Every value is sent as a string, including the fixed device type, and both passwords are
        // sent even though they already match.
        params.put("device_type","2");
        params.put("device_id", AppCommonUtils.getDeviceId(this));
        params.put("mobile", phoneText.getText().toString());
        params.put("captcha", smsText.getText().toString());
        params.put("password", pwd1);
        params.put("password_confirmation", pwd2);
        params.put("auth_name", realName.getText().toString());
        params.put("auth_number", IDText.getText().toString());
        ((RegisterPresenter)presenter).register(params);
    }

    private void updateCodeButton() {
        // While the countdown runs, the button stays as onTick left it, so typing cannot unlock it
        // early.
        if (countDownTimer == null || !countDownTimer.isCounting) {
            if (!TextUtils.isEmpty(phoneText.getText().toString())
                    && !TextUtils.isEmpty(photoText.getText().toString())) {
                mCodeBtn.setClickable(true);
                mCodeBtn.setEnabled(true);
            } else {
                mCodeBtn.setClickable(false);
                mCodeBtn.setEnabled(false);
            }
        }
    }

    private void updateRegisterButton() {
        // Enabled only when all seven fields are non-empty and the agreement box is checked; any
        // blank field or an unchecked box disables it.
        if (!TextUtils.isEmpty(phoneText.getText().toString())
                && !TextUtils.isEmpty(photoText.getText().toString())
                && !TextUtils.isEmpty(smsText.getText().toString())
                && !TextUtils.isEmpty(pwdText1.getText().toString())
                && !TextUtils.isEmpty(pwdText2.getText().toString())
                && !TextUtils.isEmpty(realName.getText().toString())
                && !TextUtils.isEmpty(IDText.getText().toString()) && mCheckBox.isChecked()) {
            mRegBtn.setEnabled(true);
        } else {
            mRegBtn.setEnabled(false);
        }
    }

    /**
     * Finishes this screen before opening the account login screen, so Back does not return to
     * registration.
     */
    private void goToLogin() {
        finish();
        Intent intent = new Intent();
        intent.setClass(this, LoginByAccountActivity.class);
        startActivity(intent);
    }

    private void openAgreement(){
        Intent intent = new Intent();
        intent.setClass(this, EditionActivity.class);
        // The agreement page address is the API base URL plus a fixed path, passed to
        // EditionActivity with a display name.
        intent.putExtra("url", ApiConstants.BASE_URL + "agreement/service_agreement.html");
        intent.putExtra("name", "服务协议");
        startActivity(intent);
    }

    @Override public void showImage(Bitmap captchaResponse) {
        com.orhanobut.logger.Logger.d(TAG,"showCaptcha");
        // Checks for a null view before re-enabling the taps that onClick turned off.
        if(draweeView != null ){
            draweeView.setClickable(true);
            draweeView.setImageBitmap(captchaResponse);
        }
    }

    @Override public void resetSmsCountdown() {
        if(null != countDownTimer) {
            // cancel stops further ticks, and the direct onFinish call then does the same reset as
            // a natural finish: captcha reload, button unlocked and isCounting cleared.
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    @Override public void showMessage(String message) {
        // The first choice finishes this screen and opens login; the second clears all seven
        // fields and puts focus back on the phone field.
        AppCommonUtils.showIosDialog(this,message,null,"直接登录","更换手机号",false,new View.OnClickListener(){
            @Override
            public void onClick(View v){
            goToLogin();
            }
        },new View.OnClickListener(){
            @Override
            public void onClick(View v){
                phoneText.getText().clear();
                photoText.getText().clear();
                smsText.getText().clear();
                pwdText1.getText().clear();
                pwdText2.getText().clear();
                realName.getText().clear();
                IDText.getText().clear();
                phoneText.requestFocus();
            }
        });
    }

    @Override
    public void showTitle(String firstResp) {
        ToastUtil.showToast(firstResp);
    }

    @Override
    public void showDescription(String secondResp) {
        ToastUtil.showToast(secondResp);
        // Stores the authenticated flag in shared preferences, then replaces this screen with
        // MainActivity.
        SharedPrefsUtil.putBoolean(this,"isauthed", true);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void showLink(String message, String nextStep) {
        // The nextStep code picks the dialog: "2" offers login or a cleared form, "3" and "5"
        // clear only the name and ID fields, "4" shows a button with no action, and any other
        // value, null included, gets no button labels.
        if("2".equals(nextStep)){
            AppCommonUtils.showIosDialog(this,message,null,"直接登录","更换手机号",false,new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    goToLogin();
                }
            },new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    phoneText.getText().clear();
                    photoText.getText().clear();
                    smsText.getText().clear();
                    pwdText1.getText().clear();
                    pwdText2.getText().clear();
                    realName.getText().clear();
                    IDText.getText().clear();
                    phoneText.requestFocus();
                }
            });
        }else if("3".equals(nextStep)){
            AppCommonUtils.showIosDialog(this,message,null,"重新输入",null,false,new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    realName.getText().clear();
                    IDText.getText().clear();
                    realName.requestFocus();
                }
            },null);
        }else if("5".equals(nextStep)){
            AppCommonUtils.showIosDialog(this,message,null,"重新输入",null,false,new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    realName.getText().clear();
                    IDText.getText().clear();
                    realName.requestFocus();
                }
            },null);
        }else if("4".equals(nextStep)){
            AppCommonUtils.showIosDialog(this,message,null,"明天再来",null,false,new View.OnClickListener(){
                @Override
                public void onClick(View v){

                }
            },null);
        }else{
            AppCommonUtils.showIosDialog(this,message,null,null,null,false,new View.OnClickListener(){
                @Override
                public void onClick(View v){
                }
            },null);
        }
    }

    /**
     * Counts down the SMS resend delay; its isCounting flag stops updateCodeButton from unlocking
     * the button in the middle of a count.
     */
    private class SmsCodeTimer extends CountDownTimer {
        boolean isCounting;

        SmsCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override public void onTick(long millisUntilFinished) {
            // The flag is set on every tick rather than when the timer starts, so it becomes true
            // at the first tick.
            isCounting = true;
            mCodeBtn.setClickable(false);
            mCodeBtn.setEnabled(false);
            // Integer division shows whole seconds, so 59500 ms left is shown as 59.
            mCodeBtn.setText(millisUntilFinished / 1000 + "秒后重发");
        }

        @Override public void onFinish() {
            ((RegisterPresenter)presenter).loadCaptcha();
            mCodeBtn.setClickable(true);
            mCodeBtn.setEnabled(true);
            mCodeBtn.setText(getResources().getString(R.string.test_again));
            isCounting = false;
        }
    }

    private class InputTextWatcher implements TextWatcher {
        /**
         * True for fields that have no effect on the SMS button.
         */
        boolean skipCodeCheck;

        InputTextWatcher(boolean skipCodeCheck) {
            this.skipCodeCheck = skipCodeCheck;
        }

        @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Runs on every edit, including the clears done by the dialog handlers, so clearing the
         * form disables the buttons again.
         */
        @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!skipCodeCheck) {
                updateCodeButton();
            }
            updateRegisterButton();
        }

        @Override public void afterTextChanged(Editable editable) {

        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so the timer no longer touches this activity's views
        // after it is destroyed.
        countDownTimer.cancel();
    }
}
