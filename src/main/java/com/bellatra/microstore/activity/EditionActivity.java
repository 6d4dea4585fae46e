/*
 * Shows a remote page in a WebView, choosing its address from the "name" and "url" extras.
 * handleIntent fills the title, base URL, agreement id, token and version. onCreate closes at once
 * if the title or base URL is empty; otherwise it builds targetUrl and calls initWebView. Links
 * open inside the same WebView, and the loading indicator follows each page's start and finish.
 */
package com.bellatra.microstore.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.util.ToastUtil;

/**
 * 版本说明，协商记录，服务协议，使用WebView显示
 */

public class EditionActivity extends BaseActivity {



    private WebView webView;

    private String baseUrl = "";
    private String targetUrl = "";

    private String authToken = "";
    private String version = "";

    private int feedbackBtn;
    private int agreementId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // title and baseUrl are assigned only in handleIntent, so this check relies on that method
        // having run before this point.
        if(TextUtils.isEmpty(title)||TextUtils.isEmpty(baseUrl)){
            ToastUtil.showToast("查询数据不全，请核对后再次查询");
            finish();
        }else{
            // Any other title loads the base URL unchanged, and so does a consultation record
            // whose agreement id is -1.
            targetUrl = baseUrl;
            if(title.equals("协商记录")){
                if(agreementId == -1){
                    ToastUtil.showToast("协商记录请求失败，请核对后再试！");
                }else{
                    // The id is appended directly, so any separator has to sit at the end of the
                    // base URL. Example: base B, agreement id 7 and token T give "B7/T".
                    targetUrl = baseUrl + agreementId + "/" + authToken;
                   Log.i("微小店", "协商记录:" + baseUrl + agreementId);
                }
            }else if(title.equals("版本说明")){
                // The fixed segment 1 goes before the version, so version V gives "B1/V".
                targetUrl = baseUrl + 1 + "/" + version;
                Log.i("微小店", "版本说明:" + targetUrl);
            }else if("服务协议".equals(title)){

              Log.i("微小店", "服务协议:" + targetUrl);
            }
            initWebView();
        }
    }

    @Override
    protected void handleIntent() {
        super.handleIntent();
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("name");
            baseUrl = intent.getStringExtra("url");
            feedbackBtn = intent.getIntExtra("feedback_btn", -1);
            agreementId = intent.getIntExtra("agreeid", -1);
            authToken = intent.getStringExtra("token");
            version = intent.getStringExtra("version");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reg_rrd;
    }


    private void initWebView(){
        webView = (WebView) findViewById(R.id.id_webview);

        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);                      /*允许访问本地文件*/
        webSettings.setDomStorageEnabled(true);                    /*开启DOM storage*/
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);/*不使用缓存*/
        webSettings.setDefaultTextEncodingName("UTF-8");           /*utf-8编码,支持中文内容*/
        // The setter exists only from API 17, so older devices skip it.
        if (android.os.Build.VERSION.SDK_INT >= 17) {                /*允许非用户行为播放多媒体*/
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        // Mixed-content mode was added in API 21; earlier devices keep their default.
        if(android.os.Build.VERSION.SDK_INT >= 21) {               /*禁止HTTPS页面加载HTTP内容*/
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webView.setBackgroundColor(0);                /*透明背景*/
        webView.setWebViewClient(new WebViewClient() { /*在WebView内打开链接*/
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation in this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                System.out.println(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs for every page, including links followed inside the view, so the indicator
                // shows on each navigation until onPageFinished.
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }
        });

        webView.loadUrl(targetUrl);
        webView.clearCache(true);
        webView.clearHistory();
    }


}
