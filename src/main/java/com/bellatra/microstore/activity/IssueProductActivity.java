/*
 * Drives a store screen that either publishes a new product, when started with a photo list, or
 * edits an existing one, when started with a product id. Most form state (photos, category id,
 * shipping, cities, rows, sale time, detail text) lives in the ProductIssuePresenter, and this
 * activity reads and writes those fields directly. Child screens are all launched with
 * REQUEST_CODE_SELECT and are told apart by their result code. The presenter reports back through
 * the ProductEditView callbacks, which fill labels and finish the screen. The submit button's
 * enabled state is recomputed after each change, with different rules per mode.
 */
package com.bellatra.microstore.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.presenter.BasePresenter;
import app.presenter.ProductIssuePresenter;

import app.view.callback.ProductEditView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.PhotoPreviewActivity;
import cn.finalteam.galleryfinal.PhotoSelectActivity;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.Global;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.adorkable.iosdialog.ActionSheetDialog;
import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.bean.ResultBean;
import com.bellatra.microstore.event.SecondEvent;
import com.bellatra.microstore.model.ProductIssueBean;
import com.bellatra.microstore.model.ProductManagerBean;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.DensityUtil;
import com.bellatra.microstore.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import recycler.ViewRecycler;

import utils.ActivityManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ 功能描述: 发布商品及编辑商品Activity
 */
public class IssueProductActivity extends BaseActivity implements TextWatcher, ProductEditView {

    @BindView(R.id.lv_photo)
    LinearLayout lvPhoto;
    @BindView(R.id.rv_class)
    RelativeLayout rvClass;
    @BindView(R.id.rv_transport)
    RelativeLayout rvTransport;
    @BindView(R.id.rv_city)
    RelativeLayout rvCity;
    @BindView(R.id.rv_detail)
    RelativeLayout rvDetail;
    @BindView(R.id.rl_vip)
    RelativeLayout rlVip;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.rl_limit)
    RelativeLayout rlLimit;
    @BindView(R.id.rl_sell)
    RelativeLayout rlSell;
    @BindView(R.id.rl_orig)
    RelativeLayout rlOrig;
    @BindView(R.id.rl_store)
    RelativeLayout rlStore;
    @BindView(R.id.rl_row)
    RelativeLayout rlRow;
    @BindView(R.id.rl_size)
    RelativeLayout rlSize;
    @BindView(R.id.tv_desc)
    EditText tvDesc;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_price)
    EditText tvPrice;
    @BindView(R.id.tv_count)
    EditText tvCount;
    @BindView(R.id.tv_transport)
    TextView tvTransport;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.tv_orig)
    TextView tvOrig;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_row)
    TextView tvRow;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_city_desc)
    TextView tvCityDesc;
    @BindView(R.id.tv_detail_desc)
    TextView tvDetailDesc;
    @BindView(R.id.tv_alert)
    TextView tvAlert;
    @BindView(R.id.tv_alert_desc)
    TextView tvAlertDesc;
    @BindView(R.id.tv_dgg)
    TextView tvDgg;
    @BindView(R.id.ll_store)
    RelativeLayout llStore;
    @BindView(R.id.ll_price)
    RelativeLayout llPrice;
    //发布模式与编辑模式
    private static final int MODE_ISSUE = 0;
    private static final int MODE_EDIT = 1;
    /**
     * Set once in initFromIntent. With neither a photo list nor a product id, it keeps MODE_ISSUE,
     * but no text watchers are attached.
     */
    private int mode = MODE_ISSUE;
    /**
     * Remains 0 in issue mode. In edit mode it holds the id that was loaded and is later passed to
     * submitEdit.
     */
    private int productId;
    /**
     * Self reference, used as the Context inside the anonymous listeners and dialogs.
     */
    private IssueProductActivity activity;
    /**
     * Result codes that child screens return. onActivityResult branches on these, because every
     * child shares REQUEST_CODE_SELECT.
     */
    public static final int RESULT_ROW_SELECT = 3344;//选择行业的code
    //预览图片的requestCode
    private static final int REQUEST_PREVIEW_PHOTO = 100;
    public static final String EXTRA_LIST = "list";
    public static final String EXTRA_ONSALE_TYPE = "onsale_type";
    public static final String EXTRA_ONSALE_AT = "onsale_at";
    public static final int RESULT_CITY_SELECT = 7766;
    public static final int RESULT_DETAIL_EDIT = 9321;
    public static final int RESULT_TRANSPORT_SELECT = 1111;
    public static final int REQUEST_CODE_SELECT = 10010;
    public static final int RESULT_SALE_TIME = 55676;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected ProductIssuePresenter newPresenter() {
        return new ProductIssuePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_issue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before initFromIntent because the listeners created there use it as their
        // Context.
        activity = this;
        AppCommonUtils.createGalleryConfig(0);
        // Runs before initFromIntent, so the submit button starts disabled in both modes.
        setupTitleBar();
        initFromIntent();
    }

    @Override
    protected void onDestroy() {
        // Resources are released here and again in cleanupAndFinish before finish(), so
        // releaseResources runs twice on that path and must stay harmless when repeated.
        releaseResources();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // In issue mode, the exit dialog appears only if the form is dirty: any photo, any typed
        // text, shipping items, a category id above 0, detail text, or a city label other than 无.
        // An untouched form simply closes.
        if (mode == MODE_ISSUE) {//发布模式
            if (!((ProductIssuePresenter) presenter).isPhotosEmpty() || !tvDesc.getText().toString().equals("") ||
                    !tvPrice.getText().toString().equals("") || !tvCount.getText().toString().equals("")
                    || !(((ProductIssuePresenter) presenter).transportItems.size() == 0) || ((ProductIssuePresenter) presenter).goodsCatId > 0
                    || !((ProductIssuePresenter) presenter).detailText.equals("") || !tvCity.getText().toString().equals("无"))
                confirmExit();
            else
                super.onBackPressed();
        } else {//编辑模式
            // In edit mode, the exit dialog always appears because the loaded product counts as
            // unsaved data.
            confirmExit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Preview results are matched on the request code. Other results are matched mainly on the
        // result code. The row, sale-time and detail branches ignore the request code entirely.
        if (requestCode == REQUEST_PREVIEW_PHOTO) {//预览图片返回
            handlePhotoResult(resultCode, data);
        } else if (requestCode == REQUEST_CODE_SELECT && resultCode == RESULT_TRANSPORT_SELECT) {
            ((ProductIssuePresenter) presenter).handleTransportResult(data);
        } else if (requestCode == REQUEST_CODE_SELECT && resultCode == RESULT_CITY_SELECT) {
            ((ProductIssuePresenter) presenter).handleCityResult(data);
            // Here and in the branches below, the state is refreshed after the presenter has
            // absorbed the result. The transport branch does not refresh here; showOrigin
            // refreshes after updating the transport label.
            refreshSubmitState();
        } else if (resultCode == RESULT_ROW_SELECT) {
            ((ProductIssuePresenter) presenter).handleRowResult(data);
            refreshSubmitState();
        } else if (resultCode == RESULT_SALE_TIME) {
            ((ProductIssuePresenter) presenter).handleOnsaleResult(data);
            refreshSubmitState();
        } else if (resultCode == RESULT_DETAIL_EDIT) {
            ((ProductIssuePresenter) presenter).handleDetailResult(data);
            refreshSubmitState();
        }
    }

    @OnClick({R.id.rv_transport, R.id.rv_city, R.id.rv_class, R.id.rv_detail, R.id.rl_vip, R.id.rl_time, R.id.rl_limit, R.id.rl_sell, R.id.rl_orig, R.id.rl_store, R.id.rl_row})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rv_transport:
                openTransportSettings();
                break;
            case R.id.rv_city:
                openCitySelect();
                break;
            case R.id.rv_class:
                openClassSelect();
                break;
            case R.id.rv_detail:
                openDetailEdit();
                break;
            case R.id.rl_vip:
                showVipDialog();
                break;
            case R.id.rl_time:
                openSaleTime();
                break;
            case R.id.rl_limit:
                showLimitDialog();
                break;
            case R.id.rl_sell:
                showSellDialog();
                break;
            case R.id.rl_orig:
                showOrigPriceDialog();
                break;
            case R.id.rl_store:
                showStoreDialog();
                break;
            case R.id.rl_row:
                openRowSelect();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit to description, price or count re-checks whether the issue form is complete.
        // These watchers call updateSubmitButton directly, whatever the mode.
        updateSubmitButton();
    }


    /**
     * API: 初始化商品发布或编辑界面
     */
    private void initFromIntent() {
        ((ProductIssuePresenter) presenter).fetchQiniuToken();
        //带图片列表进入：发布模式
        if (getIntent().getSerializableExtra(EXTRA_LIST) != null) {
            // In issue mode the watchers are attached immediately because the fields start empty.
            mode = MODE_ISSUE;
            // 添加内容监听
            tvDesc.addTextChangedListener(this);
            tvPrice.addTextChangedListener(this);
            tvCount.addTextChangedListener(this);
            setTitleRes(R.string.issue_product);

            // The photos come in as a serialized extra and are added with the tip "disk". The same
            // tip is used for photos picked later from the gallery.
            ArrayList<PhotoInfo> list = (ArrayList<PhotoInfo>) getIntent().getSerializableExtra(EXTRA_LIST);
            ((ProductIssuePresenter) presenter).addPhotos(list, "disk");

            setLeftButton(0, "取消", new OnActionListener() {

                @Override
                public void onAction() {
                    onBackPressed();
                }
            });
        }
        //带商品id进入：编辑模式
        else if (getIntent().getIntExtra("product_id", 0) != 0) {
            // In edit mode the category row loses its arrow and stops responding to clicks, so the
            // category cannot be changed here.
            mode = MODE_EDIT;
            setTitleRes(R.string.manage_product);
            tvClass.setCompoundDrawables(null, null, null, null);
            rvClass.setClickable(false);

            productId = getIntent().getIntExtra("product_id", 0);
            ((ProductIssuePresenter) presenter).loadProductManager(productId);


            setLeftButton(R.mipmap.ic_back, "", new OnActionListener() {

                @Override
                public void onAction() {
                    // With no photos, this finishes without the dialog. releaseResources still
                    // runs through onDestroy.
                    if (((ProductIssuePresenter) presenter).isPhotosEmpty()) {
                        finish();
                    } else {
                        confirmExit();
                    }
                }
            });

            // These rows are shown only in edit mode. Their dialogs and screens let the seller
            // change options that the issue flow does not offer.
            rlVip.setVisibility(View.VISIBLE);
            rlTime.setVisibility(View.VISIBLE);
            rlLimit.setVisibility(View.VISIBLE);
            rlSell.setVisibility(View.VISIBLE);
            rlOrig.setVisibility(View.VISIBLE);
            rlStore.setVisibility(View.VISIBLE);
            rlRow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * API:退出操作提示框
     */
    private void confirmExit() {
        // Only the first button, 退出, receives a listener. It closes the dialog and then releases
        // resources before finishing.
        AppCommonUtils.showButtonDialog(activity, "确定退出？", "退出则不保存信息",
                new String[]{"退出", "取消"},
                new View.OnClickListener[]{new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppCommonUtils.dismissDialogs();
                        cleanupAndFinish();
                    }
                }});
    }

    /**
     * API:设置Title栏右键开关和事件监听
     */
    private void setupTitleBar() {
        //完成按键初始不可用
        setRightEnabled(false);
        //商品编辑界面价格数量填写右对齐
        tvPrice.setGravity(Gravity.RIGHT);
        tvCount.setGravity(Gravity.RIGHT);
        //商品编辑信息保存
        setRightButton(0, "完成", new OnActionListener() {
            @Override
            public void onAction() {
                ((ProductIssuePresenter) presenter).uploadPhotos();
            }
        });
    }

    /**
     * API: 刷新发布界面上完成按键是否可选择和可点击
     */
    private void refreshSubmitState() {
        // In issue mode, completeness is required. In edit mode, any value returned from a child
        // screen counts as a change and enables the button.
        if (mode == MODE_ISSUE) {
            updateSubmitButton();
        } else if (mode == MODE_EDIT) {
            setRightEnabled(true);
        }
    }

    /**
     * @ 功能描述: 判断照片及其它信息条目是否填写完整
     */
    private void updateSubmitButton() {
        // All five conditions must hold. For example, one photo, category 5, description "abc",
        // price empty and count "3" give false, so the button stays disabled.
        boolean enabled = ((ProductIssuePresenter) presenter).getPhotos().size() > 0
                && ((ProductIssuePresenter) presenter).goodsCatId > 0
                && tvDesc.getText().toString().length() > 0
                && tvPrice.getText().toString().length() > 0
                && tvCount.getText().toString().length() > 0;
        setRightEnabled(enabled);
    }

    /**
     * @ 功能描述: 处理图片预览返回结果
     */
    private void handlePhotoResult(int resultCode, Intent data) {
        ((ProductIssuePresenter) presenter).getPhotos().clear();
        // The old photos and views are dropped first, so the strip is rebuilt from the preview's
        // returned list.
        lvPhoto.removeAllViews();
        // With result 1100 and data, the returned list is re-added, and an empty list disables
        // submit. With 1100 and null data, the strip stays empty and the button state is left
        // unchanged. Any other result restores only the add tile and disables submit.
        if (resultCode == 1100) {
            if (data != null) {
                ArrayList<PhotoInfo> list = (ArrayList<PhotoInfo>) data.getSerializableExtra("data");
                ((ProductIssuePresenter) presenter).addPhotos(list, "");
                if (list.size() == 0) {
                    setRightEnabled(false);
                }
            }
        } else {
            // 重新添加按钮
            ((ProductIssuePresenter) presenter).addAddButton();
            setRightEnabled(false);
        }
    }

    /**
     * APi:商品物流信息设置界面
     */
    private void openTransportSettings() {
        Intent intent = new Intent(activity, SetTransportActivity.class);
        intent.putExtra("shipment_id", ((ProductIssuePresenter) presenter).shipmentId);
        // A shipmentId of 0 means a flat postage is sent. Any other id sends weight and volume for
        // the transport screen to restore.
        if (((ProductIssuePresenter) presenter).shipmentId == 0) {
            intent.putExtra("postage", ((ProductIssuePresenter) presenter).postage);
        } else {
            intent.putExtra("weight", ((ProductIssuePresenter) presenter).weight);
            intent.putExtra("volume", ((ProductIssuePresenter) presenter).volume);
        }
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    /**
     * APi:地区选择
     */
    private void openCitySelect() {
        Intent intent = new Intent(activity, NoTransportCityActivity.class);
        // The earlier city selection and counts are passed only when non-empty, so a first visit
        // opens the city screen with nothing preset.
        if (((ProductIssuePresenter) presenter).selectedCities != null && ((ProductIssuePresenter) presenter).selectedCities.size() > 0) {
            intent.putExtra("selectResume", ((ProductIssuePresenter) presenter).selectedCities);
        }
        if (((ProductIssuePresenter) presenter).cityResumeNums != null && ((ProductIssuePresenter) presenter).cityResumeNums.size() > 0) {
            intent.putExtra("nums", ((ProductIssuePresenter) presenter).cityResumeNums);
        }

        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    /**
     * API:商品分类界面
     */
    private void openClassSelect() {
        Intent intent = new Intent(activity, ProductClassActivity.class);
        // No result is requested here. The chosen category arrives through onMessageEvent instead.
        startActivity(intent);
    }

    /**
     * API:商品详情编辑
     */
    private void openDetailEdit() {
        // When the detail label reads 不支持编辑, an informational dialog with no listeners replaces
        // the editor.
        if (tvDetail.getText().toString().equals("不支持编辑")) {
            AppCommonUtils.showButtonDialog(activity, getString(R.string.goods_edit_title),
                    getString(R.string.goods_edit_tips), new String[]{"确认"},
                    new View.OnClickListener[]{});
        } else {
            Intent intent = new Intent(activity, ProductDetailActivity.class);
            // Existing detail text is passed only when non-empty, so the editor can start from it.
            if (((ProductIssuePresenter) presenter).detailText != null && ((ProductIssuePresenter) presenter).detailText.length() > 0) {
                intent.putExtra("detail_text", ((ProductIssuePresenter) presenter).detailText);
            }
            startActivityForResult(intent, REQUEST_CODE_SELECT);
        }
    }

    //region 编辑模式下部分页面跳转

    /**
     * API：是否参加选择框
     */
    private void showVipDialog() {
        // The label is captured before the sheet opens. Submit is enabled only if the choice
        // differs from it; picking the current value again changes nothing.
        final String str = tvVip.getText().toString();
        AppCommonUtils.showActionSheet(activity, new String[]{"参加", "不参加"}, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int position) {
                // Position 1 writes 参加 and any other position writes 不参加. For example, with the
                // label at 不参加, position 1 writes 参加 and enables submit.
                if (position == 1) {
                    AppCommonUtils.dismissDialogs();
                    tvVip.setText("参加");

                    if (!str.equals("参加"))
                        setRightEnabled(true);
                } else {
                    AppCommonUtils.dismissDialogs();
                    tvVip.setText("不参加");

                    if (!str.equals("不参加"))
                        setRightEnabled(true);
                }
            }
        });

    }

    /**
     * APi:每人限购数量设置对话框
     */
    private void showLimitDialog() {
        final String str = tvLimit.getText().toString();
        AppCommonUtils.showEditDialog(activity, "设置每人限购数量", "*0表示不限购", 0,
                new View.OnClickListener[]{new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppCommonUtils.dismissDialogs();
                        EditText editText = AppCommonUtils.getEditText();
                        if (editText != null) {
                            String num = editText.getText().toString();
                            // An empty entry or "0" shows 不限购, and any other text gets 件 appended,
                            // so "5" shows 5件. If no edit text is available, the label stays as it
                            // was and submit is not enabled.
                            if (num.isEmpty() || num.equals("0"))
                                tvLimit.setText("不限购");
                            else
                                tvLimit.setText(num + "件");
                        }
                        // The comparison uses the label as displayed. Entering 5 when 5件 is
                        // already shown leaves submit unchanged.
                        if (!str.equals(tvLimit.getText().toString()))
                            setRightEnabled(true);
                    }
                }});

    }

    /**
     * APi:基础销量设置对话框
     */
    private void showSellDialog() {
        final String str = tvSell.getText().toString();
        AppCommonUtils.showEditDialog(activity, "设置基础销量", "", 0,
                new View.OnClickListener[]{new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppCommonUtils.dismissDialogs();
                        EditText editText = AppCommonUtils.getEditText();
                        if (editText != null) {
                            String num = editText.getText().toString();
                            // An empty entry or "0" shows 0件, otherwise the text plus 件. For
                            // example, "120" becomes 120件.
                            if (num.isEmpty() || num.equals("0"))
                                tvSell.setText("0件");
                            else
                                tvSell.setText(num + "件");
                        }
                        if (!str.equals(tvSell.getText().toString()))
                            setRightEnabled(true);
                    }
                }});

    }

    /**
     * API:商品原价设置对话框
     */
    private void showOrigPriceDialog() {
        final String str = tvOrig.getText().toString();
        AppCommonUtils.showEditDialog(activity, "设置原价", "*0表示不设置", 0x00000001,
                new View.OnClickListener[]{new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppCommonUtils.dismissDialogs();
                        EditText editText = AppCommonUtils.getEditText();
                        if (editText != null) {
                            String price = editText.getText().toString();
                            // An empty entry or "0" shows 不设置, otherwise a ¥ prefix is added, so
                            // "39.9" becomes ¥39.9.
                            if (price.isEmpty() || price.equals("0"))
                                tvOrig.setText("不设置");
                            else
                                tvOrig.setText("¥" + price);
                        }
                        if (!str.equals(tvOrig.getText().toString()))
                            setRightEnabled(true);
                    }
                }});
    }

    /**
     * APi：库存计数方式
     */
    private void showStoreDialog() {
        final String str = tvStore.getText().toString();

        AppCommonUtils.showActionSheet(activity, new String[]{"拍下减库存", "付款减库存"}, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int position) {
                // Position 1 writes 拍下减库存 and any other position writes 付款减库存. Submit is enabled
                // only when the label actually changes. Unlike the VIP sheet, this one does not
                // call dismissDialogs.
                if (position == 1) {
                    tvStore.setText("拍下减库存");

                    if (!str.equals("拍下减库存")) {
                        setRightEnabled(true);
                    }
                } else {
                    tvStore.setText("付款减库存");

                    if (!str.equals("付款减库存")) {
                        setRightEnabled(true);
                    }
                }
            }
        });
    }

    /**
     * APi:商品行业选择界面
     */
    private void openRowSelect() {
        Intent intent = new Intent(activity, ProductRowActivity.class);
        // rowList is offered for resuming only when non-empty. releaseResources clears it on exit.
        if (((ProductIssuePresenter) presenter).rowList.size() > 0) {
            intent.putExtra("row_resume", ((ProductIssuePresenter) presenter).rowList);
        }
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    /**
     * APi:销售时间：立即开售或者放入仓库
     */
    private void openSaleTime() {
        Intent intent = new Intent(activity, SaleTimeActivity.class);
        // The sale type is always sent. The sale time is sent only when non-empty.
        intent.putExtra("sale_type", ((ProductIssuePresenter) presenter).onsaleType);
        if (((ProductIssuePresenter) presenter).onsaleAt != null && ((ProductIssuePresenter) presenter).onsaleAt.length() > 0) {
            intent.putExtra("sale_at", ((ProductIssuePresenter) presenter).onsaleAt);
        }
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    //endregion

    /**
     * 接收商品分类界面选择的分类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SecondEvent event) {
        String desc = event.text;
        ((ProductIssuePresenter) presenter).goodsCatId = event.id;
        tvClass.setText(desc);
        tvClass.setTextColor(getResources().getColor(R.color.self_black));

        // The full issue-mode completeness check is applied here regardless of the current mode.
        updateSubmitButton();
    }

    @Override
    public void clearForm() {
        String price = tvPrice.getText().toString();
        String desc = tvDesc.getText().toString();
        String count = tvCount.getText().toString();
        // Text is read from the fields exactly as displayed. In edit mode the option labels (such
        // as 5件, ¥39.9 or 不限购) are passed as display strings. tvStore's text goes in the sell slot
        // and tvSell's text goes in totalSell.
        if (mode == MODE_ISSUE) {
            ((ProductIssuePresenter) presenter).submitIssue(desc, price, count);
        } else if (mode == MODE_EDIT) {
            String orig = tvOrig.getText().toString();
            String vip = tvVip.getText().toString();
            String sell = tvStore.getText().toString();
            String limit = tvLimit.getText().toString();
            String time = tvTime.getText().toString();
            String totalSell = tvSell.getText().toString();
            ((ProductIssuePresenter) presenter).submitEdit(productId, desc, price, count, orig, vip, sell, limit, time, totalSell);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void showManager(ProductManagerBean result) {
        tvDesc.setText(result.data.title);
        tvPrice.setText(result.data.price);
        // stock is concatenated with an empty string to turn it into text for the field.
        tvCount.setText(result.data.stock + "");
        tvClass.setText(result.data.cat_name);
        tvClass.setTextColor(getResources().getColor(R.color.self_black));
        tvClass.setPadding(0, 0, DensityUtil.dp2px(this, 16), 0);
        // An is_discount of 0 maps to 不参加 and any other value maps to 参加, matching the VIP sheet
        // labels.
        tvVip.setText(result.data.is_discount == 0 ? "不参加" : "参加");
        tvSell.setText(result.data.base_csale + "件");
        // 添加内容监听
        tvDesc.addTextChangedListener(this);
        tvPrice.addTextChangedListener(this);
        tvCount.addTextChangedListener(this);
    }

    @Override
    public void showIssue(ProductIssueBean result) {
        Intent intent = new Intent(this, IssueSuccessActivity.class);
        intent.putExtra("model", result);
        IssueProductActivity.this.startActivity(intent);
        // The success screen is started before this activity releases its resources and finishes.
        cleanupAndFinish();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showResult(ResultBean data) {
        ToastUtil.showToast("编辑商品成功");

        Intent refreshIntent = new Intent();
        String selltime = tvTime.getText().toString();
        // The manager screen receives tab 0 for 立即开售 and tab 1 for 放入仓库. Any other sale-time label
        // sets no result at all.
        if (selltime.equals("立即开售")) {
            refreshIntent.putExtra("tab", 0);
            setResult(ProductManagerActivity.REQUEST_CODE_EDIT, refreshIntent);
        } else if (selltime.equals("放入仓库")) {
            refreshIntent.putExtra("tab", 1);
            setResult(ProductManagerActivity.REQUEST_CODE_EDIT, refreshIntent);
        }

        cleanupAndFinish();
    }

    private void cleanupAndFinish() {
        releaseResources();
        finish();
    }

    @Override
    public void showCategory(int data) {
        // A value of 1 hides the size, price and stock rows and shows the note views. Every other
        // value shows the rows and hides the notes.
        if (data == 1) {
            rlSize.setVisibility(View.GONE);
            llPrice.setVisibility(View.GONE);
            llStore.setVisibility(View.GONE);
            tvDgg.setVisibility(View.VISIBLE);
            tvAlert.setVisibility(View.VISIBLE);
            tvAlert.setText(getString(R.string.goods_remark_tips));
            tvAlertDesc.setVisibility(View.VISIBLE);
            tvAlertDesc.setText(getString(R.string.goods_edit_label));
        } else {
            rlSize.setVisibility(View.VISIBLE);
            llPrice.setVisibility(View.VISIBLE);
            llStore.setVisibility(View.VISIBLE);
            tvDgg.setVisibility(View.GONE);
            tvAlert.setVisibility(View.GONE);
            tvAlertDesc.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPhotoPath(ArrayList<PhotoInfo> list, String tips) {
        ((ProductIssuePresenter) presenter).addPhotos(list, tips);
    }

    @Override
    public void showName(String name) {
        // Each of these setters writes its text into the row noted here, not necessarily the one
        // its name suggests. This one fills the transport row.
        tvTransport.setText(name);
    }

    @Override
    public void showPrice(String price) {
        // Fills the city row.
        tvCity.setText(price);
    }

    @Override
    public void showStock(String stock) {
        // Fills the detail row, whose text openDetailEdit checks for 不支持编辑.
        tvDetail.setText(stock);
    }

    @Override
    public void showDescription(String description) {
        // Fills the sale-time row, which showResult and clearForm later read.
        tvTime.setText(description);
    }

    @Override
    public void showUnit(String unit) {
        // Fills the per-person limit row.
        tvLimit.setText(unit);
    }

    @Override
    public void showTag(String tag) {
        // Fills the original-price row.
        tvOrig.setText(tag);
    }

    @Override
    public void showCover(String cover) {
        // Fills the stock-counting row.
        tvStore.setText(cover);
    }

    @Override
    public void showBrand(String brand) {
        // Fills the row of selected industry rows.
        tvRow.setText(brand);
    }

    @Override
    public void showOrigin(String origin) {
        // Fills the transport row and then refreshes the submit state. This is where the transport
        // result's refresh takes place.
        tvTransport.setText(origin);
        refreshSubmitState();
    }

    @Override
    public void showSpec(String spec) {
        // Fills the row of selected industry rows, the same view as showBrand.
        tvRow.setText(spec);
    }

    @Override
    public void showLabel(String label) {
        // Fills the sale-time row, the same view as showDescription.
        tvTime.setText(label);
    }

    @Override
    public void showRemark(String remark) {
        // Fills the detail row, the same view as showStock.
        tvDetail.setText(remark);
    }

    @Override
    public void showPhotos(ArrayList<PhotoInfo> photoList, int position) {
        // A position of -1 marks the add tile. The current photo count is passed so the picker
        // knows how many are already chosen. Any other position opens a preview at that photo, and
        // the result returns to handlePhotoResult.
        if (position == -1) {//点击了加号
            AppCommonUtils.showImagePickerDialog(activity, photoList.size(), photoSelectCallback);
        } else {
            Intent intent = new Intent(activity, PhotoPreviewActivity.class);
            intent.putExtra("photo_list", photoList);
            intent.putExtra("tag", "issue_activity");
            intent.putExtra("click_position", position);
            startActivityForResult(intent, REQUEST_PREVIEW_PHOTO);
        }
    }

    @Override
    public void removeAddPhotoButton() {
        // 移除tag为-1的加号按钮
        if (lvPhoto != null) {
            int size = lvPhoto.getChildCount();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    // Each child of the strip must carry an Integer tag, because the unboxing cast
                    // fails on a null or non-Integer tag. The add tile is the one tagged -1.
                    int tag = (int) lvPhoto.getChildAt(i).getTag();
                    if (tag == -1) {
                        lvPhoto.removeViewAt(i);
                    }
                }
            }
        }
    }

    @Override
    public void setItemChecked(View view, boolean isEdited, int position) {
        // The view is appended at the end. If isEdited is set, the child at position must be a
        // SimpleDraweeView to receive the background.
        lvPhoto.addView(view);

        if (isEdited)
            ((SimpleDraweeView) lvPhoto.getChildAt(position)).setBackgroundResource(R.mipmap.bg_issue);

    }

    /**
     * API:打开相册回调
     */
    private GalleryFinal.OnHanlderResultCallback photoSelectCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> photoInfoList) {
            if (photoInfoList != null) {
                // New gallery picks are appended with the tip "disk" and the completeness check is
                // re-run. A null list changes nothing but still closes the picker.
                ArrayList<PhotoInfo> list = (ArrayList<PhotoInfo>) photoInfoList;
                ((ProductIssuePresenter) presenter).addPhotos(list, "disk");
                AppCommonUtils.dismissDialogs();
                updateSubmitButton();
            }
            // 关闭相册界面
            ActivityManager.getInstance().finishActivity(PhotoSelectActivity.class);
            Global.mPhotoSelectActivity = null;
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
            // 关闭相册界面
            ActivityManager.getInstance().finishActivity(PhotoSelectActivity.class);
            Global.mPhotoSelectActivity = null;
        }

    };

    /**
     * @ 功能描述: 释放资源
     */
    public void releaseResources() {
        ((ProductIssuePresenter) presenter).rowList.clear();
        // The photo strip's views are handed back to ViewRecycler. The rowList clearing above is
        // the reason openRowSelect offers no resume after exit.
        ViewRecycler.recycle(lvPhoto);
    }
}
