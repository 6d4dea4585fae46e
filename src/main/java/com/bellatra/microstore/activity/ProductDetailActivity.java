/*
 * Lets the user edit a product's detail text as HTML in a RichEditor and hands the result back to
 * the screen that launched it. The text arrives in the "detail_text" extra. Every edit updates
 * detailText and the count of embedded images. Save returns detailText under the same key with
 * IssueProductActivity.RESULT_DETAIL_EDIT. A bottom toolbar with bold, color, photo and keyboard
 * actions is shown or hidden by watching the root layout's height change as the soft keyboard
 * opens and closes. Photos come from the camera or album through GalleryFinal and are inserted
 * into the editor, with a cap of five images.
 */
package com.bellatra.microstore.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.adorkable.iosdialog.ActionSheetDialog;
import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.DensityUtil;
import com.bellatra.microstore.util.PermissionHelper;
import com.bellatra.microstore.view.ColorPopupWindow;
import com.bellatra.microstore.view.RichEditor;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailActivity extends BaseActivity implements View.OnLayoutChangeListener {

    @BindView(R.id.edit_addcontent)
    RichEditor editAddcontent;
    @BindView(R.id.action_bold)
    ImageButton actionBold;
    @BindView(R.id.action_color)
    ImageButton actionColor;
    @BindView(R.id.action_keyboard)
    ImageButton actionKeyboard;
    @BindView(R.id.rl_edit_bottom)
    RelativeLayout rlEditBottom;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.action_photo)
    ImageButton actionPhoto;
    /**
     * Self-reference used by the anonymous listeners, which need the activity as a Context and to
     * set the result.
     */
    private ProductDetailActivity activity;
    /**
     * Decides which bold icon to show. It flips on every bold tap, next to the editor's
     * toggleBold() call, and is never read back from the editor.
     */
    private boolean boldOn = false;
    /**
     * One third of the screen height, set in initTitleBar. A change in layout height larger than
     * this is treated as the keyboard opening or closing.
     */
    private int keyboardThreshold = 0;
    private int screenHeight;
    /**
     * Latest HTML from the editor. It is null when the launching intent had no "detail_text"
     * extra, and the back-button check allows for that.
     */
    private String detailText = "";
    /**
     * Text as received at launch, compared with detailText to decide whether leaving needs a
     * confirmation.
     */
    private String originalText;
    /**
     * Rebuilt before each camera or album launch so that its selection limit reflects the current
     * imageCount.
     */
    private FunctionConfig galleryConfig;
    /**
     * Number of "<img" occurrences in detailText, refreshed on each text change and before the
     * photo sheet opens. The five-image cap is checked against it.
     */
    private int imageCount = 0;
    /**
     * Position last picked in the color popup. It is passed back into the popup on each open so
     * the popup starts from the previous choice.
     */
    public int colorIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        initTitleBar();
        buildGalleryConfig();

        initEditor();
    }

    private void initEditor() {
        if (getIntent() != null) {
            // If the extra is absent, both detailText and originalText become null and the editor
            // is given null HTML.
            detailText = getIntent().getStringExtra("detail_text");
            originalText = detailText;
            editAddcontent.setHtml(detailText);
        }

        editAddcontent.loadCss("file:///android_asset/img.css");
        editAddcontent.setEditorFontColor(getResources().getColor(R.color.black));
        editAddcontent.setPadding(DensityUtil.dp2px(this, 8.0F), 0, DensityUtil.dp2px(this, 8.0F), 0);
        editAddcontent.setPlaceholder("请输入商品详情内容");

        editAddcontent.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Each change replaces detailText and recounts images. The static
                // AppCommonUtils.matchCount is zeroed right before countSubstring, the same way as
                // at the photo button. For example, text holding two "<img" tags gives imageCount
                // 2.
                detailText = text;
                AppCommonUtils.matchCount = 0;
                imageCount = AppCommonUtils.countSubstring(detailText, "<img");
                // The placeholder is applied again once the text has been emptied.
                if (detailText.length() == 0) {
                    editAddcontent.setPlaceholder("请输入商品详情内容");
                }
            }
        });
    }

    public void buildGalleryConfig() {
        // The multi-select limit is 5 minus the images already in the text, so 3 images leave room
        // for 2. In onCreate imageCount is still 0, which gives 5.
        galleryConfig = new FunctionConfig.Builder()
                .setEnableCamera(true)
                .setEnablePreview(true)
                .setMutiSelectMaxSize(5 - imageCount)
                .build();
    }

    private void initTitleBar() {
        setTitleRes(R.string.product_detail);
        getRightView().setTextColor(getResources().getColor(R.color.self_tangerine));
        actionBold.clearFocus();

        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        // Example: a 1920 px tall screen gives a threshold of 640.
        keyboardThreshold = screenHeight / 3;

        setLeftButton(R.mipmap.ic_back, "", new OnActionListener() {
            @Override
            public void onAction() {
                // A prompt appears only when the text is non-empty and differs from the original.
                // Clearing all the text, or leaving it unchanged, exits directly and sets no
                // result.
                if (detailText != null && detailText.length() > 0
                        && !detailText.equals(originalText)) {
                    // The first dialog button dismisses the dialog and closes the screen without
                    // returning the text.
                    AppCommonUtils.showButtonDialog(activity, "", "退出则不保存信息", new String[]{"退出", "取消"}, new View.OnClickListener[]{
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    AppCommonUtils.dismissDialogs();
                                    finish();
                                }
                            }
                    });
                } else {
                    finish();
                }
            }
        });

        setRightButton(0, "保存", new OnActionListener() {
            @Override
            public void onAction() {
                Intent intent = new Intent();
                // Returns the current detailText, which may be empty or null, with
                // IssueProductActivity.RESULT_DETAIL_EDIT as the result code.
                intent.putExtra("detail_text", detailText);
                activity.setResult(IssueProductActivity.RESULT_DETAIL_EDIT, intent);
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaching the listener here lets onLayoutChange follow the keyboard while the screen is
        // in the foreground.
        rlRoot.addOnLayoutChangeListener(this);
    }

    @OnClick({R.id.action_bold, R.id.action_color, R.id.action_keyboard,R.id.action_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_bold:
                // The editor toggles bold itself. boldOn only chooses which icon to display next.
                editAddcontent.toggleBold();
                if (boldOn) {
                    actionBold.setImageResource(R.mipmap.zt_z_cion);
                    boldOn = false;
                } else {
                    actionBold.setImageResource(R.mipmap.zt_x_icon);
                    boldOn = true;
                }
                break;
            case R.id.action_color:

                // The popup opens above the color button with a transparent background and starts
                // at colorIndex. A pick stores its position, sets the editor's fontColor field and
                // applies the color to the text.
                ColorPopupWindow colorPopupWindow = new ColorPopupWindow(ProductDetailActivity.this, colorIndex);
                colorPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
                colorPopupWindow.showAbove(actionColor);
                colorPopupWindow.setColorListener(new ColorPopupWindow.ColorListener() {
                    @Override
                    public void onColorSelected(int colorValue, int colorPosition) {
                        colorIndex = colorPosition;
                        editAddcontent.fontColor = colorValue;
                        editAddcontent.setTextColor(colorValue);
                    }


                });
                break;
            case R.id.action_photo:
                // Images are recounted here so that the cap check in openCamera and the gallery
                // config's limit both see the text as it is now.
                AppCommonUtils.matchCount = 0;
                imageCount = AppCommonUtils.countSubstring(detailText, "<img");
                AppCommonUtils.showActionSheet(activity,
                        new String[]{"拍照", "从手机相册选择"},
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int position) {
                                // Sheet position 1 opens the camera. Any other position opens the
                                // album.
                                if (position == 1) {
                                    openCamera();
                                } else {
                                    openAlbum();
                                }
                            }
                        });

                break;
            case R.id.action_keyboard:

                toggleKeyboard();
                break;

            default:
                break;
        }
    }

    private void openCamera() {
        // Asks for the camera permission with request code 1. When granted, the camera opens
        // (GalleryFinal request code 1000) only while fewer than five images are present;
        // otherwise a limit dialog appears. Denial sends the user to the app settings.
        PermissionHelper.requestPermissions(activity,
                1,
                new String[]{"android.permission.CAMERA"},
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (imageCount < 5) {
                            buildGalleryConfig();
                            GalleryFinal.openCamera(1000,
                                    galleryConfig,
                                    photoCallback);
                            AppCommonUtils.dismissDialogs();
                        } else {
                            AppCommonUtils.dismissDialogs();
                            AppCommonUtils.showButtonDialog(activity,
                                    "你最多只能选择5张照片", "", new String[]{"好的"}, new View.OnClickListener[]{});
                        }
                    }

                    @Override
                    public void onDenied() {
                        AppCommonUtils.dismissDialogs();
                        PermissionHelper.openAppSettings(activity);
                    }
                });
    }

    private void openAlbum() {
        // Asks for the storage permission, then opens the multi-select gallery with request code
        // 2000. The only limit on this path is galleryConfig's selection size of 5 minus
        // imageCount.
        PermissionHelper.requestPermissions(activity,
                1,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        AppCommonUtils.dismissDialogs();
                        buildGalleryConfig();
                        GalleryFinal.openGalleryMuti(2000, galleryConfig, photoCallback);
                    }

                    @Override
                    public void onDenied() {
                        AppCommonUtils.dismissDialogs();
                        PermissionHelper.openAppSettings(activity);
                    }
                });
    }

    private GalleryFinal.OnHanlderResultCallback photoCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
            // The returned list is cast to ArrayList. Each photo with a non-empty path is inserted
            // into the editor as an image, in list order.
            if (list != null) {
                ArrayList<PhotoInfo> newList = (ArrayList<PhotoInfo>) list;

                for (int i = 0; i < newList.size(); i++) {
                    if (!TextUtils.isEmpty(newList.get(i).getPhotoPath())) {
                        editAddcontent.insertImage(newList.get(i).getPhotoPath(), "aaaa");
                    }
                }

                AppCommonUtils.dismissDialogs();
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // A failure shows the five-image notice only when the count is already at the cap.
            // Other failures show nothing.
            if (imageCount >= 5) {
                AppCommonUtils.showButtonDialog(activity,
                        "你最多只能选择5张照片", "", new String[]{"好的"}, new View.OnClickListener[]{});
            }
        }
    };

    @SuppressLint("WrongConstant")
    private void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // When the input method is active, toggleSoftInput flips the keyboard and the toolbar is
        // hidden at once, without waiting for onLayoutChange.
        if (imm.isActive()) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
                    InputMethodManager.HIDE_NOT_ALWAYS);
            rlEditBottom.setVisibility(View.GONE);
        }
    }


    // Shows the edit toolbar when the layout shrinks by more than a third of the screen (keyboard up)
    @SuppressLint("WrongConstant")
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Layouts where either bottom is zero are skipped. Example with a threshold of 640: bottom
        // falling from 1800 to 1000 (a shrink of 800) shows the toolbar. A rise of more than 640
        // hides it. Smaller changes leave it as it is.
        if (oldBottom != 0 && bottom != 0) {

            if (oldBottom - bottom > keyboardThreshold) {
                rlEditBottom.setVisibility(View.VISIBLE);
            } else if (bottom - oldBottom > keyboardThreshold) {
                rlEditBottom.setVisibility(View.GONE);
            }
        }
    }
}
