/*
 * Drives a password reset screen where the user fills in a phone number, an image captcha, an SMS
 * code and a new password. AccountPresenter does the requests and answers through the QrView
 * callbacks. A captcha is fetched on create, on each tap of the captcha image and whenever the
 * resend countdown ends. Tapping the code button starts a 60-second ResendTimer and requests an
 * SMS; tapping reset sends the reset request, and onPasswordReset then opens another screen.
 * InputWatcher instances keep each button enabled only while the fields it needs are non-empty.
 */
package com.bellatra.microstore.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.presenter.AccountPresenter;
import app.presenter.BasePresenter;
import app.view.callback.QrView;

import butterknife.BindView;

import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class RetPwdActivity extends BaseActivity implements QrView {
    @BindView(R.id.reset_photocode)
    ImageView photoCode;
    @BindView(R.id.id_testCodeBtn)
    Button mCodeBtn;
    @BindView(R.id.reset_btn)
    Button mResetBtn;
    @BindView(R.id.reset_phone)
    EditText phoneText;
    @BindView(R.id.reset_photo)
    EditText photoText;
    @BindView(R.id.reset_sms)
    EditText smsText;
    @BindView(R.id.reset_pwd)
    EditText pwdText;

    private static final String TAG = RetPwdActivity.class.getSimpleName();
    /**
     * Intent extra read in handleIntent; its value prefills the phone field.
     */
    public static final String ACCOUNT_KEY = "parameter_key_account";

    private String account;

    /**
     * Created in initViews. onClick and showTitle call it without a null check, so it must exist
     * before either can run.
     */
    private ResendTimer resendTimer;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already set while the base class's
        // creation runs.
        title = "重置密码";
        super.onCreate(savedInstanceState);

        initViews();
        ((AccountPresenter) presenter).loadCaptcha();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resetpwd;
    }

    /**
     * Every presenter call in this class casts to AccountPresenter, so an override must still
     * return one or those casts throw ClassCastException.
     */
    protected AccountPresenter newPresenter() {
        return new AccountPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // running is true only between the first tick and onFinish, so a timer that was never
        // started or has already ended is left alone.
        if (resendTimer != null && resendTimer.running) {
            resendTimer.cancel();
            resendTimer = null;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.reset_photocode:
                ((AccountPresenter) presenter).loadCaptcha();
                break;
            case R.id.id_testCodeBtn:
                // The countdown starts even when sendSms sends nothing because the device id is
                // empty.
                resendTimer.start();
                sendSms();
                break;
            case R.id.reset_btn:
                // When getDeviceId returns an empty string, nothing is sent and no message is
                // shown.
                if (!AppCommonUtils.getDeviceId(this).isEmpty()) {
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile", phoneText.getText().toString());
                    params.put("check_code", smsText.getText().toString());
                    params.put("password", pwdText.getText().toString());
                    // device_type and type carry the same constant values as in sendSms. Keep
                    // the two request builders in step.
                    params.put("device_type", "2");
                    params.put("device_id", AppCommonUtils.getDeviceId(this));
                    params.put("type", "1");
                    ((AccountPresenter) presenter).resetPassword(params);
                }
                break;
        }
    }

    @Override
    protected void handleIntent() {
        super.handleIntent();

        // A missing or empty extra becomes "", so account is never null.
        account = intent.getStringExtra(ACCOUNT_KEY);
        if (TextUtils.isEmpty(account)) {
            account = "";
        }
    }

    private void initViews() {
        // 60 000 ms in total, with a tick every 1 000 ms.
        resendTimer = new ResendTimer(60 * 1000, 1000);

        phoneText.setText(account);
        photoCode.setOnClickListener(this);
        mCodeBtn.setOnClickListener(this);
        mResetBtn.setOnClickListener(this);
        // The phone and captcha watchers pass false so they also refresh the code button, whose
        // state depends only on those two fields. Every watcher refreshes the reset button.
        phoneText.addTextChangedListener(new InputWatcher(false));
        photoText.addTextChangedListener(new InputWatcher(false));
        smsText.addTextChangedListener(new InputWatcher(true));
        pwdText.addTextChangedListener(new InputWatcher(true));
    }

    private void sendSms() {
        if (!AppCommonUtils.getDeviceId(this).isEmpty()) {
            Map<String, String> params = new HashMap<>();
            params.put("mobile", phoneText.getText().toString());
            params.put("captcha", photoText.getText().toString());
            params.put("device_type", "2");
            params.put("device_id", AppCommonUtils.getDeviceId(this));
            params.put("type", "1");
            ((AccountPresenter) presenter).sendSms(params);
        }
    }

    private void updateResetButtonState() {
        if (TextUtils.isEmpty(phoneText.getText().toString())
                || TextUtils.isEmpty(photoText.getText().toString())
                || TextUtils.isEmpty(smsText.getText().toString())
                || TextUtils.isEmpty(pwdText.getText().toString())) {
            mResetBtn.setEnabled(false);
        } else {
            mResetBtn.setEnabled(true);
        }
    }

    private void updateCodeButtonState() {
        // While the countdown runs, typing must not re-enable the button the timer disabled, so
        // the method returns early.
        if (resendTimer != null && resendTimer.running) {
            return;
        }

        if (TextUtils.isEmpty(phoneText.getText().toString())
                || TextUtils.isEmpty(photoText.getText().toString())) {
            mCodeBtn.setClickable(false);
            mCodeBtn.setEnabled(false);
        } else {
            mCodeBtn.setClickable(true);
            mCodeBtn.setEnabled(true);
        }
    }

    @Override
    public void showQrCode(Bitmap bitmap) {
        // The image becomes clickable only once a captcha has arrived; a tap then requests a fresh
        // one through onClick.
        photoCode.setClickable(true);
        photoCode.setImageBitmap(bitmap);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void showTitle(String title) {
        // cancel does not call onFinish, so onFinish is called directly to reload the captcha,
        // restore the code button and clear running.
        resendTimer.cancel();
        resendTimer.onFinish();

        ToastUtil.showToast(title);
    }

    @Override
    public void showUrl(String title) {
        ToastUtil.showToast(title);
    }

    @Override
    public void onPasswordReset(int status) {
        Intent intent = new Intent();
        // Status 1 opens MainActivity and any other value opens RealNameActivity; finish then
        // closes this screen.
        if (status == 1 ) {
            intent.setClass(this, MainActivity.class);
        } else {
            intent.setClass(this, RealNameActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void showText(String message) {
        ToastUtil.showToast(message);
    }

    class ResendTimer extends CountDownTimer {
        /**
         * Set on each tick and cleared in onFinish, so it is still false between start() and the
         * first tick.
         */
        public boolean running;

        public ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            running = true;
            mCodeBtn.setClickable(false);
            mCodeBtn.setEnabled(false);
            // Shows whole seconds by integer division: 59 400 ms left shows 59.
            mCodeBtn.setText("" + millisUntilFinished / 1000 + "秒后重发");
        }

        @Override
        public void onFinish() {
            ((AccountPresenter) presenter).loadCaptcha();

            mCodeBtn.setClickable(true);
            mCodeBtn.setEnabled(true);
            mCodeBtn.setText(getResources().getString(R.string.test_again));

            running = false;
        }
    }

    class InputWatcher implements TextWatcher {
        /**
         * False for the phone and captcha fields, true for the SMS and password fields.
         */
        boolean isCredentialField;

        public InputWatcher(boolean isCredentialField) {
            this.isCredentialField = isCredentialField;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            com.orhanobut.logger.Logger.d(TAG, "beforeTextChanged start ..." + start + " " + count + " " + after);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            com.orhanobut.logger.Logger.d(TAG, "onTextChanged start ..." + start + "  " + before + " " + count);
            if (!isCredentialField) {
                updateCodeButtonState();
            }
            updateResetButtonState();
        }

        @Override
        public void afterTextChanged(Editable s) {
            com.orhanobut.logger.Logger.v(TAG, "afterTextChanged start ...");
        }
    }
}
