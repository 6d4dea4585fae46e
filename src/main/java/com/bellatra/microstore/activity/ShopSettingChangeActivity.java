/*
 * Edits one text field of the shop, chosen by the launching intent: the name (type 0) or the share
 * description (type 1). The field is saved through ShopSettingPresenter. handleIntent keeps the
 * launching intent and takes the screen title from it; initViews then shows only the matching
 * EditText, filled with the text that was passed in. On save, the new text is put under the key
 * name on that same intent and set as the result, with the type as the result code, before the
 * presenter call. A later failure overwrites it with RESULT_CANCELED, and a success shows a toast
 * and finishes.
 */
package com.bellatra.microstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.presenter.BasePresenter;
import app.presenter.ShopSettingPresenter;

import app.view.callback.MessageView;

import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.util.ToastUtil;
import com.bellatra.microstore.util.AppCommonUtils;

public class ShopSettingChangeActivity extends BaseActivity implements MessageView {

    /**
     * The launching intent, also reused as the result intent; initViews uses it without a null
     * check.
     */
    private Intent intent4;
    private ShopSettingChangeActivity activity;

    private EditText nameEdit;
    private EditText shareEdit;
    private Button saveButton;
    /**
     * Stays -1 unless the intent carries a type. For -1 or any value other than 0 and 1, neither
     * EditText is hidden and the save button does nothing.
     */
    private int editType = -1;

    @Override
    protected BasePresenter createPresenter() {
        return newShopSettingPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        activity = this;
    }

    @Override
    protected void handleIntent() {
        super.handleIntent();
        // initViews reads intent4, so it relies on this running inside super.onCreate.
        intent4 = getIntent();
        if (intent4 != null) {
            title = intent4.getStringExtra("title");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_setting_change;
    }

    protected ShopSettingPresenter newShopSettingPresenter() {
        return new ShopSettingPresenter();
    }

    private void initViews() {
        nameEdit = (EditText) findViewById(R.id.shop_name_text_change);
        shareEdit = (EditText) findViewById(R.id.shop_share_text_change);
        saveButton = (Button) findViewById(R.id.shop_change_save_btn);

        editType = intent4.getIntExtra("type", -1);
        switch (editType) {
            case 0:
                shareEdit.setVisibility(View.GONE);
                nameEdit.setText(intent4.getStringExtra("text"));
                break;
            case 1:
                nameEdit.setVisibility(View.GONE);
                shareEdit.setText(intent4.getStringExtra("text"));
                break;
        }

        nameEdit.setOnClickListener(this);
        shareEdit.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        // The watchers are added after the prefill above, so setting the initial text does not
        // enable save; only later edits do.
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 只要编辑框内容有变化，就使按钮可点击
                saveButton.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        shareEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 只要编辑框内容有变化，就使按钮可点击
                saveButton.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.shop_name_text_change:
                nameEdit.setCursorVisible(true); // 再次点击名称EditText，光标又出现
                break;
            case R.id.shop_share_text_change:
                shareEdit.setCursorVisible(true); // 再次点击描述EditText，光标又出现
                break;
            case R.id.shop_change_save_btn:
                switch (editType) {
                    case 0: // 修改后点击保存--名称
                        Bundle bundle = new Bundle();
                        bundle.putString("name", nameEdit.getText().toString());
                        intent4.putExtras(bundle);
                        // The result is set before the request goes out, so it already holds the
                        // new text if the presenter reports success.
                        setResult(0, intent4);
                        ((ShopSettingPresenter) presenter).saveShopField(nameEdit.getText().toString(), 0);
                        // Loading stays shown until the presenter reports back through
                        // onShopFieldSaved or onRequestFailed.
                        showLoading();
                        break;
                    case 1: // 修改后点击保存--描述
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("name", shareEdit.getText().toString());
                        intent4.putExtras(bundle1);
                        setResult(1, intent4);
                        ((ShopSettingPresenter) presenter).saveShopField(shareEdit.getText().toString(), 1);
                        showLoading();
                        break;
                }
                break;
        }
    }

    /**
     * Presenter success callback: the result set at save time stands, so the settings screen shows
     * the new text.
     */
    @Override
    public void onShopFieldSaved(String message) {
        ToastUtil.showToast(message);
        finish();
    }

    @Override
    public void onRequestFailed(int code, String message) {
        // Not saved: the caller keeps its text.
        setResult(RESULT_CANCELED, null);
        // Code 10001 opens the forced-logout dialog and any other code shows a toast; in both
        // cases the screen stays open.
        switch (code) {
            case 10001:
                AppCommonUtils.showForcedLogoutDialog(activity);
                break;
            default:
                ToastUtil.showToast(message);
                break;
        }
    }
}
