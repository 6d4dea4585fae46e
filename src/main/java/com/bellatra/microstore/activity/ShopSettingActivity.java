/*
 * Lets the shop owner view and edit the shop's logo, name, share image and share description. On
 * create the presenter loads the shop and fetches an upload token, and load results come back
 * through the ReportView callbacks. Name and description are edited in ShopSettingChangeActivity
 * and come back as activity results 0 and 1. Images pass through a chain of activity results: a
 * camera shot (101/103) or an album pick (100/102), then a crop (104/105) whose bitmap is saved
 * and uploaded to Qiniu, after which the returned URL goes to the presenter. The presenter's
 * imageUpdated flag blocks leaving the screen while an upload is pending.
 */
package com.bellatra.microstore.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.presenter.BasePresenter;
import app.presenter.ShopPresenter;

import app.view.callback.ReportView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.adorkable.iosdialog.ActionSheetDialog;
import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.event.HomeContentEvent;
import com.bellatra.microstore.util.PermissionHelper;
import com.bellatra.microstore.util.ToastUtil;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.view.RoundProgressBar;
import com.facebook.drawee.view.SimpleDraweeView;

import zone.QiniuZone;

import upload.UploadConfig;
import upload.UploadHandler;
import upload.UploadProgressHandler;
import upload.Uploader;
import upload.UploadOption;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import com.qiniu.android.http.ResponseInfo;

/**
 * 店铺管理——店铺设置
 */

public class ShopSettingActivity extends BaseActivity implements ReportView, BGARefreshLayout.BGARefreshLayoutDelegate {
    private ShopSettingActivity activity;

    private BGARefreshLayout refreshLayout;

    private RelativeLayout logoLayout;
    private RelativeLayout shopNameLayout;
    private RelativeLayout shareLayout;
    private RelativeLayout shareDescLayout;

    private SimpleDraweeView logoImageView;
    private TextView shopNameText;
    private SimpleDraweeView shareImageView;
    private TextView shareDescText;
    /**
     * Static, so the reference outlives any single instance; both crop results reassign it to the
     * same cut.jpg path before uploading.
     */
    private static File cutFile;

    /**
     * Each ring shows only while its upload reports progress, and is hidden again once the upload
     * completes, whether it succeeded or failed.
     */
    private RoundProgressBar logoProgress;
    private RoundProgressBar shareProgress;

    @Override
    protected BasePresenter createPresenter() {
        // Goes through the overridable newShopPresenter; the rest of the class casts presenter to
        // ShopPresenter, so an override must return one.
        return newShopPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        title = "店铺设置";
        super.onCreate(savedInstanceState);
        // initViews runs first so the view fields that the ReportView callbacks and hideLoading
        // write to are set before any load result can arrive.
        initViews();
        ((ShopPresenter) presenter).fetchQiniuToken();
        ((ShopPresenter) presenter).loadShop();
        // onRequestFailed passes this field to the forced-logout dialog.
        activity = this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_setting;
    }

    protected ShopPresenter newShopPresenter() {
        return new ShopPresenter();
    }

    /**
     * Text rows open the edit screen with a title, a type (0 name, 1 description) and the current
     * text, and use the same number as the request code, so onActivityResult case 0 or 1 knows
     * which view to update. Image rows open the source sheet with target 0 for the logo or 1 for
     * the share image. Tapping an image shows the presenter's current URL full size.
     */
    @Override
    public void onClick(View v) {
        Intent Intent = new Intent();
        switch (v.getId()) {
            case R.id.logo_layout:
                showImageSourceDialog(0);
                break;
            case R.id.shop_name_layout:
                Intent.putExtra("title", "店铺名称");
                Intent.putExtra("type", 0);
                Intent.putExtra("text", shopNameText.getText().toString());
                Intent.setClass(ShopSettingActivity.this, ShopSettingChangeActivity.class);
                startActivityForResult(Intent, 0);
                break;
            case R.id.shop_share_layout:
                showImageSourceDialog(1);
                break;
            case R.id.shop_share_descrip_layout:
                Intent.putExtra("title", "分享描述");
                Intent.putExtra("type", 1);
                Intent.putExtra("text", shareDescText.getText().toString());
                Intent.setClass(ShopSettingActivity.this, ShopSettingChangeActivity.class);
                this.startActivityForResult(Intent, 1);
                break;
            case R.id.shop_logo_image:
                Intent intent = new Intent(ShopSettingActivity.this, BigPictureActivity.class);
                intent.putExtra("url", ((ShopPresenter) presenter).logoUrl);
                startActivity(intent);
                break;
            case R.id.shop_share_image:
                Intent intentShare = new Intent(ShopSettingActivity.this, BigPictureActivity.class);
                intentShare.putExtra("url", ((ShopPresenter) presenter).shareImageUrl);
                startActivity(intentShare);
                break;
            // Both back controls go through onBackPressed so the pending-upload check applies to
            // them as well.
            case R.id.iv_back:
            case R.id.tv_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Results are routed by request code only; result codes are not checked. When saving fails,
     * ShopSettingChangeActivity returns a null intent, which leaves the text here unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (data != null)
                    shopNameText.setText(data.getExtras().getString("name"));
                break;

            case 1:
                if (data != null)
                    shareDescText.setText(data.getExtras().getString("name"));
                break;

            // Codes 100 and 102 are album picks and 101 and 103 camera shots, for the logo and the
            // share image respectively. Each leads to a 1:1 crop whose target 1 or 2 becomes crop
            // request 104 or 105.
            case 100: // 选择相册
                if (data != null && data.getData() != null) {
                    cropImage(data.getData(), 1, 1, 1);
                }
                break;
            case 101:
                // The camera writes into the presenter's photoFile instead of returning data, so
                // success is judged by whether that file decodes to a bitmap.
                if (ShopPresenter.decodeSampledBitmap(((ShopPresenter) presenter).photoFile.getPath()) != null) {
                    cropImage(Uri.fromFile(((ShopPresenter) presenter).photoFile), 1, 1, 1);
                }
                break;
            case 102:
                if (data != null && data.getData() != null) {
                    cropImage(data.getData(), 1, 1, 2);
                }
                break;
            case 103:
                if (ShopPresenter.decodeSampledBitmap(((ShopPresenter) presenter).photoFile.getPath()) != null) {
                    cropImage(Uri.fromFile(((ShopPresenter) presenter).photoFile), 1, 1, 2);
                }
                break;
            // Logo crop result: the returned bitmap is shown at once in a circle drawable, then
            // saved and uploaded. imageUpdated is cleared first, so back navigation stays blocked
            // until it is set true again, which the upload failure path does.
            case 104:
                if (data != null && data.hasExtra("data")) {
                    Bitmap bitmap = (Bitmap) data.getExtras().getParcelable("data");
                    logoImageView.setImageDrawable(new ShopPresenter.CircleBitmapDrawable(bitmap));
                    if (ShopPresenter.saveCutBitmap(bitmap)) {
                        cutFile = new File(android.os.Environment.getExternalStorageDirectory(), "cut" + ".jpg");
                        ((ShopPresenter) presenter).imageUpdated = false;
                        uploadImage(cutFile, 104);
                    } else {
                        ToastUtil.showToast("图片上传失败，请重新上传！");
                    }
                }
                break;
            // Same flow for the share image, except the bitmap is shown as is rather than in a
            // circle.
            case 105:
                if (data != null && data.hasExtra("data")) {
                    Bitmap bitmap = (Bitmap) data.getExtras().getParcelable("data");
                    shareImageView.setImageBitmap(bitmap);
                    if (ShopPresenter.saveCutBitmap(bitmap)) {
                        cutFile = new File(android.os.Environment.getExternalStorageDirectory(), "cut" + ".jpg");
                        ((ShopPresenter) presenter).imageUpdated = false;
                        uploadImage(cutFile, 105);
                    } else {
                        ToastUtil.showToast("图片上传失败，请重新上传！");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Leaving is allowed only when imageUpdated is true. In that case a HomeContentEvent(0, 0,
     * true) is posted on the default EventBus before finishing; otherwise a please-wait toast is
     * shown and the screen stays open.
     */
    @Override
    public void onBackPressed() {
        if (((ShopPresenter) presenter).imageUpdated) {
            EventBus.getDefault().post(new HomeContentEvent(0, 0, true));
            finish();
        } else {
            ToastUtil.showToast("正在上传图片，请稍等！");
        }
    }

    /**
     * Finds every view and routes clicks to this activity's onClick. Only the four rows and the
     * two images get listeners; the name and description text views do not.
     */
    private void initViews() {
        // 初始化相关
        logoLayout = (RelativeLayout) findViewById(R.id.logo_layout);
        shopNameLayout = (RelativeLayout) findViewById(R.id.shop_name_layout);
        shareLayout = (RelativeLayout) findViewById(R.id.shop_share_layout);
        shareDescLayout = (RelativeLayout) findViewById(R.id.shop_share_descrip_layout);

        logoLayout.setOnClickListener(this);
        shopNameLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        shareDescLayout.setOnClickListener(this);

        logoImageView = (SimpleDraweeView) findViewById(R.id.shop_logo_image);
        shareImageView = (SimpleDraweeView) findViewById(R.id.shop_share_image);
        shopNameText = (TextView) findViewById(R.id.shop_name_text);
        shareDescText = (TextView) findViewById(R.id.shop_share_text);
        logoProgress = (RoundProgressBar) findViewById(R.id.logo_progress);
        shareProgress = (RoundProgressBar) findViewById(R.id.share_progress);
        logoImageView.setOnClickListener(this);
        shareImageView.setOnClickListener(this);

        // 初始化 RefreshLayout
        refreshLayout = (BGARefreshLayout) findViewById(R.id.shop_refresh);
        // The false argument turns off load-more in the refresh header. Pulling down calls
        // onBGARefreshLayoutBeginRefreshing, which reloads the shop, and hideLoading ends the
        // animation.
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, false);
        refreshLayout.setDelegate(this);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);

    }

    /**
     * target (0 logo, 1 share image) is passed through unchanged so the chosen source can pick its
     * request code.
     */
    private void showImageSourceDialog(final int target) {
        final String[] items = {"拍照", "从手机相册选择"};
        AppCommonUtils.showActionSheet(this, items, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int position) {
                if (position == 1) {
                    takePhoto(target);
                } else {
                    pickFromAlbum(target);
                }
            }
        });
    }

    /**
     * Asks for camera and storage permission, then starts the camera with EXTRA_OUTPUT set to the
     * presenter's photoFile. It uses request 101 for the logo and 103 for the share image; any
     * other target starts nothing. If permission is denied, the app's system settings are opened.
     */
    private void takePhoto(final int target) {
        PermissionHelper.requestPermissions(this, 1, new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(((ShopPresenter) presenter).photoFile));
                switch (target) {
                    case 0:
                        startActivityForResult(intent, 101);
                        break;
                    case 1:
                        startActivityForResult(intent, 103);
                        break;
                }
            }
            @Override
            public void onDenied() {
                PermissionHelper.openAppSettings(ShopSettingActivity.this);
            }
        });
    }

    /**
     * Needs only storage permission; the pick intent uses request 100 for the logo and 102 for the
     * share image.
     */
    private void pickFromAlbum(final int target) {
        PermissionHelper.requestPermissions(this, 1, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_PICK); // 开启Pictures画面
                intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI); // 使用图片作为源数据类型
                switch (target) {
                    case 0:
                        startActivityForResult(intent, 100);
                        break;
                    case 1:
                        startActivityForResult(intent, 102);
                        break;
                }
            }
            @Override
            public void onDenied() {
                PermissionHelper.openAppSettings(ShopSettingActivity.this);
            }
        });
    }

    /**
     * Starts the crop action with an x:y aspect and an output of 200 pixels per aspect unit,
     * returning the bitmap inline in the data extra. Every caller passes x = y = 1, which gives a
     * 200 by 200 result. target 1 maps to request 104 (logo) and 2 to request 105 (share image).
     */
    private void cropImage(Uri uri, int x, int y, int target) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", x);
        intent.putExtra("aspectY", y);
        intent.putExtra("outputX", 200 * x);
        intent.putExtra("outputY", 200 * y);
        intent.putExtra("return-data", true);
        intent.putExtra("noFaceDetection", true);
        switch (target) {
            case 1:
                startActivityForResult(intent, 104);
                break;
            case 2:
                startActivityForResult(intent, 105);
                break;
        }
    }

    /**
     * Uploads the file to Qiniu's default zone with the token the presenter fetched on create;
     * requestCode (104 logo, 105 share image) selects which progress ring to drive. On status 200
     * the response's url field goes to the presenter's uploadShopImage with the same code. On any
     * other status, imageUpdated is set back to true so the user can leave, and a failure toast is
     * shown.
     */
    private void uploadImage(File file, final int requestCode) {
        UploadConfig config = new UploadConfig.Builder()
                .zone(QiniuZone.ZONE_DEFAULT)
                .build();
        Uploader uploader = new Uploader(config);
        UploadHandler uploadHandler = new UploadHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                Log.i("微小店", "info: " + info);
                Log.i("微小店", "response: " + response);
                switch (info.statusCode) {
                    case 200:
                        Log.i("微小店", response.toString());
                        ((ShopPresenter) presenter).uploadShopImage(response.optString("url"), requestCode); // 上传成功
                        switch (requestCode) {
                            case 104:
                                logoProgress.setVisibility(View.GONE);
                                break;
                            case 105:
                                shareProgress.setVisibility(View.GONE);
                                break;
                        }
                        break;
                    default: // 上传失败
                        ((ShopPresenter) presenter).imageUpdated = true;
                        ToastUtil.showToast("图片上传失败，请重新上传！");
                        switch (requestCode) {
                            case 104:
                                logoProgress.setVisibility(View.GONE);
                                break;
                            case 105:
                                shareProgress.setVisibility(View.GONE);
                                break;
                        }
                        break;
                }
            }
        };
        UploadProgressHandler progressHandler = new UploadProgressHandler() {
            @Override
            public void onProgress(String key, double percent) {
                Log.i("微小店", "progress: " + percent);
                switch (requestCode) {
                    case 104:
                        logoProgress.setVisibility(View.VISIBLE);
                        // percent is a fraction from 0 to 1, so for example 0.37 becomes 37 on the
                        // ring.
                        logoProgress.setProgress((int) (percent * 100));
                        break;
                    case 105:
                        shareProgress.setVisibility(View.VISIBLE);
                        shareProgress.setProgress((int) (percent * 100));
                        break;
                }
            }
        };

        uploader.upload(file, null, ((ShopPresenter) presenter).qiniuToken,
                uploadHandler, new UploadOption(null, null, false,
                        progressHandler, null));
    }

    /**
     * Also ends the pull-to-refresh animation, since a pull reloads through the same presenter.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        refreshLayout.endRefreshing();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    /**
     * The ReportView callbacks act as field setters for the loaded shop: showWarning fills the
     * share description, showSuccess the share image URI, showFailure the shop name and showHint
     * the logo URI.
     */
    @Override
    public void showWarning(String message) {
        shareDescText.setText(message);
    }

    @Override
    public void showSuccess(String message) {
        shareImageView.setImageURI(Uri.parse(message));
    }

    @Override
    public void showFailure(String message) {
        shopNameText.setText(message);
    }

    @Override
    public void showHint(String message) {
        logoImageView.setImageURI(Uri.parse(message));
    }

    /**
     * Code 10001 opens the forced-logout dialog; any other code shows the message as a toast.
     */
    @Override
    public void onRequestFailed(int code, String message) {
        switch (code) {
            case 10001:
                AppCommonUtils.showForcedLogoutDialog(activity);
                break;
            default:
                ToastUtil.showToast(message);
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        ((ShopPresenter) presenter).loadShop();
    }

    /**
     * Returning false means no load-more ever starts.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }
}
