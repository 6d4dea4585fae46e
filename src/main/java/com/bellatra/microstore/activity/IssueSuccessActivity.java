/*
 * Shows the screen after a product is published, loads its share info and lets the seller change
 * that product's settings one at a time. onCreate reads the stored token, sets up the title bar
 * and asks SharePresenter for share data keyed by issueBean.data.id. showShare fills the fields
 * that the share buttons and the QR-code screen read. Each settings row updates its label, calls
 * showLoading and sends one field through the presenter; showMessage or showResult then hide the
 * loading. Group and sale-time choices come back through onActivityResult from sub-screens.
 */
package com.bellatra.microstore.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.presenter.BasePresenter;
import app.presenter.SharePresenter;

import app.view.callback.ShareView;

import butterknife.BindView;
import butterknife.OnClick;

import com.adorkable.iosdialog.ActionSheetDialog;
import com.bellatra.microstore.App;
import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.bean.ResultBean;
import com.bellatra.microstore.bean.RowBean;
import com.bellatra.microstore.bean.RowEditBean;
import com.bellatra.microstore.bean.ShareBean;
import com.bellatra.microstore.model.ProductIssueBean;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.ApiConstants;
import com.bellatra.microstore.util.SharedPrefsUtil;
import com.bellatra.microstore.util.ToastUtil;
import com.bellatra.microstore.view.ConfirmDialog;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 发布成功活动
 */

public class IssueSuccessActivity extends BaseActivity implements ShareView {

    /**
     * The first four share buttons each pass a platform to share; ewm opens the QR-code screen
     * with the share link instead.
     */
    @BindView(R.id.pyq)
    ImageButton pyq;
    @BindView(R.id.wx)
    ImageButton wx;
    @BindView(R.id.qq)
    ImageButton qq;
    @BindView(R.id.qqzone)
    ImageButton qqzone;
    @BindView(R.id.ewm)
    ImageButton ewm;
    /**
     * Each setting is a clickable rl_ row paired with a tv_ label, which the handlers rewrite to
     * match the value just sent.
     */
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.rl_vip)
    RelativeLayout rlVip;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.rl_limit)
    RelativeLayout rlLimit;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.rl_sell)
    RelativeLayout rlSell;
    @BindView(R.id.tv_orig)
    TextView tvOrig;
    @BindView(R.id.rl_orig)
    RelativeLayout rlOrig;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.rl_store)
    RelativeLayout rlStore;
    @BindView(R.id.tv_row)
    TextView tvRow;
    @BindView(R.id.rl_row)
    RelativeLayout rlRow;

    /**
     * Set only by showShare, so sharing and the QR-code screen depend on loadShareInfo having
     * answered first.
     */
    public String shareTitle, shareDesc, shareUrl;
    private String shareImageUrl;
    /**
     * Request codes that route onActivityResult to the group picker and to the sale-time screen.
     */
    private static int REQUEST_ROW = 5555;
    private static final int REQUEST_SALE_TIME = 4533;
    private Activity activity;
    /**
     * Login token from shared preferences, sent inside the group and sale-time request bodies.
     */
    private String token;
    /**
     * Groups last chosen in ProductRowActivity, passed back as "row_resume" so the picker can show
     * the current choice.
     */
    private ArrayList<RowBean> rowList = new ArrayList<>();
    /**
     * These fields hold the last value sent for each setting as text, because the presenter's
     * update calls take string values.
     */
    private String limitCount = "0";
    private String baseSales = "0";
    private String saleAt;
    private String origPrice = "0";
    private String vipFlag = "0";//默认不参加
    private String stockType = "0";//默认付款减库存
    /**
     * SaleTimeActivity reports 1 and 2 the other way round from this encoding; onActivityResult
     * swaps them before storing.
     */
    private int onsaleType = 0;//开售类型: 0立即开售, 2放入仓库, 1自定义开售时间
    /**
     * Progress dialog placed in the share SDK's static Config before each share.
     */
    private ConfirmDialog shareDialog;
    /**
     * The product just published; its data.id names the product in every presenter call.
     */
    private ProductIssueBean issueBean;

    @Override
    protected BasePresenter createPresenter() {
        // BaseActivity keeps this as presenter; the handlers cast it back to SharePresenter.
        return buildPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Read before any handler can run, since the group and sale-time requests carry it.
        token = SharedPrefsUtil.getString(App.getInstance(), "token");
        initTitleBar();
        loadIssueData();
    }

    @SuppressLint("WrongConstant")
    private void initTitleBar(){
        setTitleRes(R.string.issue_success);
        // Back is hidden, so the user leaves through the Done button.
        getBackIcon().setVisibility(View.INVISIBLE);
        getRightView().setTextColor(getResources().getColor(R.color.self_tangerine));
        // Done opens the product manager on tab 1 for any onsaleType other than 0 (warehouse or
        // scheduled) and tab 0 for on sale now, then closes this screen.
        setRightButton(0, "完成", new OnActionListener() {
            @Override
            public void onAction() {
                Intent intent = new Intent(activity, ProductManagerActivity.class);
                if (Integer.valueOf(onsaleType) != 0){
                    intent.putExtra("tab", 1);
                }else{
                    intent.putExtra("tab", 0);
                }
                activity.startActivity(intent);
                IssueSuccessActivity.this.finish();
            }
        });
        // Built once here and reused by every share tap.
        shareDialog = AppCommonUtils.showMessageDialog(activity, "分享", "分享中ing...");
    }

    /**
     * Share info is requested only when the intent carries a product with data; otherwise
     * issueBean stays null or has no data.
     */
    private void loadIssueData() {
        if (getIntent() != null){
            issueBean = (ProductIssueBean) getIntent().getSerializableExtra("model");
            if (issueBean != null && issueBean.data != null){
                showLoading();
                ((SharePresenter) presenter).loadShareInfo(issueBean.data.id);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_issue_success;
    }

    protected SharePresenter buildPresenter() {
        return new SharePresenter();
    }

    @OnClick({R.id.rl_vip, R.id.rl_time, R.id.rl_limit, R.id.rl_sell, R.id.rl_orig,
            R.id.rl_store, R.id.rl_row, R.id.pyq, R.id.wx, R.id.qq, R.id.qqzone, R.id.ewm})
    public void onViewClicked(View view) {
        // Each case either edits one product field through the presenter or opens another screen
        // or share target.
        switch (view.getId()) {
            case R.id.rl_vip://参加vip
                // Position 1 stores flag "1" and shows 参加; any other position stores "0" and shows
                // 不参加.
                AppCommonUtils.showActionSheet(activity, new String[]{"参加", "不参加"}, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // Both choices send is_discount.
                        if (position == 1){
                            vipFlag = "1";//参加
                            tvVip.setText("参加");
                            //修改vip
                            showLoading();
                            ((SharePresenter) presenter).updateVip(issueBean.data.id, "is_discount", vipFlag);
                        }else{
                            vipFlag = "0";//不参加
                            tvVip.setText("不参加");
                            showLoading();
                            ((SharePresenter) presenter).updateVip(issueBean.data.id, "is_discount", vipFlag);
                        }
                    }
                });
                break;
            case R.id.rl_time://销售时间
                // Passes the current sale type and, if one is set, the scheduled time, so
                // SaleTimeActivity can show them. Its answer comes back under REQUEST_SALE_TIME.
                Intent intent = new Intent(activity, SaleTimeActivity.class);
                intent.putExtra("sale_type", onsaleType);
                if (saleAt != null && saleAt.length() > 0){
                    intent.putExtra("sale_at", saleAt);
                }
                startActivityForResult(intent, REQUEST_SALE_TIME);
                break;
            case R.id.rl_limit://限购数量
                // On confirm the typed text is stored and shown as 不限购 when empty or "0", or as
                // "3件" for 3. It is then sent as cquota exactly as typed, so an empty box sends an
                // empty string.
                AppCommonUtils.showEditDialog(activity, "设置每人限购数量", "*0表示不限购", 0, new View.OnClickListener[]{
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppCommonUtils.dismissDialogs();
                                EditText editText = AppCommonUtils.getEditText();
                                if (editText != null){
                                    limitCount = editText.getText().toString();
                                    if (limitCount.isEmpty() || limitCount.equals("0")){
                                        tvLimit.setText("不限购");
                                    }else{
                                        tvLimit.setText(limitCount + "件");
                                    }
                                }
                                //修改期望限购数量
                                if (editText != null){
                                    showLoading();
                                    ((SharePresenter) presenter).updateVip(issueBean.data.id, "cquota", limitCount);
                                }
                            }
                        }
                });
                break;
            case R.id.rl_sell://基础销量
                // Same flow as the limit dialog, sent as base_csale; empty or "0" shows 0件, while
                // 120 shows 120件.
                AppCommonUtils.showEditDialog(activity, "设置基础销量", "", 0, new View.OnClickListener[]{
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppCommonUtils.dismissDialogs();
                                EditText editText = AppCommonUtils.getEditText();
                                if (editText != null){
                                    baseSales = editText.getText().toString();
                                    if (baseSales.isEmpty() || baseSales.equals("0")){
                                        tvSell.setText("0件");
                                    }else{
                                        tvSell.setText(baseSales + "件");
                                    }
                                }
                                //修改基础销量
                                if (editText != null){
                                    showLoading();
                                    ((SharePresenter) presenter).updateVip(issueBean.data.id, "base_csale", baseSales);
                                }
                            }
                        }
                });
                break;
            case R.id.rl_orig://设置原价
                // Sent as original_price; empty or "0" shows 不设置, while 99.9 shows ¥99.9.
                AppCommonUtils.showEditDialog(activity, "设置原价", "*0表示不设置", 1, new View.OnClickListener[]{
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppCommonUtils.dismissDialogs();
                                EditText editText = AppCommonUtils.getEditText();
                                if (editText != null){
                                    origPrice = editText.getText().toString();
                                    if (origPrice.isEmpty() || origPrice.equals("0")){
                                        tvOrig.setText("不设置");
                                    }else{
                                        tvOrig.setText("¥" + origPrice);
                                    }
                                }
                                //修改原价
                                if (editText != null){
                                    showLoading();
                                    ((SharePresenter) presenter).updateVip(issueBean.data.id, "original_price", origPrice);
                                }
                            }
                        }
                });
                break;
            case R.id.rl_store://减库存方式
                // Position 1 stores "1" and shows 拍下减库存; any other position stores "0" and shows
                // 付款减库存, matching the field's default.
                AppCommonUtils.showActionSheet(activity, new String[]{"拍下减库存", "付款减库存"}, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        if (position == 1){
                            stockType = "1";
                            tvStore.setText("拍下减库存");
                            //修改下库存方式
                            showLoading();
                            ((SharePresenter) presenter).updateVip(issueBean.data.id, "stock_type", stockType);
                        }else{
                            stockType = "0";
                            tvStore.setText("付款减库存");
                            //修改下库存方式
                            showLoading();
                            ((SharePresenter) presenter).updateVip(issueBean.data.id, "stock_type", stockType);
                        }
                    }
                });
                break;
            case R.id.rl_row://选择分组
                // Only a non-empty earlier choice is passed on as row_resume.
                Intent intent2 = new Intent(activity, ProductRowActivity.class);
                if (rowList.size() > 0){
                    intent2.putExtra("row_resume", rowList);
                }
                startActivityForResult(intent2, REQUEST_ROW);
                break;
            case R.id.pyq:
                // Each share button sets the SDK's dialog before calling share.
                Config.dialog = shareDialog;
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.wx:
                Config.dialog = shareDialog;
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.qq:
                Config.dialog = shareDialog;
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.qqzone:
                Config.dialog = shareDialog;
                share(SHARE_MEDIA.QZONE);
                break;
            case R.id.ewm:
                // Opens the QR-code screen with the link and product name taken from showShare.
                Intent mIntent = new Intent(activity, TwodimensionActivity.class);
                mIntent.putExtra("url", shareUrl);
                mIntent.putExtra("desc", shareDesc);
                startActivity(mIntent);
                break;
        }
    }

    /**
     * Sends one share to the chosen platform with the title, the product name as text, the image
     * and the link; the outcome is reported to shareListener.
     */
    private void share(SHARE_MEDIA shareMedia) {
        new ShareAction(activity).setPlatform(shareMedia)
                                 .setCallback(shareListener)
                                 .withText(shareDesc)
                                 .withTitle(shareTitle)
                                .withMedia(new UMImage(activity, shareImageUrl))
                                 .withTargetUrl(shareUrl)
                                 .share();
    }

    /**
     * Reports each share outcome as a toast that names the platform.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showToast(platform + " 分享成功啦");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showToast(platform + " 分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showToast(platform + " 分享取消了");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data leaves every setting unchanged.
        if (data == null) return;
        if (requestCode == REQUEST_ROW){
            // The returned list replaces rowList. The label shows 未分组 for none and the name for
            // one; three groups starting with A show "A等3个分组".
            rowList = (ArrayList<RowBean>) data.getSerializableExtra("rowData");
            int length = rowList.size();
            if (length == 0){
                tvRow.setText("未分组");
            }else if (length == 1){
                tvRow.setText(rowList.get(0).rowName);
            }else{
                tvRow.setText(rowList.get(0).rowName + "等" + length + "个分组");
            }
            //提交productId 以及 已经选择的行分组id
            RowEditBean rowEditBean = new RowEditBean();
            rowEditBean.tag_ids = new ArrayList<>();
            rowEditBean.token = token;
            if (rowList != null && rowList.size() > 0){
                for (RowBean row : rowList) {
                    rowEditBean.tag_ids.add(Integer.valueOf(row.id));
                }
                //修改分组
                showLoading();
                ((SharePresenter) presenter).updateRow(issueBean.data.id, "tag_ids ", rowEditBean);
            }
        }else if(requestCode == REQUEST_SALE_TIME && resultCode == IssueProductActivity.RESULT_SALE_TIME){
            // A returned 1 (warehouse) is stored as 2 and a returned 2 (custom time) as 1,
            // matching the field's encoding. For example, a returned 2 stores 1 and shows the
            // onsale_at time.
            onsaleType = data.getIntExtra("onsale_type", -1);
            if (onsaleType == 0){
                //立即开售
                tvTime.setText("立即开售");
            }else if (onsaleType == 1){
                //静候仓库
                onsaleType = 2;
                tvTime.setText("放入仓库");
            }else if (onsaleType == 2){
                onsaleType = 1;
                saleAt = data.getStringExtra("onsale_at");
                tvTime.setText(saleAt);
            }
            // onsale_at is sent only for a custom time; its value is read from the label just set,
            // which holds saleAt.
            Map map = new HashMap<>();
            if (onsaleType == 1){
                map.put("onsale_at", tvTime.getText().toString());
            }
            map.put("token", token);
            map.put("onsale_type", onsaleType + "");
            showLoading();
            ((SharePresenter) presenter).updateTime(issueBean.data.id, map);
        }
    }

    @Override
    public void showMessage(String s) {
        hideLoading();
        ToastUtil.showToast(s);
    }

    @Override
    public void showShare(ShareBean shareBean) {
        // Title, product name and link all come from the share response's data.
        shareTitle = shareBean.getData().getTitle();
        shareDesc = shareBean.getData().getGoods_name();
        shareUrl = shareBean.getData().getUrl();
        // The image link joins the picture address with the image path returned by the server.
        shareImageUrl = ApiConstants.IMG_BASE_URL + shareBean.getData().getImg();
    }

    @Override
    public void showResult(ResultBean result) {
        // Ends the loading indicator for an update; the result itself is not read.
        hideLoading();
    }

}
