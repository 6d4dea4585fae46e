/*
 * Shows the invite-reward screen: the invite count rises as an animated number, the share title
 * and link are filled in, the rules page loads into a web view, and reward rows are added to a
 * list. Both presenter loads run on create and again on reload. Results return through the
 * NoticeView callbacks, and each one ends the loading state. The share button fills a share board
 * from the presenter and opens it from the bottom of the window.
 */
package com.bellatra.microstore.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.presenter.BasePresenter;
import app.presenter.InvitePresenter;

import app.view.callback.NoticeView;

import butterknife.BindString;
import butterknife.BindView;

import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.bean.InviteInfo;
import com.bellatra.microstore.util.RiseNumberTextView;
import com.bellatra.microstore.util.ToastUtil;
import com.bellatra.microstore.widget.CustomShareBoard;

import java.util.List;

public class InviteActivity extends BaseActivity implements NoticeView {

    private static final String TAG = "InviteActivity";

    /**
     * These fields are package-private because InviteActivity_ViewBinding assigns them directly.
     */
    @BindView(R.id.rule_webview)
    WebView tvRule;
    @BindView(R.id.tv_share_title)
    TextView tvShareTitle;
    @BindView(R.id.tv_num)
    RiseNumberTextView tvNum;
    @BindView(R.id.tv_share_url)
    TextView tvShareUrl;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.award_rule_linearlayout)
    LinearLayout mAwardRuleLinearlayout;

    @BindString(R.string.invite_url)
    String mInviteUrl;
    @BindString(R.string.invite_rule)
    String mInviteRule;

    private CustomShareBoard shareBoard;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleRes(R.string.invite_gift);
        shareEnabled = true;

        btnShare.setOnClickListener(this);
        // Consuming every touch keeps the rules web view from scrolling or reacting to taps.
        tvRule.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // One spinner covers both requests; the first callback to arrive hides it.
        showLoading();
        ((InvitePresenter) presenter).loadInviteInfo();
        ((InvitePresenter) presenter).loadShareInfos();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_share: {
                showShareBoard();
                break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    /**
     * 获取presenter
     */
    protected InvitePresenter newPresenter() {
        return new InvitePresenter();
    }

    @Override
    protected void onReload() {
        super.onReload();
        ((InvitePresenter) presenter).loadInviteInfo();
        ((InvitePresenter) presenter).loadShareInfos();
    }

    @Override
    public void showInviteCount(String message) {
        hideLoading();
        try {
            // A numeric count such as "12" counts up to 12 over 2000 ms. Text that does not parse
            // is shown as it is.
            Integer number = new Integer(message);
            tvNum.setNumber(number);
            tvNum.setDuration(2000);
            tvNum.start();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            tvNum.setText(message);
        }
    }

    @Override
    public void showNotice(String url, String message) {
        hideLoading();
        tvShareTitle.setText(url);
        // The message is formatted into the invite_url string resource and rendered as HTML.
        tvShareUrl.setText(Html.fromHtml(String.format(mInviteUrl, message)));
    }

    @Override
    public void showInviteRules(String message) {
        hideLoading();
        // A null or empty rule text falls back to the invite_rule string resource.
        if (TextUtils.isEmpty(message)) {
            tvRule.loadData(mInviteRule, "text/html; charset=UTF-8", null);
        } else {
            tvRule.loadData(message, "text/html; charset=UTF-8", null);
        }

    }

    @Override
    public void showList(List list) {
        hideLoading();
        int listSize = list.size();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < listSize; i++) {
            // Inflating with a null parent drops the layout parameters of the item's root view.
            // Every list element is cast to InviteRewardRulesBean, so any other type throws
            // ClassCastException.
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.award_rule_item_layout, null);
            InviteInfo.InviteRewardRulesBean obj = (InviteInfo.InviteRewardRulesBean) list.get(i);
            ((TextView) layout.findViewById(R.id.left_item_textview)).setText("" + obj.getShop_num());
            ((TextView) layout.findViewById(R.id.right_item_textview)).setText(obj.getRules());
            mAwardRuleLinearlayout.addView(layout);
        }
    }

    private void showShareBoard() {
        Log.d(TAG, "onShareBtnClicked start ...");
        // Created on the first tap and reused after that.
        if (shareBoard == null) {
            shareBoard = new CustomShareBoard(InviteActivity.this);
        }
        // The presenter reports false when it cannot fill the board, and the user gets a toast
        // instead of the board.
        if (!((InvitePresenter) presenter).setupShareBoard(shareBoard)) {
            ToastUtil.showToast("分享数据没有准备好.");
        } else {
            shareBoard.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }
}
