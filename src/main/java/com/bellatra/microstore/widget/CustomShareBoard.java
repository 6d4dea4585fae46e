/*
 * Shows a full-screen share panel that sends one piece of content to social platforms through the
 * share library, copies its link, or opens TwodimensionActivity with that link. The setters store
 * a default title, text, image and link, plus optional per-platform overrides. On a tap, onClick
 * uses the platform's value for each field when it is non-empty and the default otherwise. Results
 * come back through shareListener: success closes the dialog held in Config.dialog and then the
 * panel, while failure or cancel only shows a toast. Tapping above the share area, or tapping the
 * end button, also closes the panel.
 */
package com.bellatra.microstore.widget;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.bellatra.microstore.App;
import com.bellatra.microstore.R;
import com.bellatra.microstore.activity.TwodimensionActivity;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.ToastUtil;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 自定义分享面板
 */
public class CustomShareBoard extends PopupWindow implements View.OnClickListener {

    private android.app.Activity activity;
    private UMImage shareMedia;

    private String imageUrl = "";
    private String title = "";
    private String text = "";
    private String targetUrl = "";

    private String wechatImageUrl = "";
    private String wechatTitle = "";
    private String wechatText = "";
    private String wechatTargetUrl = "";

    private String circleImageUrl = "";
    private String circleTitle = "";
    private String circleText = "";
    private String circleTargetUrl = "";

    private String qqImageUrl = "";
    private String qqTitle = "";
    private String qqText = "";
    private String qqTargetUrl = "";

    private String qzoneImageUrl = "";
    private String qzoneTitle = "";
    private String qzoneText = "";
    private String qzoneTargetUrl = "";

    private ClipboardManager clipboardManager;

    private String desc;

    private Button endShareButton;

    public CustomShareBoard(android.app.Activity context) {
        super(context);
        this.activity = context;
        initContent(context);
    }
    //默认分享内容
    public void setDefaultShareInfo(String targetUrl, String imageUrl, String title, String content) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.text = content;
        this.targetUrl = targetUrl;
        if(TextUtils.isEmpty(targetUrl)){
//            当链接地址未传递过来时，使用默认的链接
            this.targetUrl = "https://mch.shop.example/auth/register";
        }
    }

    /**
     * This setter and the other per-platform setters only store their values. An empty value means
     * onClick falls back to the matching default from setDefaultShareInfo.
     */
    public void setWechatShareInfo(String wechatTargetUrl, String wechatImageUrl, String wechatTitle, String wechatContent) {
        this.wechatTargetUrl = wechatTargetUrl;
        this.wechatImageUrl = wechatImageUrl;
        this.wechatTitle = wechatTitle;
        this.wechatText = wechatContent;
    }

    public void setWechatCircleShareInfo(String wechatTargetUrl, String wechatImageUrl, String wechatTitle, String wechatContent) {
        this.circleTargetUrl = wechatTargetUrl;
        this.circleImageUrl = wechatImageUrl;
        this.circleTitle = wechatTitle;
        this.circleText = wechatContent;
    }

    public void setQqShareInfo(String qqTargetUrl, String qqImageUrl, String qqTitle, String qqContent) {
        this.qqTargetUrl = qqTargetUrl;
        this.qqImageUrl = qqImageUrl;
        this.qqTitle = qqTitle;
        this.qqText = qqContent;
    }

    public void setQzoneShareInfo(String qzoneTargetUrl, String qzoneImageUrl, String qzoneTitle, String qzoneContent) {
        this.qzoneTargetUrl = qzoneTargetUrl;
        this.qzoneImageUrl = qzoneImageUrl;
        this.qzoneTitle = qzoneTitle;
        this.qzoneText = qzoneContent;
    }

    /**设置回调听事件*/
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            dismissAfterShare();
            // Compares enum names, so a successful SMS share closes the panel without showing a
            // toast.
            if (!platform.name().equals(SHARE_MEDIA.SMS.name())){  //短信分享不提示成功
                ToastUtil.showToast(platform + " 分享成功啦");
            }
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Neither error nor cancel calls dismissAfterShare, so the panel stays open for
            // another attempt.
            ToastUtil.showToast(platform + " 分享失败啦");
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showToast(platform + " 分享取消了");
        }
    };

    private void initContent(Context context){
        // Config.dialog is a static field of the share library's Config, and each construction
        // overwrites it. dismissAfterShare therefore closes the dialog of the most recently built
        // board.
        Config.dialog = AppCommonUtils.showMessageDialog(context,"分享","分享中ing...");
        View contentView = LayoutInflater.from(context).inflate(R.layout.app_share, null);
        contentView.findViewById(R.id.wechat_circle).setOnClickListener(this);
        contentView.findViewById(R.id.wechat).setOnClickListener(this);
        contentView.findViewById(R.id.qq).setOnClickListener(this);
        contentView.findViewById(R.id.sms).setOnClickListener(this);
        contentView.findViewById(R.id.com).setOnClickListener(this);
        contentView.findViewById(R.id.qzone).setOnClickListener(this);
        contentView.findViewById(R.id.QuickResponseCode).setOnClickListener(this);

        this.setContentView(contentView);
        this.setBackgroundDrawable( new ColorDrawable(0xb0000000));
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setTouchable(true);

        contentView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only the top edge of share_rl matters: releasing a touch above it, in the area
                // over the panel, dismisses the board. With that top at 900 px, a release at y =
                // 400 closes the panel and one at y = 950 does not. Returning true consumes every
                // touch that reaches the root view.
                int height = v.findViewById(R.id.share_rl).getTop();

                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

//        分享面板点击结束
        endShareButton = (Button) contentView.findViewById(R.id.end_share);
        endShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomShareBoard.this.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // An empty text falls back to title, and the field keeps that value for later taps.
        shareMedia = new UMImage(activity, imageUrl);
        if (TextUtils.isEmpty(text)) {
            text = title;
        }
        switch (v.getId()) {
            // Each platform case takes the override when it is non-empty and the default
            // otherwise. For example, with qqTitle empty and title "Shop", the QQ share goes out
            // titled "Shop".
            case R.id.qq:
                new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(shareListener)
                        .withText(TextUtils.isEmpty(qqText) ? text : qqText)
                        .withTitle(TextUtils.isEmpty(qqTitle) ? title : qqTitle)
                        .withMedia(new UMImage(activity, TextUtils.isEmpty(qqImageUrl) ? imageUrl : qqImageUrl))
                        .withTargetUrl(TextUtils.isEmpty(qqTargetUrl) ? targetUrl : qqTargetUrl)
                        .share();
                break;
            case R.id.wechat_circle:

                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener)
                        .withText(TextUtils.isEmpty(circleText) ? text : circleText)
                        .withTitle(TextUtils.isEmpty(circleTitle) ? title : circleTitle)
                        .withMedia(new UMImage(activity, TextUtils.isEmpty(circleImageUrl) ? imageUrl : circleImageUrl))
                        .withTargetUrl(TextUtils.isEmpty(circleTargetUrl) ? targetUrl : circleTargetUrl)
                        .share();
                break;
            case R.id.wechat:
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .withText(TextUtils.isEmpty(wechatText) ? text : wechatText)
                        .withTitle(TextUtils.isEmpty(wechatTitle) ? title : wechatTitle)
                        .withMedia(new UMImage(activity, TextUtils.isEmpty(wechatImageUrl) ? imageUrl : wechatImageUrl))
                        .withTargetUrl(TextUtils.isEmpty(wechatTargetUrl) ? targetUrl : wechatTargetUrl)
                        .share();
                break;
            case R.id.qzone:
                new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(shareListener)
                        .withText(TextUtils.isEmpty(qzoneText) ? text : qzoneText)
                        .withTitle(TextUtils.isEmpty(qzoneTitle) ? title : qzoneTitle)
                        .withMedia(new UMImage(activity, TextUtils.isEmpty(qzoneImageUrl) ? imageUrl : qzoneImageUrl))
                        .withTargetUrl(TextUtils.isEmpty(qzoneTargetUrl) ? targetUrl : qzoneTargetUrl)
                        .share();
                break;
            case R.id.sms:
                // SMS has no overrides and attaches no image; the link is appended to the text
                // after a newline.
                new ShareAction(activity).setPlatform(SHARE_MEDIA.SMS)
                        .setCallback(shareListener)
                        .withText(text + "\n"+targetUrl)
                        .withTitle(title)
                        .withTargetUrl(targetUrl)
                        .share();
                break;
            case R.id.com:
                // copyToClipboard must run before showCopyResult, because showCopyResult reads the
                // manager field that only copyToClipboard assigns.
                copyToClipboard(targetUrl);
                showCopyResult(v);
                break;
            case R.id.QuickResponseCode:
                Intent intent = new Intent(activity, TwodimensionActivity.class);
                // desc stays null unless setDesc has been called, so the started activity may
                // receive a null "desc" extra.
                intent.putExtra("url", targetUrl);
                intent.putExtra("desc", desc);
                activity.startActivity(intent);
                break;
        }
    }

    public void copyToClipboard(String text) {
        clipboardManager = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // Leading and trailing whitespace is trimmed before the text reaches the clipboard.
        clipboardManager.setText(text.trim());
    }

    public void showCopyResult(View v) {
        // Chooses the toast by comparing the clipboard text with the empty string through
        // String.equals, which is true only for a String equal to "".
        if (!"".equals(clipboardManager.getText())) {
            Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "复制失败", Toast.LENGTH_SHORT).show();
        }
    }

    public void dismissAfterShare(){
        // Closes the shared dialog first if it is showing. It then posts the panel's own dismissal
        // to the activity's decor view, so it runs on a later turn of the main-thread queue, after
        // the share callback has returned.
        if (Config.dialog != null && Config.dialog.isShowing()){
            Config.dialog.dismiss();
        }

        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                CustomShareBoard.this.dismiss();
            }
        });
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
