package com.bellatra.microstore.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.presenter.BasePresenter;
import app.presenter.MeSetupPresenter;

import app.view.callback.PromptView;

import butterknife.BindView;

import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.bean.Version;
import com.bellatra.microstore.model.CommonBiz;
import com.bellatra.microstore.util.ApiConstants;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.SharedPrefsUtil;
import com.bellatra.microstore.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置界面
 */
public class MeSetupActivity extends BaseActivity implements View.OnClickListener, PromptView {
    private final static String PAGE_TITLE = "设置";
    public List<Version> versions = new ArrayList<Version>();
    @BindView(R.id.settings_versionText)
    TextView settings_versionText;
    @BindView(R.id.settings_versionBtn)
    RelativeLayout Settings_versionBtn;
    @BindView(R.id.settings_exitBtn)
    LinearLayout Settings_ExitBtn;
    @BindView(R.id.release_notes)
    RelativeLayout Release_Notes;
    private String versionName;

    @Override
    protected BasePresenter createPresenter() {
        return newMeSetupPresenter();
    }

    @Override
    protected void onMessage(Message msg, Context context) {
        super.onMessage(msg, context);
        if (settings_versionText == null || versions == null || versions.size() == 0) {
            return;
        }
        Version version = versions.get(0);
        if (version.isUpdate()) {
            settings_versionText.setText("有新版本需要更新(" + version.getVersionName() + ")");
        } else {
            settings_versionText.setText("当前为最新版本" + version.getVersionName());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        title = PAGE_TITLE;
        super.onCreate(savedInstanceState);
        ((MeSetupPresenter) presenter).checkVersion(null);
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setup;
    }

    protected MeSetupPresenter newMeSetupPresenter() {
        return new MeSetupPresenter();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.settings_versionBtn:
                if (versions != null && versions.size() > 0 && versions.get(0).isUpdate()) {
                    String url = versions.get(0).getUrl();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
                break;
            case R.id.release_notes:
                Intent serviceIntent = new Intent();
                serviceIntent.setClass(MeSetupActivity.this, EditionActivity.class);
                serviceIntent.putExtra("version", versionName);
                serviceIntent.putExtra("url", ApiConstants.VERSION_BASE_URL);
                serviceIntent.putExtra("name", "版本说明");
                startActivity(serviceIntent);
                break;
            case R.id.settings_exitBtn:
                AppCommonUtils
                        .showButtonDialog(
                                this,
                                "提示",
                                "确定退出吗？",
                                new String[]{"确定", "取消"},
                                new View.OnClickListener[]{new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            ((MeSetupPresenter) presenter).exitLogin();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }});
                break;
        }
    }

    /**
     * ui初始化
     */
    private void initViews() {
        versionName = AppCommonUtils.getVersionName();
        Release_Notes.setOnClickListener(this);
        Settings_versionBtn.setOnClickListener(this);
        Settings_ExitBtn.setOnClickListener(this);
        settings_versionText.setText(versionName);
    }

    @Override
    public void showDialog(String title, String content, String actionOK, String actionCancel, boolean stopLoading, View.OnClickListener okListener, View.OnClickListener cancelListener) {
        versions.add(CommonBiz.getInstance().getVersion());
        handler.sendEmptyMessage(0);
    }

    @Override
    public void dismissPrompt() {
        SharedPrefsUtil.putBoolean(this, "isauthed", false);
        SharedPrefsUtil.putInt(this, "Waring_msg", 0);
        SharedPrefsUtil.putInt(this, "Order_msg", 0);
        SharedPrefsUtil.putString(this, "homecontent", "");//清除首页信息
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRequestFailed(int code, String msg) {
        if (code == 1) {
            ToastUtil.showToast(msg);
        } else if (code == 10001) {
            SharedPrefsUtil.putString(this, "password", "");
            SharedPrefsUtil.putBoolean(this, "isauthed", false);
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }
}
