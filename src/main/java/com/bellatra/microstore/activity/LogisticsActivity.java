/*
 * Shows shipment tracking for one parcel as a web page in a WebView. handleIntent reads the id,
 * tracking number, carrier name and carrier code from the launching intent and builds the page
 * address as ApiConstants.LOGISTICS_BASE_URL followed by the tracking number; initViews configures
 * the WebView and loads that address. The "修改" button passes the four values to
 * ModifyReleaseGoodsActivity with request code 0, and when it returns a bundle, onActivityResult
 * replaces the number, name and code, posts a RefreshLogisticsEvent through EventBus and reloads
 * the page. The id stays the one from the launching intent.
 */
package com.bellatra.microstore.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.event.RefreshLogisticsEvent;
import com.bellatra.microstore.util.ApiConstants;
import com.bellatra.microstore.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class LogisticsActivity extends BaseActivity{
    @BindView(R.id.id_webview)
    WebView mWebView;

    /**
     * Starts empty and keeps that value when the intent carries no tracking number.
     */
    private String url = "";
    public static final String ID_KEY = "id";                //id
    public static final String LOGIS_NO_KEY = "logis_no";    //物流单号
    public static final String LOGIS_NAME_KEY = "logis_name";//物流商名称
    public static final String LOGIS_CODE_KEY = "logis_code";//物流商编码
    private int logisticsId;
    private String logisticsNo = "";
    private String logisticsName = "";
    private String logisticsCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        title = "物流跟踪";
        super.onCreate(savedInstanceState);
        initViews();
    }


    @Override
    protected void handleIntent() {
        super.handleIntent();
        Intent intent = getIntent();
        if (intent != null) {
            // Only the tracking number is checked; the name and code extras may still be null when
            // it is present.
            if(intent.getStringExtra(LOGIS_NO_KEY)==null){
                ToastUtil.showToast("物流信息不全,暂查不到物流！请稍后再试");
            }else{
                // Defaults to -1 when the intent has no id extra.
                logisticsId = intent.getIntExtra(ID_KEY,-1);
                logisticsNo = intent.getStringExtra(LOGIS_NO_KEY);
                // A tracking number "123" gives LOGISTICS_BASE_URL followed by "123".
                url=ApiConstants.LOGISTICS_BASE_URL+logisticsNo;
                logisticsName = intent.getStringExtra(LOGIS_NAME_KEY);
                logisticsCode = intent.getStringExtra(LOGIS_CODE_KEY);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reg_rrd;
    }

    private void initViews() {
        setRightButton(0, "修改", new OnActionListener() {
            @Override
            public void onAction() {
                Intent intent = new Intent();
                intent.setClass(LogisticsActivity.this, ModifyReleaseGoodsActivity.class);
                intent.putExtra(LOGIS_NO_KEY, logisticsNo);
                intent.putExtra(ID_KEY, logisticsId);
                intent.putExtra(LOGIS_NAME_KEY, logisticsName);
                intent.putExtra(LOGIS_CODE_KEY, logisticsCode);
                startActivityForResult(intent,0);
            }
        });
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Colour 0 is fully transparent, so the layout behind the WebView shows through.
        mWebView.setBackgroundColor(0); // 设置背景色
        // shouldOverrideUrlLoading loads every link in this same WebView and returns true, keeping
        // navigation inside the screen; the start and finish callbacks show and hide the loading
        // indicator for each page load.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }
        });
        mWebView.loadUrl(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            // Only request code 0, the one the "修改" button uses, is handled; the new values come
            // from a Bundle stored under "bundle2".
            if (requestCode == 0) {
                try {
                    Bundle bundle = data.getBundleExtra("bundle2");
                    if (null == bundle) {
                        return;
                    }
                    String no = bundle.getString(LOGIS_NO_KEY);
                    String name = bundle.getString(LOGIS_NAME_KEY);
                    String code = bundle.getString(LOGIS_CODE_KEY);
                    logisticsName = name;
                    logisticsNo = no;
                    logisticsCode = code;
                    url=ApiConstants.LOGISTICS_BASE_URL+logisticsNo;
                    // Carries the id from the launching intent together with the three new values.
                    RefreshLogisticsEvent event = new RefreshLogisticsEvent();
                    event.setLogistics_code(logisticsCode);
                    event.setLogistics_id(logisticsId);
                    event.setLogistics_name(logisticsName);
                    event.setLogistics_no(logisticsNo);
                    EventBus.getDefault().post(event);
                    mWebView.loadUrl(url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
