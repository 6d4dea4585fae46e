/*
 * Shows the user's profile and lets the user edit single fields. Loading goes through
 * UserInfoPresenter, which reports back through the ShareDetailView methods: showDetail fills the
 * rows, showStep and showRetry switch to the error layout, and hideProgress ends both the loading
 * indicator and the pull-to-refresh header. Nickname, WeChat, email and password are edited in
 * ModifyUserInfoActivity, and each return through onActivityResult triggers a reload. Gender is
 * picked from an action sheet and sent straight to the server.
 */
package com.bellatra.microstore.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.presenter.BasePresenter;
import app.presenter.UserInfoPresenter;

import app.view.callback.ShareDetailView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.adorkable.iosdialog.ActionSheetDialog;
import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.util.ApiConstants;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.SharedPrefsUtil;
import com.bellatra.microstore.util.ToastUtil;

public class UserInfoActivity extends BaseActivity implements ShareDetailView, BGARefreshLayout.BGARefreshLayoutDelegate {

    private RelativeLayout errorLayout;
    private TextView errorMessageText;
    private ImageView errorIcon4;
    private BGARefreshLayout refreshLayout;

    private RelativeLayout nameLayout;//用户昵称
    private RelativeLayout sexLayout;//用户性别
    private RelativeLayout phoneLayout;//用户手机
    private RelativeLayout wxLayout;//用户微信
    private RelativeLayout emailLayout;//用户邮箱
    private RelativeLayout passwordLayout;//用户密码

    private TextView userNameText;
    private TextView sexText;
    private TextView userPhoneText;
    private TextView wxText;
    private TextView emailText;
    private TextView passwordText;
    private TextView realNameText;
    private TextView idNumberText;

    private Button errorReloadButton;



    @Override
    protected BasePresenter createPresenter() {
        // newPresenter is typed UserInfoPresenter, which the casts in saveUserField and
        // loadUserInfo rely on; a subclass can override newPresenter to supply its own.
        return newPresenter();
    }

    @Override
    protected void onMessage(Message msg, Context context){
        super.onMessage(msg,context);
        // Every message reaches the base handler first; 1000 then reloads with the full loading
        // indicator and 1001 reloads without it for pull-to-refresh.
        switch (msg.what) {
            case 1000://正常访问数据
                this.loadUserInfo(1000);
                break;
            case 1001://下拉刷新访问数据
                this.loadUserInfo(1001);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        title = "用户信息";
        super.onCreate(savedInstanceState);
        this.initViews();
        this.loadUserInfo(1000);
    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data) {
        // Each request code used in onClick, 0 to 3, reloads through the handler whatever
        // resultCode is, so a cancelled edit also reloads; other codes are ignored.
        switch (requestCode) {
            case 0:
                handler.sendEmptyMessage(1000);//昵称修改后刷新
                break;
            case 1:
                handler.sendEmptyMessage(1000);//邮箱修改后刷新
                break;
            case 2:
                handler.sendEmptyMessage(1000);//密码修改后刷新
                break;
            case 3:
                handler.sendEmptyMessage(1000);//微信号修改后刷新
                break;
        }
    }

    @Override
    protected int getLayoutId () {
       return R.layout.activity_user_info;
    }

    protected UserInfoPresenter newPresenter(){
        return new UserInfoPresenter();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        //用户昵称
        nameLayout = (RelativeLayout) findViewById(R.id.name_lin);
        // The activity itself is the listener, so these clicks land in the onClick override below.
        nameLayout.setOnClickListener(this);
        //用户性别
        sexLayout = (RelativeLayout) findViewById(R.id.sex_lin);
        sexLayout.setOnClickListener(this);
        //用户手机号码
        phoneLayout = (RelativeLayout) findViewById(R.id.phone_lin);
        // phone_lin has no case in onClick, so tapping it reaches only the base onClick.
        phoneLayout.setOnClickListener(this);
        //用户微信
        wxLayout = (RelativeLayout) findViewById(R.id.wx_lin);
        wxLayout.setOnClickListener(this);
        //用户邮箱
        emailLayout = (RelativeLayout) findViewById(R.id.email_lin);
        emailLayout.setOnClickListener(this);
        //用户密码
        passwordLayout = (RelativeLayout) findViewById(R.id.pass_lin);
        passwordLayout.setOnClickListener(this);
        //用户昵称
        userNameText = (TextView) findViewById(R.id.user_name);
        //用户性别
        sexText = (TextView) findViewById(R.id.user_sex);
        //用户手机
        userPhoneText = (TextView) findViewById(R.id.user_phone);
        //用户微信
        wxText = (TextView) findViewById(R.id.user_weixin);
        //用户邮箱
        emailText = (TextView) findViewById(R.id.user_email);
        //用户密码  此处只显示占位字符串  不暴露真正的密码
        passwordText = (TextView) findViewById(R.id.user_password);
        passwordText.setText("********");
        //用户真实姓名
        realNameText = (TextView) findViewById(R.id.user_realname);
        //用户身份证号
        idNumberText = (TextView) findViewById(R.id.user_ID);

        errorLayout = (RelativeLayout) findViewById(R.id.id_error_layout);
        // The error text, icon and reload button are searched inside errorLayout, not the whole
        // window.
        errorMessageText = (TextView) errorLayout.findViewById(R.id.id_textView_error_message);
        errorIcon4 = (ImageView) errorLayout.findViewById(R.id.id_imageView_icon);
        errorReloadButton = (Button) errorLayout.findViewById(R.id.id_button_load);
        errorReloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry button always loads as type 1000, so it uses the full loading
                // indicator rather than the refresh header.
                showLoading();
                loadUserInfo(1000);
            }
        });
        refreshLayout = (BGARefreshLayout) findViewById(R.id.user_info_refresh);
        // The false argument turns off the load-more footer, matching
        // onBGARefreshLayoutBeginLoadingMore returning false.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        refreshLayout.setDelegate(this);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    @Override
    public void onClick (View v){
        super.onClick(v);
        switch (v.getId()){
            case R.id.name_lin:
                String name = userNameText.getText().toString().trim();
                Intent nameIntent = new Intent();
                nameIntent.setClass(this,ModifyUserInfoActivity.class);
                // The info extra names the field to edit and the current value travels under a key
                // of the same name; request code 0 is matched in onActivityResult.
                nameIntent.putExtra("name",name);
                nameIntent.putExtra("info","name");
                startActivityForResult(nameIntent,0);
                break;
            case R.id.sex_lin:
                final String[]sexOptions = {"男","女","保密"};
                AppCommonUtils.showActionSheet(this, sexOptions, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        //男，女，保密       1,2,0
                        String item = sexOptions[which-1];
                        sexText.setText(item);
                        //每次修改都立即保存服务器
                        String sex1 = sexText.getText().toString().trim();
                        String sexValue = "";
                        if(sex1.equals("保密")){
                            sexValue = "0";
                        }else if(sex1.equals("男")){
                            sexValue = "1";
                        }else if(sex1.equals("女")){
                            sexValue = "2";
                        }
                        // Saved at once with no reload, so the label shows the new choice before
                        // the presenter answers.
                        saveUserField(UserInfoActivity.this, ApiConstants.GENDER_URL,sexValue, "gender");
                    }
                });
                break;
            case R.id.wx_lin:
                String wx = wxText.getText().toString().trim();
                Intent wxIntent = new Intent();
                wxIntent.setClass(this,ModifyUserInfoActivity.class);
                wxIntent.putExtra("wx",wx);
                wxIntent.putExtra("info","wx");
                startActivityForResult(wxIntent,3);
                break;
            case R.id.email_lin:
                String email = emailText.getText().toString().trim();
                Intent emailIntent = new Intent();
                emailIntent.setClass(this,ModifyUserInfoActivity.class);
                emailIntent.putExtra("email",email);
                emailIntent.putExtra("info","email");
                startActivityForResult(emailIntent,1);
                break;
            case R.id.pass_lin:
                // The password label only holds a mask, so the value passed on is read from shared
                // preferences under the key password.
                String pass = SharedPrefsUtil.getString(this, "password");
                Intent passwordIntent = new Intent();
                passwordIntent.setClass(this,ModifyUserInfoActivity.class);
                passwordIntent.putExtra("pass",pass);
                passwordIntent.putExtra("info","pass");
                startActivityForResult(passwordIntent,2);
                break;
        }

    }

    /**
     * Passes field before value, the reverse of this method's own parameter order.
     */
    private void saveUserField(final Activity activity,String url, String value, String field) {
        ((UserInfoPresenter) presenter).updateUserField(url, field, value);
    }

    private void loadUserInfo(int type){
        // Only type 1000 shows the loading overlay; pull-to-refresh (1001) relies on the refresh
        // header, and hideProgress clears both either way.
        if(type == 1000){
            this.showLoading();
        }
        ((UserInfoPresenter) presenter).loadUserInfo();
    }

    public void showErrorView(String errorMessage, int imageResource) {
        errorMessageText.setText(errorMessage);
        errorIcon4.setImageResource(imageResource);
        // The reload button is made visible on every call, so a caller that wants it hidden must
        // hide it afterwards, as the 10002 branch of showStep does.
        errorReloadButton.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout layout) {
        this.loadUserInfo(1001);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout layout) {
        return false;
    }

    @Override
    public void hideProgress() {
        this.hideLoading();
        // Ends both indicators so one method serves normal loads and pull-to-refresh alike.
        refreshLayout.endRefreshing();
    }

    /**
     * The sixth argument, named password, is written to the real-name label and id to the
     * ID-number label; the password row keeps its mask from initViews, and the phone row is
     * display-only.
     */
    @Override
    public void showDetail(String name,String sex,String phone,String wx,String email,String password,String id){
        //显示所有的子控件
        errorLayout.setVisibility(View.GONE);
        // Undoes showErrorView, so a successful reload after an error brings the content back.
        refreshLayout.setVisibility(View.VISIBLE);
        //用户昵称
        userNameText.setText(name);
        //用户性别
        sexText.setText(sex);
        //用户手机
        userPhoneText.setText(phone);
        //用户微信
        wxText.setText(wx);
        //用户邮箱
        emailText.setText(email);
        //用户真实姓名
        realNameText.setText(password);
        //用户身份证号
        idNumberText.setText(id);
        // Ends the loading overlay and refresh header once the rows are filled.
        this.hideProgress();
    }


    @Override
    public void showText(String text) {
        ToastUtil.showToast(text);
    }

    @Override
    public void showStep(int Step) {
        // 10001 opens the forced-logout dialog and leaves the progress state as it is; 1 shows a
        // generic error with a reload button; 10002 shows a no-permission error without one; any
        // other step does nothing.
        if(Step == 10001){//返回10001表示需要登录
            AppCommonUtils.showForcedLogoutDialog(this);
        }else if(Step == 1){
            this.hideProgress();
            this.showErrorView("数据请求错误!",R.mipmap.icon_error);
        }else if(Step == 10002){
            this.hideProgress();
            this.showErrorView("没有相关权限!",R.mipmap.icon_error);
            // Must follow showErrorView, which makes the button visible again.
            errorReloadButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRetry() {
        // Shows the timeout error with the reload button visible, which retries as a type 1000
        // load.
        this.showErrorView("请求超时啦！亲",R.mipmap.icon_error);
    }
}
