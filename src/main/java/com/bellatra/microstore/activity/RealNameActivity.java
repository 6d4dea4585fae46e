/*
 * Collects a real name and an ID number, sends them with the stored token and the device id to
 * ShopDataPresenter, and reacts to its JSON reply. Text and delete-key listeners keep the submit
 * button enabled only while both fields are non-empty. A click on submit builds the request, and
 * the presenter reports back through the LoadView methods. There, showResult either marks the user
 * as authenticated and opens MainActivity, or shows a dialog chosen by the reply's error field.
 */
package com.bellatra.microstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.presenter2.ShopDataPresenter;

import app.view.LoadView;

import butterknife.BindView;

import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.SharedPrefsUtil;
import com.bellatra.microstore.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 实名认证
 */

public class RealNameActivity extends BaseActivity implements TextWatcher, View.OnKeyListener, LoadView {

    @BindView(R.id.real_nametext)
    EditText mRealName;
    @BindView(R.id.real_id)
    EditText mID;
    @BindView(R.id.real_namebtn)
    Button mSubmit;
    /**
     * Created with the activity itself as the LoadView it reports to.
     */
    private  ShopDataPresenter presenter2 = new ShopDataPresenter(this);
    private static final String TAG = RealNameActivity.class.getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate runs, so it is already in place for the base class.
        title = "实名认证";
        super.onCreate(savedInstanceState);
        setListeners();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_realname;
    }
    @Override
     public void onClick(View v) {
        super.onClick(v);
        // The base handler runs for every click; only the submit button goes on to send a request.
        if (v.getId() != R.id.real_namebtn) return;
        // Without a device id nothing is sent and no message is shown.
        if (readDeviceId().isEmpty()) return;
        // Fields are sent as typed, without trimming, and the token is read from shared
        // preferences on every click.
        Map<String, String> ops = new HashMap<>();
        ops.put("token", SharedPrefsUtil.getString(this, "token"));
        ops.put("auth_name",mRealName.getText().toString());
        ops.put("auth_number",mID.getText().toString());
        ops.put("device_id", readDeviceId());
        ops.put("device_type", "2");
        presenter2.loadRefunds(ops);
    }
    @Override
    public String readDeviceId() {
        return AppCommonUtils.getDeviceId(this);
    }
    @Override
    public void showProgress() {
        showLoading();
    }
    @Override
    public void hideProgress() {
        hideLoading();
    }
    @Override
    public void showResult(Object obj, int tag) {
        // The result is cast to a JSONObject; a null one is only logged.
        JSONObject response = (JSONObject)obj;
        if(response == null){
            com.orhanobut.logger.Logger.e(TAG, "processRegResult is null");
            return;
        }

        int code = response.optInt("code");
        String message = response.optString("message");
        // Code 0 means success: the message is toasted, "isauthed" is stored as true and
        // MainActivity is started, while this screen itself is not finished.
        if (code == 0) {
            ToastUtil.showToast(message);
            SharedPrefsUtil.putBoolean(RealNameActivity.this, "isauthed", true);
            startActivity(new Intent(RealNameActivity.this,MainActivity.class));
        } else {
            JSONObject data = response.optJSONObject("data");
            // A missing data object leaves error null, which falls through to the last branch.
            final String error = data != null ? data.optString("error") : null;
            // Only the second dialog button does something here: it empties both fields and
            // returns focus to the name field.
            if("2".equals(error)){
                AppCommonUtils.showIosDialog(this,message,null, "直接登录", "更换手机号", false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRealName.getText().clear();
                        mID.getText().clear();
                        mRealName.requestFocus();
                    }
                });
            }else if("3".equals(error)){
                // For "3" and for "5", the single button clears both fields and refocuses the name
                // field.
                AppCommonUtils.showIosDialog(this,message,null, "重新输入", null, false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRealName.getText().clear();
                        mID.getText().clear();
                        mRealName.requestFocus();
                    }
                }, null);

            }else if("5".equals(error)){
                AppCommonUtils.showIosDialog(this,message,null, "重新输入", null, false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRealName.getText().clear();
                        mID.getText().clear();
                        mRealName.requestFocus();
                    }
                }, null);
            }else if("4".equals(error)){
                // For "4" the dialog only shows the message; its button does nothing further.
                AppCommonUtils.showIosDialog(this,message,null, "明天再来", null, false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, null);
            }else {
                // Any other error shows the message with no button labels, and its listener wipes
                // all shared preferences, including the token and the isauthed flag.
                AppCommonUtils.showIosDialog(this,message,null, null, null, false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SharedPrefsUtil.clearAll(RealNameActivity.this);
                    }
                }, null);
            }
        }
    }

    @Override
    public void showError(Exception e) {
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void showMessage(String message, int type) {
        AppCommonUtils.showSimpleDialog(this,message);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Rechecked on every text change, so pasting or clearing text also updates the button.
        updateSubmitButtonState();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Delete key presses are also checked on key down; returning false lets the field still
        // process the key.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            updateSubmitButtonState();
        }
        return false;
    }
    private void setListeners() {
        // These listeners drive the enabled state, so until the first edit the button keeps
        // whatever state the layout gives it.
        mSubmit.setOnClickListener(this);
        mRealName.addTextChangedListener(this);
        mID.addTextChangedListener(this);
        mRealName.setOnKeyListener(this);
        mID.setOnKeyListener(this);
    }
    private void updateSubmitButtonState() {
        // Example: a name of "A" with an empty ID leaves the button disabled, while text in both
        // fields enables it; whitespace counts as text.
        boolean isEnable = !TextUtils.isEmpty(mRealName.getText().toString()) && !TextUtils.isEmpty(mID.getText().toString());
        if (isEnable) {
            mSubmit.setEnabled(true);
        } else {
            mSubmit.setEnabled(false);
        }
    }

}
