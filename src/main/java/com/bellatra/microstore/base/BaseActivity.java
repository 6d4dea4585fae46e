/*
 * Base activity that pairs a presenter with the view, wraps each subclass layout in a shared shell
 * with a title bar and an error placeholder, and shows a loading dialog. onCreate creates the
 * presenter and reads the intent before super.onCreate. It then registers on EventBus, sets font
 * scale to 1, builds the shell, tints the status bar and finally attaches the presenter; onDestroy
 * releases these again. Title bar and reload clicks go through onClick to onBackClick, onReload or
 * onRightClick. Analytics, share results and permission results are forwarded to MobclickAgent,
 * UMShareAPI and PermissionHelper.
 */
package com.bellatra.microstore.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellatra.microstore.App;
import com.bellatra.microstore.R;
import com.bellatra.microstore.util.ApiConstants;
import app.presenter.BasePresenter;
import app.view.callback.BaseView;
import com.bellatra.microstore.bean.ShareBean;
import com.bellatra.microstore.event.BaseEvent;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.DensityUtil;
import com.bellatra.microstore.util.PermissionHelper;
import com.bellatra.microstore.widget.CustomShareBoard;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base activity: registers the event bus,
 * builds the common title bar and error view
 */

public abstract class BaseActivity<V extends BaseView, T extends BasePresenter<V>> extends AppCompatActivity
        implements View.OnClickListener, BaseView {
    /**
     * Title bar views stay null when getLayoutId returns -1, because initViews returns before
     * looking them up.
     */
    private ImageView backIcon;
    private TextView backText;
    private TextView titleView;
    private TextView rightView;
    private Unbinder unbinder;
    private Dialog loadingDialog;
    private ViewStub contentStub;
    /**
     * Error view parts are looked up only when initViews inflates the error stub, that is, when
     * noErrorView is false at that moment.
     */
    private ImageView errorIcon;
    private Button reloadButton;
    private TextView errorMessage;
    /**
     * Inflated by initViews unless noErrorView is true; showError makes it visible and onReload
     * hides it again.
     */
    public View errorView;
    public T presenter;
    protected String title;
    /**
     * Read by initViews and by onRightClick; to get the share icon it must be true before
     * initViews runs, for example in a field initializer or in handleIntent.
     */
    public boolean shareEnabled; // default false
    /**
     * Decides once, in initViews, whether the error stub is inflated; showError and onReload also
     * check it before touching errorView.
     */
    public boolean noErrorView; //default false
    /**
     * Captured before super.onCreate; handleIntent is called only when it is non-null.
     */
    protected Intent intent;
    /**
     * When null, back clicks call finish().
     */
    public OnActionListener backListener;
    public OnActionListener rightListener;
    /**
     * Starts as an empty bean, so a share click does nothing until setShareBean supplies a bean
     * whose getData() is non-null.
     */
    private ShareBean shareBean = new ShareBean();

    /**
     * Callback for the left and right title bar buttons.
     */
    public interface OnActionListener {
        void onAction();
    }

    /**
     * to deal with message
     **/
    protected final Handler handler = new WeakHandler(this);

    /**
     * Keeps only a weak reference to the activity, so queued messages do not keep a destroyed
     * activity reachable; messages are passed to onMessage only while the activity still exists.
     */
    private static class WeakHandler extends Handler {
        private WeakReference<BaseActivity> activityRef;

        public WeakHandler(BaseActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Null once the activity has been collected, in which case the message is dropped.
            final BaseActivity activity = activityRef.get();
            if (activity != null) {
                activity.onMessage(msg, activity);
            }
        }
    }


    /**
     * to bind for Presenter properties
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before anything else; createPresenter returns null by default, and then the
        // attach and detach steps are skipped.
        presenter = createPresenter();
        intent = getIntent();
        // handleIntent runs before initViews, so a subclass can set title, shareEnabled or
        // noErrorView from extras and have the shell use them.
        if (intent != null) {
            handleIntent();
        }
        super.onCreate(savedInstanceState);
        // EventBus rejects a subscriber class with no @Subscribe method; the empty onEvent below
        // keeps this registration valid for every subclass.
        EventBus.getDefault().register(this);
        // Runs before the layout is inflated, so text sizes ignore the system font-size setting.
        resetFontScale();
        // Paired with removeActivity in onDestroy.
        App.getInstance().addActivity(this);
        initViews();
        // Binds annotated views after the content exists; this replaces the unbinder stored by
        // initViews, so only this binding is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        // translucent status bar
        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(true);

        }
        // Paints the area behind the translucent status bar with colorPrimaryDark.
        setStatusBarColor(this); // status bar for Meizu、MIUI
        // Asks for dark status bar icons through the vendor-specific helpers.
        AppCommonUtils.setMiuiStatusBarDark(this, true);
        AppCommonUtils.setMeizuStatusBarDark(this, true);
        // Attached last so that presenter callbacks can use views that already exist; the cast
        // assumes the subclass implements V.
        if (presenter != null) {
            presenter.attachView((V) this);
        }

    }

    @Override
    protected void onDestroy() {
        Logger.t(title).d("onDestroy start ...");
        // Dismisses the dialog before the window goes away, so Android does not report a leaked
        // window.
        hideLoading();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            // Detached before super.onDestroy, so the presenter drops its view reference while the
            // activity is still alive.
            presenter.detachView();
        }
        super.onDestroy();
        App.getInstance().removeActivity(this);
        // Balances the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 友盟 Activity 开始 结束 统计
     */
    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent session tracking needs onResume and onPause to be paired.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 友盟分享的生命周期函数
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets UMShareAPI finish share flows that returned from another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 将权限请求结果交给 PermissionHelper 处理
     **/
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionHelper sees the result before the framework handler.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View v) {
        // The back icon and back text both go back; any id not listed here is ignored.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                onBackClick();
                break;
            case R.id.id_button_load:
                onReload();
                break;
            case R.id.tv_right:
                onRightClick();
                break;
        }

    }

    /**
     * BACKGROUND mode delivers events off the main thread, so an override must not touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(BaseEvent event) {

    }

    /**
     * to deal with message
     */
    protected void onMessage(Message msg, Context context) {

    }

    @Override
    public void showLoading() {
        // Created once and then reused.
        if (loadingDialog == null) {
            loadingDialog = AppCommonUtils.createProgressDialog(this);
        }
        // Skips the call when the dialog is already showing or the activity is finishing; showing
        // a dialog on a finishing activity can throw BadTokenException.
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();

        }
    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog was never created or is hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * show the error view for the given error type
     */
    @Override
    public void showError(int i) {
        // Codes 1 to 5 set the text to no records, no network, network error, server API error or
        // client error, each with a matching icon; any other code keeps the previous text and icon
        // but still shows the view.
        hideLoading();
        if (!noErrorView) {
            switch (i) {
                case 1:
                    errorMessage.setText("暂无记录");
                    errorIcon.setImageResource(R.mipmap.icon_message);
                    break;
                case 2:
                    errorMessage.setText("无网络");
                    errorIcon.setImageResource(R.mipmap.icon_nonetwork);
                    break;
                case 3:
                    errorMessage.setText("网络异常");
                    errorIcon.setImageResource(R.mipmap.icon_nonetwork);
                    break;
                case 4:
                    errorMessage.setText("服务端接口异常");
                    errorIcon.setImageResource(R.mipmap.icon_error);
                    break;
                case 5:
                    errorMessage.setText("客户端异常");
                    errorIcon.setImageResource(R.mipmap.icon_error);
                    break;
            }
            errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDialog(String title, String message, String positiveButton, String negativeButton, boolean canCancel, View.OnClickListener positive, View.OnClickListener negative) {
        // Delegates to AppCommonUtils.showIosDialog.
        AppCommonUtils.showIosDialog(this, title, message, positiveButton, negativeButton,
                canCancel, positive, negative);
    }

    @SuppressLint("WrongConstant")
    protected void setLeftButton(int icon, String title, BaseActivity.OnActionListener listener) {
        // A non-null listener replaces the default finish() on back.
        backListener = listener;
        // With icon 0 the icon is hidden and the text is shown with 16 dp left padding; for
        // example, setLeftButton(0, "Cancel", l) shows only the word. The text is set in both
        // cases.
        if (icon != 0) {
            backIcon.setImageResource(icon);
        } else {
            backIcon.setVisibility(View.GONE);
            backText.setVisibility(View.VISIBLE);
            backText.setPadding(DensityUtil.dp2px(this, 16.0F), 0, 0, 0);
        }
        backText.setText(title);
    }

    protected void setRightButton(int icon, String title, BaseActivity.OnActionListener listener) {
        rightListener = listener;
        // Icon 0 keeps the current background, such as the share icon set in initViews.
        if (icon != 0) {
            rightView.setBackgroundResource(icon);
        }
        rightView.setText(title);
    }

    public void setTitleRes(int t) {
        // Updates both the view and the title field, which onDestroy uses as the log tag; nothing
        // changes when there is no title bar.
        if (titleView != null) {
            title = getResources().getText(t).toString();
            titleView.setText(title);
        }

    }

    /**
     * 直接设置标题文字
     *
     * @param number
     */
    public void showNumber(String number) {
        // Changes only the displayed text, not the title field.
        if (titleView != null) {
            titleView.setText(number);
        }
    }

    public TextView getRightView() {
        // Null when the base layout was not built.
        if (rightView != null) {
            return rightView;
        } else return null;
    }

    public ImageView getBackIcon() {
        // Null when the base layout was not built.
        if (backIcon != null) {
            return backIcon;
        } else return null;
    }


    /**
     * layout of the content, -1 for no base layout
     **/
    protected int getLayoutId() {
        // Returning -1 makes initViews skip the shell entirely; any other id is inflated into the
        // content stub of activity_base.
        return -1;
    }

    /**
     * to create the Presenter (MVP agreement)
     */
    protected T createPresenter() {
        // Returning null means no presenter is attached or detached.
        return null;
    }

    /**
     * baseActivity intent process
     */
    protected void handleIntent() {

    }


    /**
     * reload: show the loading and hide the error view
     */
    protected void onReload() {
        // Subclasses can override this to fetch again, calling super to keep the loading and
        // hiding behaviour.
        if (!noErrorView) {
            showLoading();
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * enable or disable the right button
     */
    public void setRightEnabled(boolean b) {
        // Needs rightView from the shell; the color state list makes enabled and disabled text
        // look different.
        getRightView().setTextColor(ContextCompat.getColorStateList(this, R.color.right_btn_text_color));
        getRightView().setEnabled(b);
    }

    /**
     * tint the status bar
     */
    protected void setStatusBarColor(Activity activity) {
        // Builds a SystemBarTintManager for the given activity and paints the status bar with
        // colorPrimaryDark.
        com.readystatesoftware.systembartint.SystemBarTintManager systemBarTintManager = new com.readystatesoftware.systembartint.SystemBarTintManager(activity);
        systemBarTintManager.setStatusBarTintEnabled(true);
        systemBarTintManager.setStatusBarTintResource(R.color.colorPrimaryDark);
    }

    /**
     * reset the font scale to 1
     */
    protected void resetFontScale() {
        Resources res = getResources();
        Configuration c = res.getConfiguration();
        // Changes the shared resources configuration in place, so later inflation uses a scale of
        // 1.
        c.fontScale = 1;
        res.updateConfiguration(c, res.getDisplayMetrics());
    }

    /**
     * 设置侵入状态栏
     */
    @TargetApi(19)
    protected void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Sets the flag with OR, or clears it by masking with its complement.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 带有友盟分享功能的activity 调用此方法
     *
     * @param shareBean
     */
    protected void setShareBean(ShareBean shareBean) {
        // Passing null makes share clicks do nothing.
        this.shareBean = shareBean;
    }


    /**
     * build the base layout with title bar, content and error view
     */
    private void initViews() {
        // Subclasses that return -1 set up their own content view.
        if (getLayoutId() == -1) return;
        // Sets the activity_base shell as the content view.
        setContentView(R.layout.activity_base);
        backIcon = (ImageView) findViewById(R.id.iv_back);
        backText = (TextView) findViewById(R.id.tv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        rightView = (TextView) findViewById(R.id.tv_right);
        // Uses the share icon only if shareEnabled was already true at this point.
        if (shareEnabled) {
            rightView.setBackgroundResource(R.mipmap.share);
        }
        backText.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        rightView.setOnClickListener(this);
        contentStub = (ViewStub) findViewById(R.id.content_base);
        // Replaces the content stub with the subclass layout.
        contentStub.setLayoutResource(getLayoutId());
        contentStub.inflate();
        if (!noErrorView) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.common_error);
            viewStub.setLayoutResource(R.layout.holder_layout);
            errorView = viewStub.inflate();
            // Hidden until showError is called.
            errorView.setVisibility(View.GONE);
            errorView.setOnClickListener(this);
            errorIcon = (ImageView) errorView.findViewById(R.id.id_imageView_icon);
            reloadButton = (Button) errorView.findViewById(R.id.id_button_load);
            reloadButton.setOnClickListener(this);
            errorMessage = (TextView) errorView.findViewById(R.id.id_textView_error_message);
        }
        // Binds after both stubs are inflated, so annotated views inside them can be resolved.
        unbinder = ButterKnife.bind(this);
        // Shows any title set earlier, for example in handleIntent.
        showNumber(title);
    }

    /**
     * Uses backListener if one is set, otherwise finishes the activity.
     */
    private void onBackClick() {
        if (backListener != null) {
            backListener.onAction();
        } else {
            finish();
        }
    }

    /**
     * 右上角点击事件处理
     */
    private void onRightClick() {
        // In share mode the listener is never called; sharing needs shareBean data, and an empty
        // goods name is replaced with the no-description placeholder.
        if (shareEnabled) {
            if (shareBean != null && shareBean.getData() != null) {
                CustomShareBoard shareBoard = new CustomShareBoard(this);
                if ("".equals(shareBean.getData().getGoods_name())) {
                    shareBean.getData().setGoods_name("暂无说明");
                }
                String url =  shareBean.getData().getUrl();

                // The image URL is ApiConstants.IMG_BASE_URL followed by the bean's relative img
                // path; the board opens at the bottom of the decor view.
                shareBoard.setDefaultShareInfo(url,
                        ApiConstants.IMG_BASE_URL + shareBean.getData().getImg(),
                        shareBean.getData().getTitle(),
                        shareBean.getData().getGoods_name()
                        );
                shareBoard.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        } else {
            // Outside share mode, the click calls rightListener if one is set and otherwise does
            // nothing.
            if (rightListener != null) {
                rightListener.onAction();
            }

        }
    }



}
