/*
 * Shows one order for a merchant and lets them act on it. initViews reads the order id from the
 * "id" extra, hands it to OrderDetailPresenter and builds the goods and package adapters over
 * lists the presenter returns. The presenter reports back through the OrderDetailView callbacks:
 * showDetail, showGoods, expandPackages, the price-editor methods and the failure hooks.
 * showDetail binds the order. It picks the delivery or self-pickup layout, draws a three- or
 * four-step progress bar and chooses which action buttons show. Results from other screens, a
 * confirm-receipt broadcast and address edits mark the order as modified and reload it. Back
 * returns that flag to the caller as isRefresh.
 */
package com.bellatra.microstore.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.presenter.BasePresenter;
import app.presenter.OrderDetailPresenter;
import app.view.callback.OrderDetailView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellatra.microstore.R;
import com.bellatra.microstore.adapter.OrderGoodsAdapter;
import com.bellatra.microstore.adapter.PackageExpandableListAdapter;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.bean.OrderDetailBean;
import com.bellatra.microstore.event.RefreshLogisticsEvent;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.ToastUtil;
import com.bellatra.microstore.view.NoScrollExpandableListView;
import com.bellatra.microstore.view.NoScrollListView;
import com.orhanobut.logger.Logger;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * @Package com.bellatra.microstore.activity
 * @Description 订单详情
 */
public class OrderDetailActivity extends BaseActivity implements OrderDetailView {

    /**
     * view1 to view6 are the six connector segments of the four-step bar. They are coloured in
     * pairs as progress grows: progress 2 colours view1 and view2, progress 3 colours view1 to
     * view4, and progress 4 colours all six.
     */
    @BindView(R.id.order_line_one)
    View view1;  // 小圆点->横线
    @BindView(R.id.order_line_two)
    View view2;
    @BindView(R.id.order_line_three)
    View view3;
    @BindView(R.id.order_line_four)
    View view4;
    @BindView(R.id.order_line_five)
    View view5;
    @BindView(R.id.order_line_six)
    View view6;
    /**
     * image1 to image4 are the dots of the four-step bar. Each dot uses its "_1" mipmap until its
     * step is reached, then the plain one.
     */
    @BindView(R.id.order_status_one)
    ImageView image1;  // 小圆点
    @BindView(R.id.order_status_two)
    ImageView image2;  // 小圆点
    @BindView(R.id.order_status_three)
    ImageView image3;  // 小圆点
    @BindView(R.id.order_status_four)
    ImageView image4;
    @BindView(R.id.order_close_layout)
    LinearLayout mCloseLayout;  // 关闭状态
    @BindView(R.id.order_close_text)
    TextView mCloseText;  // 状态
    @BindView(R.id.order_state_change_layout)
    RelativeLayout mStateLayout; // 未关闭状态
    @BindView(R.id.order_status_text)
    TextView mStatusText;  // 订单状态描述
    @BindView(R.id.order_text_one)
    TextView mBookText;  // 预定成功
    @BindView(R.id.order_text_two)
    TextView mPayText;  // 买家已付款
    @BindView(R.id.order_text_three)
    TextView mGetText;  // 已收货
    @BindView(R.id.order_text_four)
    TextView mSuccessText;
    /**
     * mFourLayout and mThreeLayout are the two bar variants. bindDelivery and bindSelfFetch make
     * one visible and the other INVISIBLE, so the bar keeps its space either way.
     */
    @BindView(R.id.order_number_all)
    LinearLayout mFourLayout;
    @BindView(R.id.order_number_all_other)
    LinearLayout mThreeLayout;
    /**
     * Middle label of the three-step bar. bindDelivery sets it to "已发货" and bindSelfFetch sets it
     * to "已提货".
     */
    @BindView(R.id.order_text_three_other)
    TextView mThreeText;
    /**
     * Rebuilt on every bind with one inflated row per entry of the order's promotion list.
     */
    @BindView(R.id.order_privilege_layout)
    LinearLayout mAddLayout;
    @BindView(R.id.order_all_price)
    TextView mPriceText;
    @BindView(R.id.order_fee_layout)
    LinearLayout mFeeLayout;   // 运费布局
    @BindView(R.id.order_fee)
    TextView mFeetext;
    /**
     * Only visible while the price editor is open. submitEditedPrices reads its text both for the
     * fee label and for the presenter's editPrice call.
     */
    @BindView(R.id.order_fee_edit)
    EditText mFeeEdit;
    @BindView(R.id.order_order_number)
    TextView mNumberText;
    @BindView(R.id.order_order_time)
    TextView mTimeText;
    /**
     * Holds the action buttons. showDetail makes it visible, and the bind methods then hide it for
     * later progress steps and closed statuses.
     */
    @BindView(R.id.order_btn_layout)
    LinearLayout mBtnLayout;
    @BindView(R.id.order_change_price_btn)
    Button mChangeBtn;  // 改价
    @BindView(R.id.order_close_order_btn)
    Button mCloseBtn;  // 关闭
    @BindView(R.id.order_no_layout)
    RelativeLayout mNoLayout;  // 网路超时
    @BindView(R.id.order_save_btn)
    Button mSaveBtn;   // 保存
    @BindView(R.id.order_cancel_btn)
    Button mCancelBtn;  // 取消
    @BindView(R.id.order_deliver_btn)
    Button mSendBtn;  // 发货
    @BindView(R.id.order_get_btn)
    Button mGetBtn;   // 确认收货
    /**
     * Change-address row. It is visible for delivery orders and hidden once the order is shipped
     * or complete, for self-pickup orders and for closed orders.
     */
    @BindView(R.id.change_address)
    RelativeLayout mImageButton;   // rl 更改收货地址按钮
    @BindView(R.id.order_name_text)
    TextView mNameText;  // 昵称
    @BindView(R.id.order_phone_text)
    TextView mPhoneText;  // 手机号码
    @BindView(R.id.order_address_text)
    TextView mAddressText;
    @BindView(R.id.order_star_layout)   // 评价
    LinearLayout mStarLayout;
    @BindView(R.id.order_ratingbar)
    RatingBar mRatingBar;
    @BindView(R.id.order_clear)
    TextView mClearText;
    @BindView(R.id.order_remark_edit)  // 商家备注
    EditText mRemarkEdit;
    @BindView(R.id.id_button_load)
    Button mLoadBtn;   // 重新加载
    @BindView(R.id.id_textView_error_message)
    TextView mErrorText;  // 网路超时文字
    @BindView(R.id.id_imageView_icon)
    ImageView mIconImage;  // 网络超时图
    @BindView(R.id.order_goods_text1)
    TextView mGoodText1;
    @BindView(R.id.order_goods_text2)
    TextView mGoodsText2;
    @BindView(R.id.order_divider)
    View mDivider;    // 分割线
    /**
     * The goods list view itself is passed to the presenter when edited prices are saved.
     */
    @BindView(R.id.order_list)
    NoScrollListView mListView;    // 订单商品
    @BindView(R.id.order_last_layout)
    LinearLayout mLastLayout;    // 共有多少件商品
    @BindView(R.id.order_last_number)
    TextView mLastNumberText;    // 共有多少件商品数量
    @BindView(R.id.order_scrollview)
    ScrollView scrollView;
    @BindView(R.id.expandable_listview)
    NoScrollExpandableListView mNoScrollExpandableListView;
    /**
     * mView1 and mView2 are the two connectors of the three-step bar, and mImage1 to mImage3 are
     * its dots.
     */
    @BindView(R.id.order_view_first)
    View mView1;
    @BindView(R.id.order_view_two)
    View mView2;

    @BindView(R.id.order_image_one)
    ImageView mImage1;

    @BindView(R.id.order_image_two)
    ImageView mImage2;

    @BindView(R.id.order_image_three)
    ImageView mImage3;

    @BindView(R.id.order_shop_message)
    TextView mMessageText;

    @BindView(R.id.order_cell_layout)
    Button mCellBtn;       // 拨打电话

    @BindView(R.id.order_leave_messageBtn)
    RelativeLayout mOrderLeaveMsg;


    /**
     * Released in onDestroy after super.onDestroy.
     */
    private Unbinder unbinder2;

    /**
     * Built over the presenter's getGoods list. showGoods, hidePriceEditor, showPriceEditor and
     * submitEditedPrices call notifyDataSetChanged on it so the rows redraw.
     */
    private OrderGoodsAdapter goodsAdapter;
    /**
     * Built over the presenter's getPackages list. Its group count drives the expand loops in
     * initViews and expandPackages.
     */
    private PackageExpandableListAdapter groupAdapter;
    /**
     * Set by handleAddressResult and consumed once by onResume, which reloads and clears it.
     */
    private boolean isAddressChanged = false;
    /**
     * Holds the receiver from the latest confirm-receipt tap. Each MyReceive unregisters itself
     * after its first broadcast.
     */
    private MyReceive receiver;
    /**
     * Sends the whole current remark to the presenter. remarkPending is true while a save waits.
     */
    private boolean remarkPending;
    /**
     * The runnable reads the field when it runs, not when it was scheduled. So after a burst of
     * typing it sends the final text. It clears remarkPending first, so onBackPressed will not
     * send the same text again once it has run.
     */
    private final Runnable saveRemark = new Runnable() {
        @Override
        public void run() {
            // Cleared before the call, so even if addRemark fails, the remark counts as no longer
            // pending.
            remarkPending = false;
            ((OrderDetailPresenter) presenter).addRemark(mRemarkEdit.getText().toString());
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to the protected newPresenter, so a subclass can supply a different
        // OrderDetailPresenter here.
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // title is assigned before super.onCreate, so it is already set while the base class sets
        // up.
        title = "订单详情";
        super.onCreate(savedInstanceState);

        // initViews sets the order id on the presenter and creates both adapters before
        // loadOrderDetail is requested below. This way the id and the adapters exist when the
        // presenter's callbacks arrive.
        initViews();
        // The returned Unbinder is kept so onDestroy can release the bindings.
        unbinder2 = ButterKnife.bind(this);
        // The title-bar back arrow leaves like the back key, so the caller gets isRefresh too.
        backListener = this::onBackPressed;

        // 加载订单详情
        ((OrderDetailPresenter) presenter).loadOrderDetail();
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every @BindView id above.
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onDestroy() {
        // A scheduled remark save is dropped before teardown, so it cannot run against views
        // unbound afterwards. Unlike onBackPressed, a remark still pending here is not sent.
        handler.removeCallbacks(saveRemark);
        super.onDestroy();
        unbinder2.unbind();
    }

    protected OrderDetailPresenter newPresenter() {
        // Default presenter. createPresenter returns whatever this gives.
        return new OrderDetailPresenter();
    }

    /**
     * 绑定订单信息
     */
    private void bindOrderDetail(OrderDetailBean detail) {

        // A null detail leaves every view as it was, and no reload of packages and goods is
        // requested.
        if (detail == null)   // 无数据不绑定信息
            return;

        // is_selffetch 0 binds the delivery layout and 1 binds the store-pickup layout. Any other
        // value leaves the address block and progress bar untouched.
        switch (detail.getData().getIs_selffetch()) {
            case 0:   // 配送
                bindDelivery(detail);
                break;
            case 1:   // 自提
                bindSelfFetch(detail);
                break;
            default:
                break;
        }

        mStatusText.setText(detail.getData().getStatus_desc());
        // Runs after the delivery or pickup branch, so a closed status (10–13) overrides the bar,
        // buttons and address row those branches just set.
        updateCloseState(detail);
        bindPrivilegeAndFee(detail);
        bindOrderInfo(detail);
        // Binding ends by asking the presenter to refresh packages and goods. Those results reach
        // the view through showGoods and expandPackages.
        reloadData();

    }

    private void bindOrderInfo(OrderDetailBean detail) {
        // A null memo shows as empty text, not as the string "null".
        if (detail.getData().getMemo() == null) {
            mMessageText.setText("");
        } else mMessageText.setText(detail.getData().getMemo());

        // Order number and creation time are shown exactly as the server sends them.
        mNumberText.setText(detail.getData().getOrder_sn());// 订单编号
        mTimeText.setText(detail.getData().getCreated_at());// 下单时间

        // setText on the remark EditText fires its TextWatcher, which saves only while the field
        // has focus. A null remark keeps whatever text the field already
        // holds.
        if (detail.getData().getRemarks() != null)
            mRemarkEdit.setText(detail.getData().getRemarks().toString());
    }


    /**
     * 根据关闭状态判断显示方式
     */
    private void updateCloseState(OrderDetailBean detail) {

        // Statuses 10 to 13 are treated as closed. The status description moves to the close
        // banner, and the progress area, buttons, address row, goods-count row and divider are
        // hidden. Any other status leaves the layout as the bind methods left it.
        switch (detail.getData().getStatus()) {
            case 10:
            case 11:
            case 12:
            case 13:

                mCloseText.setText(detail.getData().getStatus_desc());
                mCloseLayout.setVisibility(View.VISIBLE);
                mStateLayout.setVisibility(View.GONE);
                mBtnLayout.setVisibility(View.GONE);
                mImageButton.setVisibility(View.GONE);
                mLastLayout.setVisibility(View.GONE);
                mDivider.setVisibility(View.GONE);

                break;
            default:
                break;
        }
    }

    @Override
    public void expandPackages() {
        // Expands every group so all package children show, the same loop initViews runs once
        // after setting the adapter.
        for (int i = 0; i < groupAdapter.getGroupCount(); i++) {
            mNoScrollExpandableListView.expandGroup(i);
        }
    }

    @Override
    public void showGoods(List<OrderDetailBean.DataBean.GoodsBean> goods, OrderDetailBean.DataBean data) {

        // When the order has a goods list, the count label shows the size of the goods argument:
        // three items show "3". Otherwise the label shows "0" and the count row and divider are
        // hidden. The visible branch does not re-show mLastLayout.
        if (data.getGoods() != null) {   // 有商品数据时
            mLastNumberText.setText(String.valueOf(goods.size()));
            mDivider.setVisibility(View.VISIBLE);
        } else {
            mDivider.setVisibility(View.GONE);
            mLastNumberText.setText("0");
            mLastLayout.setVisibility(View.GONE);
        }

        // 刷新UI
        goodsAdapter.notifyDataSetChanged();
        // Both adapters redraw from the presenter's current goods and package lists.
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * 重新加载
     */
    private void reloadData() {
        // 刷新包裹
        ((OrderDetailPresenter) presenter).refreshPackagesAndGoods();
    }

    /**
     * Each promotion entry with a null amount or memo gets an empty string before
     * createPrivilegeView formats it.
     */
    private void bindPrivilegeAndFee(OrderDetailBean detail) {
        // 生成优惠和运费对象
        mAddLayout.removeAllViews();    // 防止多次添加
        // An empty promotion list leaves mAddLayout with no rows, because removeAllViews just
        // cleared it.
        for (int i = 0; i < detail.getData().get_order_ump().size(); i++) {
            String memo = "";
            String amount = "";

            if (detail.getData().get_order_ump().get(i).getAmount() != null)
                amount = detail.getData().get_order_ump().get(i).getAmount();
            if (detail.getData().get_order_ump().get(i).getMemo() != null)
                memo = detail.getData().get_order_ump().get(i).getMemo();

            // Each row is inflated fresh and appended in list order.
            View view = createPrivilegeView(memo, amount);
            mAddLayout.addView(view);
        }

        // 商品总价
        mPriceText.setText(detail.getData().getAmount());
        // 运费
        mFeetext.setText("￥" + detail.getData().getShipment_fee());
        // The editor is seeded with the raw fee, without the "￥" prefix the label gets, so it
        // opens on the current value.
        mFeeEdit.setText(detail.getData().getShipment_fee());  // 运费edit
        // 评价几星
        mRatingBar.setRating(detail.getData().getStar());
    }

    // 自提
    private void bindSelfFetch(OrderDetailBean detail) {

        // INVISIBLE keeps the address row's space, so the header height does not change for pickup
        // orders.
        mImageButton.setVisibility(View.INVISIBLE);

        // 自提时收货人信息换成提货门店信息
        String customerName = "自提门店: " + detail.getData().getSelffetch_store().getName();
        // For pickup orders the address is the store's province, city, district and street joined
        // with no separators.
        String userPhone = " (" + detail.getData().getSelffetch_store().getMobile() + ")";
        String address = detail.getData().getSelffetch_store().getProvince_name() + detail.getData().getSelffetch_store().getCity_name()
                + detail.getData().getSelffetch_store().getDistrict_name() + detail.getData().getSelffetch_store().getAddress();

        mNameText.setText(customerName);
        mPhoneText.setText(userPhone);
        mAddressText.setText(address);

        // 只显示三步，第二步为已提货
        mThreeText.setText("已提货");
        mGoodText1.setText("共有");
        mGoodsText2.setText("件商品");
        // Pickup orders always use the three-step bar, with the middle step reading "已提货".
        mThreeLayout.setVisibility(View.VISIBLE);
        mFourLayout.setVisibility(View.INVISIBLE);
        mGetText.setVisibility(View.INVISIBLE);
        mPayText.setVisibility(View.INVISIBLE);
        mThreeText.setVisibility(View.VISIBLE);

        // 根据progress进度显示当前订单状态
        switch (detail.getData().getProgress()) {
            // Progress 1 lights only the first dot and label, and leaves both connectors in the
            // divider colour.
            case 1:
                // （1）预定成功
                mView1.setBackgroundResource(R.color.top_divider);
                mView2.setBackgroundResource(R.color.top_divider);
                mImage1.setImageResource(R.mipmap.one);
                mImage2.setImageResource(R.mipmap.two_1);
                mImage3.setImageResource(R.mipmap.three_1);
                mBookText.setTextColor(getResources().getColor(R.color.self_tangerine));
                mThreeText.setTextColor(getResources().getColor(R.color.top_divider));
                mSuccessText.setTextColor(getResources().getColor(R.color.top_divider));

                // Statuses 19 and 20 offer closing the order. Every other status at progress 1
                // shows only the confirm-receipt button, whose width initViews set to half the
                // screen.
                switch (detail.getData().getStatus()) {
                    // 可操作关闭订单
                    case 19:
                    case 20:

                        mBtnLayout.setVisibility(View.VISIBLE);
                        mCloseBtn.setVisibility(View.VISIBLE);
                        mSendBtn.setVisibility(View.GONE);
                        mGetBtn.setVisibility(View.GONE);
                        break;

                    default:
                        mBtnLayout.setVisibility(View.VISIBLE);
                        mCloseBtn.setVisibility(View.GONE);
                        mChangeBtn.setVisibility(View.GONE);
                        mSendBtn.setVisibility(View.GONE);
                        //确认收货按钮
                        mGetBtn.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            // Progress 2 colours the second connector and lights dot two and the "已提货" label. No
            // action buttons remain.
            case 2:
                //（2）已提货
                mView1.setBackgroundResource(R.color.top_divider);
                mView2.setBackgroundResource(R.color.self_tangerine);
                mImage1.setImageResource(R.mipmap.one);
                mImage2.setImageResource(R.mipmap.two);
                mImage3.setImageResource(R.mipmap.three_1);
                mBookText.setTextColor(getResources().getColor(R.color.self_tangerine));
                mThreeText.setTextColor(getResources().getColor(R.color.self_tangerine));
                mSuccessText.setTextColor(getResources().getColor(R.color.top_divider));
                mBtnLayout.setVisibility(View.GONE);
                break;
            // Progress 3 lights every dot, connector and label of the three-step bar and hides the
            // buttons.
            case 3:
                //（3）完成
                mView1.setBackgroundResource(R.color.self_tangerine);
                mView2.setBackgroundResource(R.color.self_tangerine);
                mImage1.setImageResource(R.mipmap.one);
                mImage2.setImageResource(R.mipmap.two);
                mImage3.setImageResource(R.mipmap.three);
                mBookText.setTextColor(getResources().getColor(R.color.self_tangerine));
                mThreeText.setTextColor(getResources().getColor(R.color.self_tangerine));
                mSuccessText.setTextColor(getResources().getColor(R.color.self_tangerine));
                mBtnLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    // 配送
    private void bindDelivery(OrderDetailBean detail) {
        // The address row is shown first, and the later progress cases hide it again once goods
        // have shipped.
        mImageButton.setVisibility(View.VISIBLE);

        String customerName = "收货人:" + detail.getData().getConsignee();
        String userPhone = " (" + detail.getData().getMobile() + ")";
        // The delivery address joins country, province, city, district and street, then two spaces
        // and the zipcode.
        String address = detail.getData().getCountry_name() + detail.getData().getProvince_name() + detail.getData().getCity_name()
                + detail.getData().getDistrict_name() + detail.getData().getAddress() + "  " + detail.getData().getZipcode();

        mNameText.setText(customerName);
        mPhoneText.setText(userPhone);
        mAddressText.setText(address);

        mThreeText.setText("已发货");

        // step selects the bar: 3 uses the three-step bar and 4 the four-step bar. Any other value
        // leaves both bars as they were.
        switch (detail.getData().getStep()) {

            case 3:  // step = 3，显示三步

                // In three-step mode the pay and receive labels of the four-step bar are hidden,
                // and the middle label reads "已发货".
                mThreeLayout.setVisibility(View.VISIBLE);
                mFourLayout.setVisibility(View.INVISIBLE);
                mGetText.setVisibility(View.INVISIBLE);
                mPayText.setVisibility(View.INVISIBLE);
                mThreeText.setVisibility(View.VISIBLE);
                switch (detail.getData().getProgress()) {
                    // At progress 1 of the three-step flow only the deliver button is offered.
                    // Close and change-price are hidden.
                    case 1:
                        // （1）预定成功
                        mView1.setBackgroundResource(R.color.top_divider);
                        mView2.setBackgroundResource(R.color.top_divider);
                        mImage1.setImageResource(R.mipmap.one);
                        mImage2.setImageResource(R.mipmap.two_1);
                        mImage3.setImageResource(R.mipmap.three_1);
                        mBookText.setTextColor(getResources().getColor(R.color.self_tangerine));
                        mThreeText.setTextColor(getResources().getColor(R.color.top_divider));
                        mSuccessText.setTextColor(getResources().getColor(R.color.top_divider));

                        mBtnLayout.setVisibility(View.VISIBLE);
                        mCloseBtn.setVisibility(View.GONE);
                        mChangeBtn.setVisibility(View.GONE);
                        mSendBtn.setVisibility(View.VISIBLE);
                        mGetBtn.setVisibility(View.GONE);

                        break;
                    // Once shipped, the address can no longer be changed, so the row becomes
                    // INVISIBLE along with the buttons.
                    case 2:
                        //（2）已发货
                        mView1.setBackgroundResource(R.color.top_divider);
                        mView2.setBackgroundResource(R.color.self_tangerine);
                        mImage1.setImageResource(R.mipmap.one);
                        mImage2.setImageResource(R.mipmap.two);
                        mImage3.setImageResource(R.mipmap.three_1);
                        mBookText.setTextColor(getResources().getColor(R.color.self_tangerine));
                        mThreeText.setTextColor(getResources().getColor(R.color.self_tangerine));
                        mSuccessText.setTextColor(getResources().getColor(R.color.top_divider));
                        mBtnLayout.setVisibility(View.GONE);
                        mImageButton.setVisibility(View.INVISIBLE);
                        break;
                    // Completed three-step order: everything lit, no buttons, address row hidden.
                    case 3:
                        //（3）完成
                        mView1.setBackgroundResource(R.color.self_tangerine);
                        mView2.setBackgroundResource(R.color.self_tangerine);
                        mImage1.setImageResource(R.mipmap.one);
                        mImage2.setImageResource(R.mipmap.two);
                        mImage3.setImageResource(R.mipmap.three);
                        mBookText.setTextColor(getResources().getColor(R.color.self_tangerine));
                        mThreeText.setTextColor(getResources().getColor(R.color.self_tangerine));
                        mSuccessText.setTextColor(getResources().getColor(R.color.self_tangerine));
                        mBtnLayout.setVisibility(View.GONE);
                        mImageButton.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        break;
                }

                break;

            case 4:  // step = 4，显示四步

                // Four-step mode swaps which bar is visible and shows the pay and receive labels
                // in place of mThreeText.
                mThreeLayout.setVisibility(View.INVISIBLE);
                mFourLayout.setVisibility(View.VISIBLE);
                mGetText.setVisibility(View.VISIBLE);
                mPayText.setVisibility(View.VISIBLE);
                mThreeText.setVisibility(View.INVISIBLE);

                switch (detail.getData().getProgress()) {
                    // Progress 1 of four, only booked: the merchant can close the order or change
                    // its prices.
                    case 1:
                        //（1）预定成功
                        image1.setImageResource(R.mipmap.one);
                        image2.setImageResource(R.mipmap.two_1);
                        image3.setImageResource(R.mipmap.three_1);
                        image4.setImageResource(R.mipmap.four_1);

                        view1.setBackgroundResource(R.color.top_divider);
                        view2.setBackgroundResource(R.color.top_divider);
                        view3.setBackgroundResource(R.color.top_divider);
                        view4.setBackgroundResource(R.color.top_divider);
                        view5.setBackgroundResource(R.color.top_divider);
                        view6.setBackgroundResource(R.color.top_divider);

                        mBtnLayout.setVisibility(View.VISIBLE);
                        mCloseBtn.setVisibility(View.VISIBLE);
                        mChangeBtn.setVisibility(View.VISIBLE);
                        mSendBtn.setVisibility(View.GONE);
                        mGetBtn.setVisibility(View.GONE);


                        mBookText.setTextColor(getResources().getColor(R.color.self_tangerine));
                        mPayText.setTextColor(getResources().getColor(R.color.top_divider));
                        mGetText.setTextColor(getResources().getColor(R.color.top_divider));
                        mSuccessText.setTextColor(getResources().getColor(R.color.top_divider));

                        break;

                    // Progress 2, buyer paid: the first two connectors light, and the only action
                    // left is the deliver button.
                    case 2:
                        //（2）买家已付款
                        image1.setImageResource(R.mipmap.one);
                        image2.setImageResource(R.mipmap.two);
                        image3.setImageResource(R.mipmap.three_1);
                        image4.setImageResource(R.mipmap.four_1);

                        view1.setBackgroundResource(R.color.self_tangerine);
                        view2.setBackgroundResource(R.color.self_tangerine);
                        view3.setBackgroundResource(R.color.top_divider);
                        view4.setBackgroundResource(R.color.top_divider);
                        view5.setBackgroundResource(R.color.top_divider);
                        view6.setBackgroundResource(R.color.top_divider);

                        mBtnLayout.setVisibility(View.VISIBLE);
                        mCloseBtn.setVisibility(View.GONE);
                        mChangeBtn.setVisibility(View.GONE);
                        mSendBtn.setVisibility(View.VISIBLE);
                        mGetBtn.setVisibility(View.GONE);

                        mBookText.setTextColor(getResources().getColor(R.color.self_tangerine));
                        mPayText.setTextColor(getResources().getColor(R.color.self_tangerine));
                        mGetText.setTextColor(getResources().getColor(R.color.top_divider));
                        mSuccessText.setTextColor(getResources().getColor(R.color.top_divider));

                        break;

                    // Progress 3 lights the first four connectors and three dots. The button row
                    // is hidden as a whole, and mGetBtn's own visibility is left unchanged.
                    case 3:
                        //（3）第三步
                        image1.setImageResource(R.mipmap.one);
                        image2.setImageResource(R.mipmap.two);
                        image3.setImageResource(R.mipmap.three);
                        image4.setImageResource(R.mipmap.four_1);

                        view1.setBackgroundResource(R.color.self_tangerine);
                        view2.setBackgroundResource(R.color.self_tangerine);
                        view3.setBackgroundResource(R.color.self_tangerine);
                        view4.setBackgroundResource(R.color.self_tangerine);
                        view5.setBackgroundResource(R.color.top_divider);
                        view6.setBackgroundResource(R.color.top_divider);

                        mBtnLayout.setVisibility(View.GONE);
                        mCloseBtn.setVisibility(View.GONE);
                        mChangeBtn.setVisibility(View.GONE);
                        mSendBtn.setVisibility(View.GONE);

                        mBookText.setTextColor(getResources().getColor(R.color.self_tangerine));
                        mPayText.setTextColor(getResources().getColor(R.color.self_tangerine));
                        mGetText.setTextColor(getResources().getColor(R.color.self_tangerine));
                        mSuccessText.setTextColor(getResources().getColor(R.color.top_divider));
                        mImageButton.setVisibility(View.INVISIBLE);

                        break;

                    // Progress 4, all done: all six connectors, four dots and four labels light
                    // and every action is hidden.
                    case 4:
                        //（4）全部完成
                        image1.setImageResource(R.mipmap.one);
                        image2.setImageResource(R.mipmap.two);
                        image3.setImageResource(R.mipmap.three);
                        image4.setImageResource(R.mipmap.four);

                        view1.setBackgroundResource(R.color.self_tangerine);
                        view2.setBackgroundResource(R.color.self_tangerine);
                        view3.setBackgroundResource(R.color.self_tangerine);
                        view4.setBackgroundResource(R.color.self_tangerine);
                        view5.setBackgroundResource(R.color.self_tangerine);
                        view6.setBackgroundResource(R.color.self_tangerine);
                        mBtnLayout.setVisibility(View.GONE);
                        mCloseBtn.setVisibility(View.GONE);
                        mChangeBtn.setVisibility(View.GONE);
                        mSendBtn.setVisibility(View.GONE);

                        mBookText.setTextColor(getResources().getColor(R.color.self_tangerine));
                        mPayText.setTextColor(getResources().getColor(R.color.self_tangerine));
                        mGetText.setTextColor(getResources().getColor(R.color.self_tangerine));
                        mSuccessText.setTextColor(getResources().getColor(R.color.self_tangerine));
                        mImageButton.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        break;

                }
                break;
            default:
                break;
        }
    }

    /**
     * amount is parsed as a float. A positive value shows as "￥" plus the text, so "12.50" becomes
     * "￥12.50". Otherwise the first character is replaced, so "-5.00" becomes "-￥5.00". An empty
     * amount is shown as is, and non-numeric text makes parseFloat throw NumberFormatException.
     */
    private View createPrivilegeView(String memo, String amount) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflated with no parent. The caller adds the row to mAddLayout.
        View view = layoutInflater.inflate(R.layout.privilege_add_item, null);

        TextView titleText = (TextView) view.findViewById(R.id.add_item_memo);
        TextView privilegeText = (TextView) view.findViewById(R.id.add_item_price);
        titleText.setText(memo);

        if (!TextUtils.isEmpty(amount)) {
            float i = Float.parseFloat(amount);
            if (i > 0)
                privilegeText.setText("￥" + amount);
            else
                privilegeText.setText("-￥" + amount.substring(1, amount.length()));
        } else {
            privilegeText.setText(amount);
        }
        return view;
    }

    /**
     * 初始化界面控件
     */
    private void initViews() {

        // A missing "id" extra gives the presenter -1 as the order id.
        Intent intent = getIntent();
        ((OrderDetailPresenter) presenter).setOrderId(intent.getIntExtra("id", -1));

        // The adapter is built over the presenter's goods list, and the order id is passed to it
        // below.
        goodsAdapter = new OrderGoodsAdapter(this, ((OrderDetailPresenter) presenter).getGoods(), R.layout.order_item);
        mListView.setAdapter(goodsAdapter);

        // 传入订单 id
        goodsAdapter.setOrderId(((OrderDetailPresenter) presenter).getOrderId());

        // 点击事件和布局管理
        mChangeBtn.setOnClickListener(this);
        // The activity itself is the click listener. onClick dispatches on the view id.
        mCloseBtn.setOnClickListener(this);
        mImageButton.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);
        mSaveBtn.setOnClickListener(this);
        // 发货按钮宽度为屏幕一半
        ViewGroup.LayoutParams layoutSend = mSendBtn.getLayoutParams();
        // Half the default display width in pixels, so on a 1080 px wide screen the deliver button
        // is 540 px wide.
        layoutSend.width = getWindowManager().getDefaultDisplay().getWidth() / 2;
        mSendBtn.setLayoutParams(layoutSend);
        mSendBtn.setOnClickListener(this);
        // 按下时显示光标并移到末尾
        mRemarkEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN is handled: the cursor appears and moves to the end of the
                // remark text.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mRemarkEdit.setCursorVisible(true);
                        // Moves the caret after the last character so new typing appends.
                        mRemarkEdit.setSelection(mRemarkEdit.getText().length());
                        break;
                    default:
                        break;
                }
                // 不消费触摸事件
                return false;
            }
        });
        // 商家备注
        mRemarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only the merchant's typing (the field has focus) saves, once typing pauses; the text
            // set while binding is not sent back.
            @Override
            public void afterTextChanged(Editable s) {
                // Every change cancels the pending save and, only while the field has focus,
                // schedules a new one 800 ms later. Typing "abc" quickly therefore sends one save
                // with "abc", 800 ms after the last key. A change made without focus cancels any
                // pending save and clears remarkPending.
                handler.removeCallbacks(saveRemark);
                remarkPending = mRemarkEdit.hasFocus();
                if (remarkPending) handler.postDelayed(saveRemark, 800);
            }
        });

        // 绑定适配器到视图
        groupAdapter = new PackageExpandableListAdapter(this, ((OrderDetailPresenter) presenter).getOrderId(),
                ((OrderDetailPresenter) presenter).getPackages());
        // The group count at this point comes from the presenter's packages list as it stands
        // during initViews.
        mNoScrollExpandableListView.setAdapter(groupAdapter);

        // 展开所有分组
        for (int i = 0; i < groupAdapter.getGroupCount(); i++) {
            mNoScrollExpandableListView.expandGroup(i);
        }

        // 设置监听
        mNoScrollExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                // Returning true blocks the default collapse, so groups stay expanded and a tap
                // opens the package's logistics through the presenter.
                onGroupClicked(groupPosition);
                // 禁用自带的展开收起
                return true;
            }
        });

        // Child taps are consumed and do nothing.
        mNoScrollExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                return true;
            }
        });

        // 滚动条到头部
        scrollView.smoothScrollTo(0, 0);
        // 评价点击事件
        mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            // Every rating change is sent to the presenter. The order_clear action's setRating(0)
            // reaches it through this listener as 0.
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // 提交评价分数
                ((OrderDetailPresenter) presenter).submitStar(v);
            }
        });
        // 拨打电话
        mCellBtn.setOnClickListener(this);
        // 清空评价
        mClearText.setOnClickListener(this);

        // 重新加载数据
        mLoadBtn.setOnClickListener(this);
        // 确认收货按钮宽度为屏幕一半
        ViewGroup.LayoutParams layoutGet = mGetBtn.getLayoutParams();
        // Same half-screen width as the deliver button, so the two buttons line up when one
        // replaces the other.
        layoutGet.width = getWindowManager().getDefaultDisplay().getWidth() / 2;
        mGetBtn.setLayoutParams(layoutGet);
        mGetBtn.setOnClickListener(this);

        // 留言
        mOrderLeaveMsg.setOnClickListener(this);

    }

    /**
     * 点击包裹查看物流
     */
    private void onGroupClicked(int groupPosition) {
        ((OrderDetailPresenter) presenter).openLogistics(this, groupPosition);
    }

    /**
     * 物流数据刷新事件
     */
    @Subscribe
    public void onRefreshLogisticsEvent(RefreshLogisticsEvent event) {
        // EventBus delivers RefreshLogisticsEvent here only while this object is registered with
        // it. The presenter does the refresh work.
        Logger.e("onRefreshLogisticsEvent start ...");
        ((OrderDetailPresenter) presenter).onLogisticsRefreshed(event);
    }

    /**
     * 改价
     */
    private void onChangePriceClick() {
        ((OrderDetailPresenter) presenter).enableGoodsEditing();
    }

    /**
     * 关闭订单
     */
    private void onCloseOrderClick() {

        // Request code 1 is matched in onActivityResult, which shows the closed layout and reloads
        // when data comes back.
        Intent intent = new Intent(this, CloseOrderActivity.class);
        intent.putExtra("id", ((OrderDetailPresenter) presenter).getOrderId());
        startActivityForResult(intent, 1);
    }

    /**
     * 撤销改价
     */
    private void onCancelClick() {
        ((OrderDetailPresenter) presenter).resetPriceStates();
    }

    /**
     * 退出改价状态
     */
    @Override
    public void hidePriceEditor() {
        // 显示按钮
        mChangeBtn.setVisibility(View.VISIBLE);
        // Leaving the editor always shows change-price and close again, whatever the order's
        // progress.
        mCloseBtn.setVisibility(View.VISIBLE);
        // 隐藏按钮
        mCancelBtn.setVisibility(View.GONE);
        mSaveBtn.setVisibility(View.GONE);

        // 隐藏运费编辑
        mFeeLayout.setVisibility(View.GONE);
        // 刷新商品列表
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * 显示修改价格状态ui
     */
    @Override
    public void showPriceEditor() {
        // 显示商品编辑状态
        goodsAdapter.notifyDataSetChanged();

        // 隐藏按钮
        mChangeBtn.setVisibility(View.GONE);
        // Entering the editor swaps change-price and close for cancel and save, and opens the
        // shipping-fee editor.
        mCloseBtn.setVisibility(View.GONE);
        // 显示按钮
        mCancelBtn.setVisibility(View.VISIBLE);
        mSaveBtn.setVisibility(View.VISIBLE);

        // 显示运费编辑
        mFeeLayout.setVisibility(View.VISIBLE);

        // 控制输入过滤
        AppCommonUtils.limitDecimalInput(mFeeEdit);
    }

    /**
     * The presenter receives the goods ListView itself, not a list of values.
     */
    private void onSaveClick() {
        ((OrderDetailPresenter) presenter).saveModifiedPrices(mListView);
    }

    /**
     * 修改价格结束回到正常状态
     */
    @Override
    public void submitEditedPrices() {

        // 刷新商品列表
        goodsAdapter.notifyDataSetChanged();

        // 显示按钮
        mChangeBtn.setVisibility(View.VISIBLE);
        // Mirrors hidePriceEditor for the buttons and fee editor, then pushes the edited fee.
        mCloseBtn.setVisibility(View.VISIBLE);
        // 隐藏按钮
        mCancelBtn.setVisibility(View.GONE);
        mSaveBtn.setVisibility(View.GONE);

        // 隐藏运费编辑
        mFeeLayout.setVisibility(View.GONE);

        // 更新运费
        mFeetext.setText(mFeeEdit.getText().toString());

        // 重新计算价格
        ((OrderDetailPresenter) presenter).editPrice(mFeeEdit.getText().toString());
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        // The base class's onClick runs first for every click. The switch then handles this
        // screen's ids, and unknown ids do nothing.
        super.onClick(view);
        switch (view.getId()) {
            // 开启编辑地址页
            case R.id.change_address:
                ((OrderDetailPresenter) presenter).openChangeAddress(this);
                break;
            // 拨打电话
            case R.id.order_cell_layout:
                ((OrderDetailPresenter) presenter).checkAddresseePhone(this);
                break;
            // 清空评价
            case R.id.order_clear:
                // Goes through the rating listener, so a cleared rating is submitted as 0.
                mRatingBar.setRating(0);
                break;
            case R.id.order_leave_messageBtn:
                ((OrderDetailPresenter) presenter).showCustomFields(this);
                break;
            // 改价
            case R.id.order_change_price_btn:
                onChangePriceClick();
                break;
            case R.id.order_close_order_btn:
                onCloseOrderClick();
                break;
            case R.id.order_cancel_btn:
                onCancelClick();
                break;
            case R.id.order_save_btn:
                onSaveClick();
                break;
            case R.id.order_deliver_btn:
                ((OrderDetailPresenter) presenter).openReleaseGoods(this);
                break;
            // The receiver is registered before confirmReceipt is called, so a broadcast sent as a
            // result is not missed. Each tap creates a new receiver, and the receiver field keeps
            // only the latest.
            case R.id.order_get_btn:

                // 注册广播
                registerRefreshReceiver();
                // 确认收货
                AppCommonUtils.confirmReceipt(((OrderDetailPresenter) presenter).getOrderId(), 0);
                break;
            case R.id.id_button_load:
                ((OrderDetailPresenter) presenter).loadOrderDetail();
                // The reload request is issued and the loading indicator is shown; showDetail or
                // showFooter later replaces the error layout.
                showLoading();
                break;
            default:
                break;
        }
    }


    /**
     * Address edits come back as extras named consignee, mobile, city, address and zipcode. The
     * labels use the same "收货人:" prefix and bracketed phone as bindDelivery.
     */
    private void handleAddressResult(Intent data) {
        if (data != null) {
            // Flags a reload for onResume, and the presenter's modified flag below makes back
            // report isRefresh true.
            isAddressChanged = true;
            Log.i("微小店", "onActivityResult: " + data.getExtras().getString("zipcode"));
            mNameText.setText("收货人:" + data.getExtras().getString("consignee"));
            mPhoneText.setText(" (" + data.getExtras().getString("mobile") + ")");
            // The city extra, street and zipcode are joined with a single space before the
            // zipcode.
            mAddressText.setText((data.getExtras().getString("city")) + data.getExtras().getString("address")
                    + " " + data.getExtras().getString("zipcode"));
            // 记录已修改
            ((OrderDetailPresenter) presenter).modified = true;
        }
    }

    private void showClosedOrder() {
        // The closed layout is shown at once, before the reload brings the new status text for
        // mCloseText.
        mCloseLayout.setVisibility(View.VISIBLE);
        mStateLayout.setVisibility(View.GONE);
        mBtnLayout.setVisibility(View.GONE);
        mImageButton.setVisibility(View.GONE);

        // 同步修改后标记为重新加载
        ((OrderDetailPresenter) presenter).markModifiedAndReload();
    }

    /**
     * 其他Activity返回静默数据加载
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without an Intent are ignored entirely, including a close-order screen that
        // returns none.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;

        // Request codes: 0 is an address edit, 1 is close order, and 3 or 4 only need a reload.
        // Other codes are ignored.
        switch (requestCode) {
            // 地址修改返回
            case 0:
                handleAddressResult(data);
                break;
            // 关闭订单返回
            case 1:
                showClosedOrder();
                break;
            // 刷新数据
            case 3:
            case 4:
                ((OrderDetailPresenter) presenter).markModifiedAndReload();
                break;
            default:
                break;
        }
    }

    /**
     * 地址修改后重新加载
     */
    @Override
    public void onResume() {
        // Android calls onActivityResult before onResume, so an address change handled there
        // triggers exactly one reload here, and the flag is then reset.
        super.onResume();
        if (isAddressChanged) {
            ((OrderDetailPresenter) presenter).markModifiedAndReload();
            isAddressChanged = false;
        }
    }

    /**
     * 显示详情页
     *
     * @param detail 详情实体
     */
    @Override
    public void showDetail(OrderDetailBean detail) {
        // The content and buttons are made visible and the error layout hidden before binding. The
        // bind methods may then hide the buttons again.
        scrollView.setVisibility(View.VISIBLE);
        mBtnLayout.setVisibility(View.VISIBLE);
        mNoLayout.setVisibility(View.GONE);
        bindOrderDetail(detail);
    }

    /**
     * 显示返回指定界面
     *
     * @param requestCode 请求标志
     * @param message     错误信息
     */
    @Override
    public void onRequestFailed(int requestCode, String message) {
        // 10001 opens the forced-logout dialog and 10002 shows the server message as a toast.
        // Other codes produce no UI.
        switch (requestCode) {
            case 10001:
                AppCommonUtils.showForcedLogoutDialog(this);
                break;
            case 10002:
                ToastUtil.showToast(message);
                break;
            default:
                break;
        }

    }


    @Override
    public void showMessage(String message) {
        // Only two known network error texts are turned into toasts: connection timeout and no
        // network. Any other message is not shown.
        if (message.contains("failed to connect to api.example/203.0.113.52 (port 80) after 10000ms")) {
            ToastUtil.showToast("连接超时");
        } else if (message.contains("No address associated with hostname")) {
            ToastUtil.showToast("请检查网络连接");
        }
    }

    /**
     * 显示友好界面
     */
    @Override
    public void showFooter() {
        // Swaps the content for the retry layout. showDetail undoes each of these visibility
        // changes.
        mErrorText.setText("请求超时啦！亲");
        scrollView.setVisibility(View.GONE);
        mBtnLayout.setVisibility(View.GONE);
        mNoLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 注册刷新广播
     */
    private void registerRefreshReceiver() {
        // A fresh receiver replaces the field each time. It listens only for the
        // "com.bellatra.microstore.receive" action.
        receiver = new MyReceive();
        IntentFilter intentFliter = new IntentFilter();
        intentFliter.addAction("com.bellatra.microstore.receive");
        this.registerReceiver(receiver, intentFliter);
    }

    /**
     * Back and the title-bar arrow both end here. A remark still pending is sent first, then the
     * result is always RESULT_OK with isRefresh set to the presenter's modified flag.
     */
    @Override
    public void onBackPressed() {
        // A remark still waiting is saved now.
        if (remarkPending) saveRemark.run();
        Intent data = new Intent();
        data.putExtra("isRefresh", ((OrderDetailPresenter) presenter).modified);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 刷新接收器
     */
    public class MyReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each instance handles one broadcast: it marks the order modified, reloads it and
            // then unregisters itself from the outer activity.
            Log.i("微小店", "onRecevie执行了");
            ((OrderDetailPresenter) presenter).markModifiedAndReload();
            unregisterReceiver(this);
        }
    }
}
