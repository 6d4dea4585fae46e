/*
 * Closes an order with a typed reason. handleIntent reads the order id, and editing the reason
 * enables the confirm button. A confirm click shows the loading indicator and sends the id and
 * reason to CloseOrderPresenter. When the presenter reports success, the activity returns
 * RESULT_OK with its starting intent and finishes.
 */
package com.bellatra.microstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseActivity;

import app.presenter.CloseOrderPresenter;
import app.view.callback.RefreshView;

import java.util.HashMap;
import java.util.Map;

/**
 * 关闭订单
 */

public class CloseOrderActivity extends BaseActivity<RefreshView, CloseOrderPresenter> implements TextWatcher,RefreshView{

    @BindView(R.id.reason_edit)
    EditText mReasonEdit;
    @BindView(R.id.sure_btn)
    Button mSureBtn;

    /**
     * Stays -1 when the intent or its "id" extra is missing, and in that case it is sent as "-1".
     */
    private int orderId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        title = "关闭订单";
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        mReasonEdit.addTextChangedListener(this);
    }

    @Override
    protected void handleIntent() {
        super.handleIntent();
        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getIntExtra("id", -1);
        }
    }

    @Override
    protected CloseOrderPresenter createPresenter() {
        return new CloseOrderPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_close_order;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any change enables the button, including one that deletes the text back to empty.
        mSureBtn.setEnabled(true);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @OnClick(R.id.sure_btn)
    void sure() {
        showLoading();
        requestCloseOrder();
    }

    /**
     * 发送关闭订单请求
     */
    private void requestCloseOrder() {
        Map<String, String> map = new HashMap<>();
        // The id goes as a string, next to the reason exactly as typed.
        map.put("id", String.valueOf(orderId));
        map.put("reason", mReasonEdit.getText().toString());
        presenter.closeOrder(map);
    }

    @Override
    public void onSuccess() {
        // Returning the starting intent under RESULT_OK lets the caller match the result to the
        // order it asked to close.
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
