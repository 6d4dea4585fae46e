/*
 * Shows the entry screen before sign-in: a five-page image banner across the top, a button that
 * leads to account login and one that leads to registration. onCreate looks up the views and makes
 * this activity their click listener, then builds the banner from mipmap ids that loadPageIds
 * resolves by name. After the banner is set up, VersionCheckPresenter.checkVersion gets a click
 * handler that opens the presenter's download URL in a browser when one is present. Back presses
 * go to App's exit instead of the default handling.
 */
package com.bellatra.microstore.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.presenter.VersionCheckPresenter;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bellatra.microstore.App;
import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.register.RegActivity;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.viewholder.ImageViewHolder;

import holder.HolderCreator;

import listener.BannerPageListener;

import java.util.ArrayList;

/**
 * 登录入口页面
 */
public class LoginActivity extends BaseActivity implements BannerPageListener{
    /**
     * Banner resource ids; loadPageIds fills it before the banner is given the list.
     */
    private ConvenientBanner banner;
    private ArrayList<Integer> pageResIds = new ArrayList<>();

    /**
     * Created along with the activity, before onCreate, so it already exists when initBanner calls
     * checkVersion.
     */
    private VersionCheckPresenter urlPresenter = new VersionCheckPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run before initBanner, which uses the banner looked up here.
        initViews();
        initBanner();
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back is handled only by App.getInstance().exit() rather than by
        // finishing this activity alone.
        App.getInstance().exit();
    }

    @Override
    public void onBannerPageSelected(int position) {

    }

    @Override
    public void onClick(View v) {
        // One intent serves both buttons; the switch only sets its target class from the clicked
        // view id.
        Intent intent = new Intent();
        switch (v.getId()){
            case R.id.id_login_btn:
                intent.setClass(LoginActivity.this, LoginByAccountActivity.class);
                break;
            case R.id.id_reg_btn:
                intent.setClass(LoginActivity.this,RegActivity.class);
                break;
            default:
                break;

        }
        startActivity(intent);
    }

    private void initViews(){
        banner = (ConvenientBanner) findViewById(R.id.id_login_convenientBanner);
        Button regBtn = (Button) findViewById(R.id.id_reg_btn);
        TextView loginBtn = (TextView)findViewById(R.id.id_login_btn);

        regBtn.setOnClickListener(this);
        loginBtn.setOnClickListener(this);
    }

    private void initBanner() {
        //顶部轮播
        loadPageIds();
        // setPages pairs each id in pageResIds with a holder from the creator; the chained calls
        // set the normal and focused indicator images, in that order, and send item clicks to this
        // activity.
        banner.setPages(new HolderCreator() {
            @Override
            public Object createHolder() {
                return createViewHolder();
            }
            // Gives createHolder a new ImageViewHolder each time, so every banner page has its own
            // holder.
            public ImageViewHolder createViewHolder() {
                return new ImageViewHolder();
            }
        }, pageResIds).setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused}).setOnItemClickListener(this);
        //有下载地址时点击打开该地址
        urlPresenter.checkVersion(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read when the view is tapped, not when checkVersion is called, so it
                // is whatever the presenter holds at that moment; a null or empty value opens
                // nothing.
                String path = urlPresenter.getDownloadUrl();
                if (!TextUtils.isEmpty(path)) {
                    Uri uri = Uri.parse(path);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    //将网页的Uri传进去。Uri.parse(path)获取路径
                    startActivity(intent);
                }
            }
        });
    }

    private void loadPageIds() {
        // Clearing first keeps a repeated call from appending another five ids after the old ones.
        if(pageResIds.size()!=0){
            pageResIds.clear();
        }
        for(int i=0;i<5;i++){
            // Builds the names login_page_0 through login_page_4 and reads each as an int field of
            // R.mipmap by reflection, so the banner shows those five images in that order.
            pageResIds.add(AppCommonUtils.getReflectIntField("login_page_"+i, R.mipmap.class));
        }
    }
}
