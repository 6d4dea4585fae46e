/*
 * Loads and shows the detail of one refund. handleIntent reads the refund id, order goods id and
 * package id from the launching intent, and onCreate builds the views and requests the detail from
 * the server with the stored token when both required ids are present. A success response is
 * parsed into a DetailBean and passed to the activity handler as message 0. onMessage then copies
 * the data into the list and attaches a new RefundAdapter. Error codes and request failures show
 * the error layout instead, and its retry button repeats the same request.
 */
package com.bellatra.microstore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bellatra.microstore.R;
import com.bellatra.microstore.adapter.RefundAdapter;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.bean.DetailBean;
import com.bellatra.microstore.util.ApiConstants;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.SharedPrefsUtil;
import com.bellatra.microstore.util.ToastUtil;
import com.google.gson.Gson;

import callback.StringCallback;

import request.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RefundprocessingActivity extends BaseActivity {


    private RecyclerView recyclerView;
    /**
     * Stays -1 when the intent has no "order_goods_id" extra, which blocks the first request in
     * onCreate.
     */
    private int orderGoodsId;
    private RelativeLayout errorLayout;
    private Button retryButton;
    private ImageView errorIcon3;
    private TextView errorMessage2;
    private TextView agreeRefundText;
    private int refundId;
    private BGARefreshLayout refreshLayout;
    private Intent intent3 = null;
    /**
     * Defaults to 0 when absent and, unlike the other two ids, is never checked before it is sent.
     */
    private int packageId;
    /**
     * Written by the network callback and read by onMessage case 0, so it must be set before
     * message 0 is sent.
     */
    private DetailBean detailBean;
    /**
     * Owned by the activity and refilled in place on each successful load, so repeated loads do
     * not add duplicate rows.
     */
    private List<DetailBean.DataBean> dataList = new ArrayList<>();
    private RefundAdapter adapter;

    @Override
    protected void onMessage(Message msg, Context context) {
        super.onMessage(msg, context);
        switch (msg.what) {
            case 0:
                errorLayout.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                // Clearing first makes a retry replace the rows, e.g. two loads of 3 items leave 3
                // rows, not 6.
                dataList.clear();
                dataList.addAll(detailBean.getData());
                // A fresh adapter is built on every load and given both ids, so rows can act on
                // this refund.
                adapter = new RefundAdapter(dataList, this, orderGoodsId, refundId);
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(adapter);
                hideLoading();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        title = "退款处理";
        super.onCreate(savedInstanceState);
        initViews();
        // Relies on handleIntent having stored the extras, where -1 marks a missing "id" or
        // "order_goods_id".
        if (refundId != -1 && orderGoodsId != -1) {
            loadRefundDetail(refundId, orderGoodsId);
        } else {
            ToastUtil.showToast("退款订单详情请求失败，请核实数据后再次请求");
        }
    }

    @Override
    protected void handleIntent() {
        super.handleIntent();
        intent3 = getIntent();
        if (intent3 != null) {
            refundId = intent3.getIntExtra("id", -1);
            packageId = intent3.getIntExtra("package_id", 0);
            orderGoodsId = intent3.getIntExtra("order_goods_id", -1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund;
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.main_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        agreeRefundText = (TextView) findViewById(R.id.agreerefund);

        refreshLayout = (BGARefreshLayout) findViewById(R.id.id_all_refresh);
        errorLayout = (RelativeLayout) findViewById(R.id.id_error_layout);
        errorMessage2 = (TextView) errorLayout.findViewById(R.id.id_textView_error_message);
        errorIcon3 = (ImageView) errorLayout.findViewById(R.id.id_imageView_icon);
        retryButton = (Button) errorLayout.findViewById(R.id.id_button_load);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the ids stored from the intent, so a retry sends exactly the same query
                // as the first load.
                loadRefundDetail(refundId, orderGoodsId);
            }
        });
    }

    /**
     * The parameters shadow the fields of the same names, while packageId and the token are read
     * from the field and preferences.
     */
    public void loadRefundDetail(int refundId, int orderGoodsId) {
        showLoading();
        String token = SharedPrefsUtil.getString(this, "token");
        ((HttpRequest) okgo.OkGo.get(ApiConstants.REFUND_DETAIL_URL)
                .params("token", token, new boolean[0])
                .params("id", "" + refundId, new boolean[0])
                .params("order_goods_id", "" + orderGoodsId, new boolean[0])
                .params("package_id", "" + packageId, new boolean[0]))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String o, okhttp3.Call call, Response response) {
                        handleResponse((String) o, call, response);
                    }

                    public void handleResponse(String s, okhttp3.Call call, Response response) {
                        Log.i("微小店", "onResponse: " + s);
                        com.orhanobut.logger.Logger.json(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // getString throws when "code" or "message" is missing, and the catch
                            // then only hides loading with no error view.
                            String code = jsonObject.getString("code");
                            jsonObject.getString("message");
                            // "0" means success, "1" a request error, "10002" no permission and
                            // "10001" a forced logout. Any other code just hides the loading
                            // indicator.
                            if (code.equals("0")) {
                                Gson gson = new Gson();
                                detailBean = gson.fromJson(s, DetailBean.class);
                                // The UI update goes through the handler as message 0 instead of
                                // being done here.
                                handler.sendEmptyMessage(0);
                            } else if (code.equals("1")) {
                                showErrorView("数据请求错误!", R.mipmap.icon_error);
                            } else if ("10002".equals(code)){
                                showErrorView("没有相关权限!", R.mipmap.icon_error);
                                // Must come after showErrorView, which always makes the retry
                                // button visible, because retrying cannot grant the permission.
                                retryButton.setVisibility(View.GONE);
                            } else if("10001".equals(code)){
                                AppCommonUtils.showForcedLogoutDialog(RefundprocessingActivity.this);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            // Runs on every path, including success, where onMessage also hides
                            // loading.
                            hideLoading();
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Log.i("微小店", "onError: " + e);
                        // Every failure, whatever its cause, gets the same timeout message and a
                        // visible retry button.
                        showErrorView("请求超时啦！亲", R.mipmap.icon_error);
                        hideLoading();
                    }


                });
    }

    /**
     * Keeps the error layout and the refresh layout mutually exclusive, the reverse of what
     * onMessage case 0 sets. It re-shows the retry button each time, so hiding it after a 10002
     * code does not carry over to later errors.
     */
    private void showErrorView(String errText, int iconId) {
        errorMessage2.setText(errText);
        errorIcon3.setImageResource(iconId);
        retryButton.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }
}
