/*
 * Shows a QR code built from the url extra with a caption from the desc extra, and saves that code
 * to the gallery from the title bar's right button. handleIntent fills url and desc, showContent
 * turns url into qrBitmap, and the save action, once storage permission is granted, writes that
 * same bitmap and then pops a short-lived tip. qrBitmap is the state shared between display and
 * save; it stays null when url is empty or encoding fails.
 */
package com.bellatra.microstore.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.fragment.TextDialogFragment;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.PermissionHelper;
import com.bellatra.microstore.util.QrCodeUtil;
import com.bellatra.microstore.util.ToastUtil;
import com.google.zxing.WriterException;

import java.util.Timer;
import java.util.TimerTask;

/**
 *   显示并保存二维码
 */
public class TwodimensionActivity extends BaseActivity {

    @BindView(R.id.qr_show) ImageView iv_qr_image;
    @BindView(R.id.create_qr_content) TextView mDescTextView;
    private TextDialogFragment saveDialogFragment;
    private String url, desc;
    private Bitmap qrBitmap;

    /**
     * Intent extra keys that handleIntent reads; a caller puts the link under URL_KEY and the
     * caption under DESC_KEY.
     */
    public static final String URL_KEY = "url";
    public static final String DESC_KEY = "desc";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // title is assigned before super.onCreate, and showContent runs only after it, since
        // showContent uses the bound views and the extras.
        title = "保存二维码";
        super.onCreate(savedInstanceState);
        setRightButton(0,"保存", new OnActionListener() {
            @Override
            public void onAction() {
                PermissionHelper.requestPermissions(TwodimensionActivity.this, 1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new PermissionHelper.PermissionCallback (){

                            @Override
                            public void onGranted(){
                                // qrBitmap is null when url was empty or encoding threw, so the
                                // save reports failure instead of writing an image.
                                if(qrBitmap == null){
                                    ToastUtil.showToast("保存失败!");
                                }else {
                                    AppCommonUtils.saveImageToGallery(TwodimensionActivity.this,qrBitmap);
                                    showSavedTip();
                                }
                            }

                            @Override
                            public void onDenied() {
                                PermissionHelper.showRationale(TwodimensionActivity.this, "存储");
                            }

                        });
            }
        });
        showContent();
    }

    @Override
    protected void handleIntent(){
        super.handleIntent();

        Intent intent = getIntent();
        if(intent != null){
            url = intent.getStringExtra(URL_KEY);
            desc = intent.getStringExtra(DESC_KEY);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.twodimension;
    }

    private void showContent(){
        mDescTextView.setText(desc);
        // A null or empty url leaves the image blank and qrBitmap null, which the save action
        // later treats as a failure.
        if(!TextUtils.isEmpty(url)){
            showQrCode(url);
        }
    }

    private void showQrCode(String url){
        try {
            // On WriterException the exception is only printed, so qrBitmap keeps its earlier
            // value, which is null on the first call.
            qrBitmap = QrCodeUtil.createScreenQrBitmap(url,this);
            if(qrBitmap != null) iv_qr_image.setImageBitmap(qrBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    private void showSavedTip() {
        // Built once and reused across saves, which lets isAdded below detect a tip that is still
        // on screen.
        if (saveDialogFragment == null) {
            saveDialogFragment = TextDialogFragment.newInstance("成功保存到相册");
        }
        // A tip still showing from an earlier save is left to its own timer.
        if (saveDialogFragment.isAdded()) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(saveDialogFragment, "tag");
        transaction.commit();
        // The tip is dismissed 1500 ms after it is added. The TimerTask runs on the Timer's
        // thread, so it hands the dismissal to the UI thread, where it also works once the
        // screen's state is saved.
        new Timer().schedule(new TimerTask() {
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        saveDialogFragment.dismissAllowingStateLoss();
                    }
                });
                cancel();
            }
        }, 1500);
    }

}
