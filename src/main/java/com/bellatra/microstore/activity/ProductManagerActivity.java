/*
 * Lists the store's products filtered by a shelf-status tab and lets the user edit, list or
 * delist, share, delete and publish them. ProductManPresenter owns the product list, shelfStatus
 * and paging. onReload syncs the tab bar to shelfStatus and requests mode 1000; pull-to-refresh
 * requests 1001 and load-more requests 1002. The presenter answers through showProduct and
 * stopLoadingIndicators. shelfStatus comes from the "tab" extra and from tab taps. The adapter is
 * given the activity's handler, and onMessage turns a message into the item action sheet.
 */
package com.bellatra.microstore.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import app.presenter.BasePresenter;
import app.presenter.ProductManPresenter;

import app.view.callback.GuideView;
import app.view.callback.ProductManView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.finalteam.galleryfinal.PhotoSelectActivity;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.adorkable.iosdialog.ActionSheetDialog;
import com.bellatra.microstore.R;
import com.bellatra.microstore.adapter.ProductManAdapter;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.event.RefreshProductManagerEvent;
import com.bellatra.microstore.model.GuideBean;
import com.bellatra.microstore.model.GuideSetBean;
import com.bellatra.microstore.model.ProductManBean;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.DensityUtil;
import com.bellatra.microstore.util.ToastUtil;
import com.bellatra.microstore.view.NoScrollListView;
import com.bellatra.microstore.view.TabBar;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 商品管理页面
 */

public class ProductManagerActivity extends BaseActivity implements GuideView,ProductManView, BGARefreshLayout.BGARefreshLayoutDelegate ,TabBar.OnTabSelectListener {

    @BindView(R.id.tabBar)
    TabBar tabBar;
    @BindView(R.id.bga_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.lv_product)
    NoScrollListView lvProduct;
    @BindView(R.id.ll_virtual)
    LinearLayout llVirtual;
    @BindView(R.id.sv_manager)
    ScrollView svManager;
    @BindView(R.id.rl_guide_detail)
    RelativeLayout mGuideRelativeLayout;
    private static final String TAG = "ProductManagerActivity";

    /**
     * Request code used when opening IssueProductActivity for editing. onActivityResult also
     * compares the result code against this same value.
     */
    public static final int REQUEST_CODE_EDIT = 9099;
    private ActionSheetDialog actionSheet;
    /**
     * Extra key that carries the shelf-status tab index. When it is absent, 0 is used.
     */
    public static final String EXTRA_TAB = "tab";

    @Override
    protected BasePresenter createPresenter() {
        return createProductManPresenter();
    }

    @OnClick(R.id.rl_guide_detail)
    public void onViewClicked() {
        // Tapping the guide overlay while it is visible hides it and calls the presenter's
        // setGuideTag. Taps while it is hidden do nothing.
        if (mGuideRelativeLayout.getVisibility() == View.VISIBLE){
            mGuideRelativeLayout.setVisibility(View.GONE);
            ((ProductManPresenter) presenter).setGuideTag();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        title = getResources().getString(R.string.product_manager);
        super.onCreate(savedInstanceState);
        initTitleBar();
        initRefreshLayout();

        onReload();
        ((ProductManPresenter) presenter).loadGuideTag();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        com.orhanobut.logger.Logger.d(TAG, "onNewIntent start ...");
        super.onNewIntent(intent);
        if (intent != null) {
            ((ProductManPresenter) presenter).shelfStatus = intent.getIntExtra(EXTRA_TAB, 0);
            onReload();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the result code matches, the tab is taken from the returned data and the list is
        // reloaded.
        if (resultCode == REQUEST_CODE_EDIT) {
            ((ProductManPresenter) presenter).shelfStatus = data.getIntExtra(EXTRA_TAB, 0);
            onReload();
        }
    }

    @Override
    protected void handleIntent() {
        super.handleIntent();
        if (getIntent() != null) {
            ((ProductManPresenter) presenter).shelfStatus = getIntent().getIntExtra(EXTRA_TAB, 0);
        }
    }

    protected ProductManPresenter createProductManPresenter() {
        return new ProductManPresenter();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pro_manager;
    }

    @Override
    protected void onReload() {
        super.onReload();
        // Scrolling to the top and syncing the tab bar first means the fresh list is shown from
        // its start under the matching tab.
        svManager.smoothScrollTo(0, 0);
        tabBar.setCurrentPosition(((ProductManPresenter) presenter).shelfStatus);
        ((ProductManPresenter) presenter).loadProductsByMode(1000);

    }

    @Override
    protected void onMessage(Message message, Context context) {
        super.onMessage(message, context);
        // Handler messages sent from list items open the action sheet for that item.
        showItemActions(message);
    }

    @Subscribe
    public void onRefreshProductManagerEvent(RefreshProductManagerEvent refreshProductManagerEvent) {
        // An event-bus refresh shows the loading indicator and reloads the current tab.
        showLoading();
        onReload();
    }

    @Override
    public void onTabSelected(int index) {
        ((ProductManPresenter) presenter).setShelfStatus(index);
        onReload();
    }


    /**
     * 展示商品列表数据
     */
    @Override
    public void showProduct(ProductManBean.DataBeanX data, int status) {
        // A new adapter is built on every call from the presenter's full list and current
        // shelfStatus, not from the method's arguments. llVirtual is shown only while
        // presenter.hasMore is true.
        errorView.setVisibility(View.GONE);
        ProductManAdapter productManAdapter = new ProductManAdapter(this, handler,
                ((ProductManPresenter) presenter).getProducts(), ((ProductManPresenter) presenter).shelfStatus);
        lvProduct.setAdapter(productManAdapter);
        if (((ProductManPresenter) presenter).hasMore) {
            llVirtual.setVisibility(View.VISIBLE);
        } else {
            llVirtual.setVisibility(View.GONE);
        }
    }

    @Override
    public void stopLoadingIndicators(int status) {
        // Ends both the refresh and the load-more indicators, whichever of them was running.
        hideLoading();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void showPhotos(ArrayList<PhotoInfo> list) {
        AppCommonUtils.dismissDialogs();
        // Selected photos are forwarded in the "list" extra. The open PhotoSelectActivity is then
        // finished and galleryfinal's Global reference to it is cleared.
        Intent intent = new Intent(this, IssueProductActivity.class);
        intent.putExtra("list", list);
        startActivity(intent);

        utils.ActivityManager.getInstance()
                .finishActivity(PhotoSelectActivity.class);

        cn.finalteam.galleryfinal.Global.mPhotoSelectActivity = null;
    }

    @Override
    public void showGuide(GuideBean guideBean) {
        // The guide is shown only when add_goods_win is 1. Null data or an unbound layout leaves
        // its visibility unchanged.
        if (guideBean.data!=null&&mGuideRelativeLayout!=null){
            if (guideBean.data.add_goods_win==1){
                mGuideRelativeLayout.setVisibility(View.VISIBLE);
            }else{
                mGuideRelativeLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showGuideSet(GuideSetBean guideSetBean) {

    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showToast(msg);
    }
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        ((ProductManPresenter) presenter).loadProductsByMode(1001);
    }
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout there is nothing more to load, so it does not
        // enter the loading-more state.
        boolean moreData = ((ProductManPresenter) presenter).hasMoreProducts();
        if (moreData) {
            ((ProductManPresenter) presenter).loadProductsByMode(1002);
        }
        return moreData;
    }


    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        // The second argument true enables the load-more footer.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshViewHolder.setLoadingMoreText("加载中");
        refreshViewHolder.setLoadMoreBackgroundDrawableRes(R.mipmap.bga_refresh_loading01);
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        tabBar.setCallBack(this);

        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.tianjia_icon);
        // setCompoundDrawables needs explicit bounds, here the drawable's minimum size, or the
        // icon is not drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        getRightView().setCompoundDrawables(drawable, null, null, null);
        getRightView().setCompoundDrawablePadding(DensityUtil.dp2px(this, 4.0F));

        setRightButton(0, "发布商品", new OnActionListener() {
            @Override
            public void onAction() {
                ((ProductManPresenter) presenter).showImageSourceDialog();
            }
        });
        getRightView().setTextColor(ContextCompat.getColor(this, R.color.self_tangerine));

        lvProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<ProductManBean.DataBeanX.DataBean> list = ((ProductManPresenter) presenter).getProducts();
                ProductManBean.DataBeanX.DataBean bean;
                // The tapped position is checked against the presenter's list size before the
                // editor is opened.
                if (list != null && list.size() > position) {
                    bean = list.get(position);
                    openIssueProduct(bean);
                }
            }
        });

        lvProduct.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fresco image loading is paused while the list is flung or dragged and resumed
                // once it is idle, which keeps scrolling smooth.
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        if (Fresco.getImagePipeline().isPaused())
                            Fresco.getImagePipeline().resume();
                        break;
                    case SCROLL_STATE_FLING:
                    case SCROLL_STATE_TOUCH_SCROLL:
                        if (!Fresco.getImagePipeline().isPaused())
                            Fresco.getImagePipeline().pause();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        if (errorView != null) {
            // The error view fills the parent but starts 42dp from the top.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0, util.ScreenUtil.dp2px(this, 42.0F), 0, 0);
            errorView.setLayoutParams(params);
        }
    }

    private void showItemActions(Message message) {
        // Messages without obj are ignored. message.what is the item's shelf type: 0 labels the
        // second item "下架" and any other value labels it "上架". The same type is passed to
        // confirmUpDown, and the product id is passed as a string.
        if (message.obj != null) {
            final int type = message.what;
            final ProductManBean.DataBeanX.DataBean bean = (ProductManBean.DataBeanX.DataBean) message.obj;
            actionSheet = new ActionSheetDialog(ProductManagerActivity.this).builder();
            actionSheet.addSheetItem("编辑", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    openIssueProduct(bean);
                }
            });
            String btnTitle = type == 0 ? "下架" : "上架";
            actionSheet.addSheetItem(btnTitle, ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    ((ProductManPresenter) presenter).confirmUpDown(bean.id + "", type);
                }
            });
            actionSheet.addSheetItem("分享", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    ((ProductManPresenter) presenter).showShareBoard(bean.id + "");
                }
            });
            actionSheet.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    ((ProductManPresenter) presenter).confirmDelete(bean.id + "");
                }
            });
            actionSheet.show();
        }
    }

    private void openIssueProduct(ProductManBean.DataBeanX.DataBean bean) {
        if (bean != null) {
            // The editor is opened for a result with REQUEST_CODE_EDIT so that onActivityResult
            // can reload the list afterwards.
            int goodsId = bean.id;
            Intent intent = new Intent(this, IssueProductActivity.class);
            intent.putExtra("product_id", goodsId);
            startActivityForResult(intent, REQUEST_CODE_EDIT);
        }
    }

}
