/*
 * Shows one tab's orders in a pull-to-refresh list, loading them through OrderListPresenter and
 * drawing whatever it hands back through the OrderView callbacks. Each request carries a flag:
 * 1000 for a full reload, 1001 for pull-to-refresh and 1002 for load-more. showOrderList uses that
 * flag to replace or extend the orders list that the adapter shares. Just before each presenter
 * call, selectThisPage writes this page's orderType and pageIndex into ApiConstants statics, so
 * that call order must be kept. A broadcast, results from the dispatch and detail screens, and a
 * logistics event each start a fresh 1000 load.
 */
package com.bellatra.microstore.order.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.bellatra.microstore.R;
import com.bellatra.microstore.activity.OrderDetailActivity;
import com.bellatra.microstore.activity.ReleaseGoodsActivity;
import com.bellatra.microstore.adapter.ChildOrderAdapter;
import com.bellatra.microstore.base.BaseFragment;
import com.bellatra.microstore.event.RefreshLogisticsEvent;
import com.bellatra.microstore.order.model.OrderListModel;
import com.bellatra.microstore.util.ApiConstants;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.SharedPrefsUtil;
import com.bellatra.microstore.util.ToastUtil;

import app.order.presenter.OrderListPresenter;
import app.order.view.OrderView;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ChildOrderFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, OrderView, BGARefreshLayout.BGARefreshLayoutDelegate, ChildOrderAdapter.OrderActionListener {

    /**
     * Set only by newInstance; copied into ApiConstants.retryCount and ApiConstants.pendingFlag
     * before each request.
     */
    int orderType, pageIndex;
    @BindView(R.id.id_error_layout)
    RelativeLayout mIdErrorLayout;
    @BindView(R.id.id_textView_error_message)
    TextView mIdTextViewErrorMessage;
    @BindView(R.id.id_imageView_icon)
    ImageView mIdImageViewIcon;
    @BindView(R.id.id_button_load)
    Button mIdButtonLoad;
    @BindView(R.id.id_detail_list)
    ListView mIdDetailList;
    @BindView(R.id.progress)
    ProgressBar loadingView;
    @BindView(R.id.id_all_refresh)
    BGARefreshLayout mIdAllRefresh;

    /**
     * Registered on the hosting activity in initView and unregistered from the same activity in
     * onDestroy.
     */
    private ConfirmReceivingReceiver confirmReceiver;
    /**
     * The adapter holds this same list by reference, so it is cleared and refilled in place, never
     * replaced; the adapter sees changes only after notifyDataSetChanged.
     */
    private List<OrderListModel.DataBean> orders = new ArrayList<>();
    /**
     * Total record count from the last response; load-more stops once orders.size() equals it.
     */
    private int totalCount = 0;
    private OrderListPresenter presenter;
    private ChildOrderAdapter adapter;
    /**
     * Becomes true the first time the page is shown, so the first 1000 load runs once per fragment
     * instance.
     */
    private boolean loaded;
    private Unbinder unbinder;

    public ChildOrderFragment() {
        // The presenter gets this fragment as its OrderView and reports back through
        // showOrderList, showError, showException and the loading callbacks.
        this.presenter = new OrderListPresenter(this);
    }

    public static ChildOrderFragment newInstance(int pageIndex, int orderType) {
        ChildOrderFragment fragment = new ChildOrderFragment();
        // Both values are set straight on the fields rather than passed through a Bundle.
        fragment.orderType = orderType;
        fragment.pageIndex = pageIndex;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_child_allindent;
    }

    @Override
    public void initView() {
        // Views must be bound before the receiver and list setup touch them; the Unbinder is
        // released in onDestroy.
        unbinder = ButterKnife.bind(this, rootView);
        registerConfirmReceiver();
        setupListView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(confirmReceiver);
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Every time this page is shown it claims the shared page flag, even when no load
            // follows.
            ApiConstants.pendingFlag = pageIndex;
        }
        // Only the first visible call loads; later loads come from refresh, load-more, retry or
        // the reload triggers.
        if (isVisibleToUser && !loaded) {
            this.loaded = true;
            selectThisPage();
            // Flag 1000 with offset 0 asks for the first page, which resetData then puts in place
            // of the list.
            presenter.loadOrderList(1000, 0, ApiConstants.cachedValue);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Code 1 comes from onDispatchClick and code 2 from onItemClick; other codes and
            // non-OK results are ignored.
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    onReleaseResult(data);
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    onDetailResult(data);
                }
                break;
        }
    }

    /**
     * 设置ListView
     */
    private void setupListView() {
        adapter = new ChildOrderAdapter(getActivity(), orders);
        mIdDetailList.setAdapter(adapter);
        mIdDetailList.setOnItemClickListener(this);
        adapter.setListener(this);
        // The load button on the error panel reruns the full load through onClick.
        mIdButtonLoad.setOnClickListener(this);
        //设置监听
        mIdAllRefresh.setDelegate(this);
        //设置刷新控件参数
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mIdAllRefresh.setRefreshViewHolder(refreshViewHolder);
    }

    /**
     * 重新加载
     */
    @Override
    public void onClick(View v) {
        //重新加载
        if (ApiConstants.cachedValue == null || ApiConstants.cachedValue.equals("")) {
            // Falls back to the "token" preference when the cached value is null or empty, so a
            // retry still sends a value.
            ApiConstants.cachedValue = SharedPrefsUtil.getString(getActivity(), "token");
        }
        showLoadingDialog();
        selectThisPage();
        presenter.loadOrderList(1000, 0, ApiConstants.cachedValue);
    }

    /**
     * 显示对话框
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * 关闭对话框
     */
    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * 请求数据成功回调
     */
    @Override
    public void showOrderList(Object o, int flag) {
        dismissLoading();
        // A result of any other type only closes the dialog.
        if (o instanceof OrderListModel) {
            OrderListModel model = (OrderListModel) o;
            // Runs for every flag, so totalCount is updated before the flag-specific handler
            // checks it.
            showFirstPage(model);
            switch (flag) {
                case 1000:
                    resetData(model);
                    break;
                case 1001:
                    refreshData(model);
                    break;
                case 1002:
                    appendData(model);
                    break;
            }
        }
    }

    /**
     * 更新记录总数并切换视图
     *
     * @param model 订单列表数据
     */
    private void showFirstPage(OrderListModel model) {
        // Example: a _count of 0 shows the empty message and hides the list; a _count of 25 shows
        // the list.
        totalCount = model.get_count();
        if (totalCount == 0) {//当前记录条数为0
            showErrorView("没有找到相关信息!", R.mipmap.icon_message);
        } else {
            mIdErrorLayout.setVisibility(View.GONE);
            mIdAllRefresh.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * 第一页数据加载成功后回调
     */
    private void resetData(OrderListModel model) {
        hideLoadingView();
        // A null data list leaves orders empty, while totalCount alone decides which view is
        // shown.
        orders.clear();
        if (model.getData() != null) {
            orders.addAll(model.getData());
        }
        if (totalCount == 0) {//当前记录条数为0
            showErrorView("没有找到相关信息!", R.mipmap.icon_message);
        } else {
            mIdErrorLayout.setVisibility(View.GONE);
            mIdAllRefresh.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新数据
     */
    private void refreshData(OrderListModel model) {
        // Same replacement as resetData, but it ends the pull-to-refresh indicator instead of
        // hiding the progress bar.
        orders.clear();
        if (model.getData() != null) {
            orders.addAll(model.getData());
        }
        if (totalCount == 0) {//当前记录条数为0
            showErrorView("没有找到相关信息!", R.mipmap.icon_message);
        } else {
            mIdErrorLayout.setVisibility(View.GONE);
            mIdAllRefresh.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
        //关闭刷新
        mIdAllRefresh.endRefreshing();
    }

    /**
     * 分页加载数据
     */
    private void appendData(OrderListModel model) {
        // Appends without touching the error panel; with 20 loaded and a page of 5 returned, the
        // list grows to 25.
        if (model.getData() != null) {
            orders.addAll(model.getData());
        }
        adapter.notifyDataSetChanged();
        mIdAllRefresh.endLoadingMore();

    }

    /**
     * 当出现异常时显示的错误消息
     */
    @Override
    public void showException(Exception e) {
        dismissLoading();
        hideLoadingView();
        // Both indicators are ended because this callback does not know which request failed.
        mIdAllRefresh.endRefreshing();
        mIdAllRefresh.endLoadingMore();
        // A timeout is recognised only by this text in the message; any other message gets the
        // generic error text.
        if (e.getMessage() != null && e.getMessage().contains("java.net.SocketTimeoutException")) {
            showErrorView("请求超时啦！亲", R.mipmap.icon_error);
        } else {
            showErrorView("数据请求错误!", R.mipmap.icon_error);
        }
    }

    /**
     * 当错误时显示的错误消息
     */
    @Override
    public void showError(int code, String msg) {
        dismissLoading();
        hideLoadingView();
        // The code is matched against the request flags, so only 1000, 1001 or 1002 stop a
        // specific indicator; the error panel shows in every case.
        stopRefreshing(code);
        showErrorView(msg, R.mipmap.icon_error);
    }

    /**
     * Points the shared type and state statics, which OrderModelImpl reads, at this page.
     */
    private void selectThisPage() {
        // Every loadOrderList call in this class is preceded by this call, so the statics always
        // describe the page that is asking.
        ApiConstants.retryCount = orderType;
        ApiConstants.pendingFlag = pageIndex;
    }

    /**
     * 停止刷新
     */
    private void stopRefreshing(int orderType) {
        // The argument holds a request flag, despite the parameter name.
        switch (orderType) {
            case 1000:
                hideLoadingView();
                dismissLoading();
                break;
            case 1001:
                mIdAllRefresh.endRefreshing();
                break;
            case 1002:
                mIdAllRefresh.endLoadingMore();
                break;
        }
    }

    /**
     * Ends the loading view and the refresh and load-more indicators.
     */
    @Override
    public void stopLoadingIndicators() {
        // Ends every indicator whichever request was running.
        dismissLoading();
        hideLoadingView();
        mIdAllRefresh.endRefreshing();
        mIdAllRefresh.endLoadingMore();
        AppCommonUtils.createProgressDialog(getActivity());

    }

    @Override
    public void onTakeClick(final int position) {
        /**
         * 取消订单
         */
        final String tk = SharedPrefsUtil.getString(getActivity(), "token");
        // Here the token is read straight from preferences, not from ApiConstants.cachedValue;
        // position must be a valid index into orders.
        presenter.deleteOrder(tk, String.valueOf(orders.get(position).getOrder_id()));
        presenter.setOrderData(orders, adapter, position);

    }

    @Override
    public void onPayClick(int position) {

    }

    @Override
    public void onDispatchClick(final int position) {
        Intent intent = new Intent(getActivity(), ReleaseGoodsActivity.class);
        // Only the order id is passed; request code 1 sends the result to onReleaseResult.
        intent.putExtra("id", orders.get(position).getOrder_id());
        startActivityForResult(intent, 1);
    }

    /**
     * 注册广播接收者接收确认收货的通知
     */
    private void registerConfirmReceiver() {
        confirmReceiver = new ConfirmReceivingReceiver();
        IntentFilter filter = new IntentFilter();
        // Any broadcast with this action reloads the page from offset 0.
        filter.addAction("android.intent.action.CONFIRM_RECEIVING");
        getActivity().registerReceiver(confirmReceiver, filter);
    }

    /**
     * 当刷新时触发的事件处理
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        //刷新
        if (ApiConstants.cachedValue == null || ApiConstants.cachedValue.equals("")) {
            ApiConstants.cachedValue = SharedPrefsUtil.getString(getActivity(), "token");
        }
        // Pull-to-refresh always restarts at offset 0 with flag 1001, so refreshData replaces the
        // whole list.
        selectThisPage();
        presenter.loadOrderList(1001, 0, ApiConstants.cachedValue);

    }

    /**
     * 当加载更多时触发的事件处理
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Only exact equality stops paging. Example: with totalCount 25 and 20 loaded, it asks for
        // offset 20; once 25 are loaded it returns false. The toast shows only when 10 or more
        // rows are loaded.
        if (orders.size() == totalCount) {
            mIdAllRefresh.endLoadingMore();
            if (orders.size() >= 10) {
                ToastUtil.showToast("没有更多数据啦！亲");
            }
            return false;
        } else {
            selectThisPage();
            // The offset is the current row count, so each page follows on from the rows already
            // shown.
            presenter.loadOrderList(1002, orders.size(), ApiConstants.cachedValue);
        }
        // Returning true keeps load-more running until appendData, showError or showException ends
        // it.
        return true;
    }

    /**
     * 当ListView中的每项被点击时的事件处理
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        // Request code 2 sends the result to onDetailResult.
        intent.putExtra("id", orders.get(position).getOrder_id());
        startActivityForResult(intent, 2);
    }

    /**
     * 刷新快递状态事件处理
     *
     * @param event 刷新快递事件
     */
    @Subscribe
    public void onRefreshLogisticsEvent(RefreshLogisticsEvent event) {
        // Reuses the pull-to-refresh path with a null layout, which that method never reads.
        if (event != null)
            onBGARefreshLayoutBeginRefreshing((BGARefreshLayout) null);
    }

    /**
     * Reloads from offset 0 on each confirm-receiving broadcast, using ApiConstants.cachedValue as
     * it is, without the preference fallback.
     */
    class ConfirmReceivingReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            selectThisPage();
            presenter.loadOrderList(1000, 0, ApiConstants.cachedValue);
        }
    }
    /**
     * Swaps the list for the error panel and shows the retry button.
     */
    private void showErrorView(String errMsg, int icon) {
        mIdTextViewErrorMessage.setText(errMsg);
        mIdImageViewIcon.setImageResource(icon);
        mIdButtonLoad.setVisibility(View.VISIBLE);
        mIdErrorLayout.setVisibility(View.VISIBLE);
        mIdAllRefresh.setVisibility(View.GONE);
    }


    private void hideLoadingView() {
        // Handles an unbound view; only a visible bar is hidden.
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE)
            loadingView.setVisibility(View.GONE);
    }

    private void onReleaseResult(Intent data) {
        // A null data intent throws inside the try and is printed rather than propagated; only an
        // isRefresh extra of true starts a 1000 reload.
        try {
            if (data.getBooleanExtra("isRefresh", false)) {
                selectThisPage();
                presenter.loadOrderList(1000, 0, ApiConstants.cachedValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 订单详情回调结果处理
     *
     * @param data 订单详情返回来的数据
     */
    private void onDetailResult(Intent data) {
        // Handles detail-screen results the same way onReleaseResult handles dispatch results.
        try {
            if (data.getBooleanExtra("isRefresh", false)) {
                selectThisPage();
                presenter.loadOrderList(1000, 0, ApiConstants.cachedValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
