/*
 * Wires the views of the order detail screen into OrderDetailActivity's fields: buttons, layouts,
 * text and edit fields, a rating bar, images, plain divider views, a scroll view and two
 * non-scrolling lists. The one-argument constructor uses the window's decor view as root. The
 * two-argument constructor performs every lookup at once, so any missing id stops the binding at
 * that field. unbind detaches the target and nulls every field it assigned, so the activity keeps
 * no references to its views afterwards. Both constructors and unbind are meant for the UI thread.
 */
package com.bellatra.microstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;
import com.bellatra.microstore.view.NoScrollExpandableListView;
import com.bellatra.microstore.view.NoScrollListView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The target is held until unbind, and a null value marks bindings as already cleared.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The decor view covers the whole window, so ids may be anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Every required lookup throws an exception naming the quoted field when the id is absent or
    // the view is not of the requested class. The cast in front only restates that class.
    target.mListView = (NoScrollListView) Utils.findRequiredViewAsType(source, R.id.order_list, "field 'mListView'", NoScrollListView.class);
    // The action buttons each have their own id, so hiding or showing one in the activity does not
    // affect the others.
    target.mChangeBtn = (Button) Utils.findRequiredViewAsType(source, R.id.order_change_price_btn, "field 'mChangeBtn'", Button.class);
    target.mCloseBtn = (Button) Utils.findRequiredViewAsType(source, R.id.order_close_order_btn, "field 'mCloseBtn'", Button.class);
    target.mCancelBtn = (Button) Utils.findRequiredViewAsType(source, R.id.order_cancel_btn, "field 'mCancelBtn'", Button.class);
    target.mSaveBtn = (Button) Utils.findRequiredViewAsType(source, R.id.order_save_btn, "field 'mSaveBtn'", Button.class);
    target.mSendBtn = (Button) Utils.findRequiredViewAsType(source, R.id.order_deliver_btn, "field 'mSendBtn'", Button.class);
    target.mLoadBtn = (Button) Utils.findRequiredViewAsType(source, R.id.id_button_load, "field 'mLoadBtn'", Button.class);
    target.mGetBtn = (Button) Utils.findRequiredViewAsType(source, R.id.order_get_btn, "field 'mGetBtn'", Button.class);
    // The four layouts from here are typed RelativeLayout. A layout that declares change_address
    // or order_leave_messageBtn as another widget therefore fails at this point, whatever the
    // field names suggest.
    target.mStateLayout = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.order_state_change_layout, "field 'mStateLayout'", RelativeLayout.class);
    target.mImageButton = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.change_address, "field 'mImageButton'", RelativeLayout.class);
    target.mNoLayout = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.order_no_layout, "field 'mNoLayout'", RelativeLayout.class);
    target.mOrderLeaveMsg = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.order_leave_messageBtn, "field 'mOrderLeaveMsg'", RelativeLayout.class);
    // mCellBtn must be a Button even though its id is order_cell_layout. Changing that view in XML
    // to a layout container breaks binding here.
    target.mCellBtn = (Button) Utils.findRequiredViewAsType(source, R.id.order_cell_layout, "field 'mCellBtn'", Button.class);
    // Two editable fields, the remark and the fee. The activity reads user input from them rather
    // than only displaying it.
    target.mRemarkEdit = (EditText) Utils.findRequiredViewAsType(source, R.id.order_remark_edit, "field 'mRemarkEdit'", EditText.class);
    target.mFeeEdit = (EditText) Utils.findRequiredViewAsType(source, R.id.order_fee_edit, "field 'mFeeEdit'", EditText.class);
    // Text views for address, status, name, price, fee, message and order details follow. Each
    // field's type must stay TextView or a subclass of it.
    target.mAddressText = (TextView) Utils.findRequiredViewAsType(source, R.id.order_address_text, "field 'mAddressText'", TextView.class);
    target.mLastNumberText = (TextView) Utils.findRequiredViewAsType(source, R.id.order_last_number, "field 'mLastNumberText'", TextView.class);
    target.mStatusText = (TextView) Utils.findRequiredViewAsType(source, R.id.order_status_text, "field 'mStatusText'", TextView.class);
    target.mNameText = (TextView) Utils.findRequiredViewAsType(source, R.id.order_name_text, "field 'mNameText'", TextView.class);
    target.mPriceText = (TextView) Utils.findRequiredViewAsType(source, R.id.order_all_price, "field 'mPriceText'", TextView.class);
    target.mFeetext = (TextView) Utils.findRequiredViewAsType(source, R.id.order_fee, "field 'mFeetext'", TextView.class);
    target.mMessageText = (TextView) Utils.findRequiredViewAsType(source, R.id.order_shop_message, "field 'mMessageText'", TextView.class);
    target.mCloseText = (TextView) Utils.findRequiredViewAsType(source, R.id.order_close_text, "field 'mCloseText'", TextView.class);
    target.mNumberText = (TextView) Utils.findRequiredViewAsType(source, R.id.order_order_number, "field 'mNumberText'", TextView.class);
    target.mTimeText = (TextView) Utils.findRequiredViewAsType(source, R.id.order_order_time, "field 'mTimeText'", TextView.class);
    // The step labels are not bound in id order: order_text_three goes to mGetText, one to
    // mBookText, two to mPayText and four to mSuccessText. Keep this mapping when renaming ids.
    target.mGetText = (TextView) Utils.findRequiredViewAsType(source, R.id.order_text_three, "field 'mGetText'", TextView.class);
    target.mBookText = (TextView) Utils.findRequiredViewAsType(source, R.id.order_text_one, "field 'mBookText'", TextView.class);
    target.mPayText = (TextView) Utils.findRequiredViewAsType(source, R.id.order_text_two, "field 'mPayText'", TextView.class);
    target.mSuccessText = (TextView) Utils.findRequiredViewAsType(source, R.id.order_text_four, "field 'mSuccessText'", TextView.class);
    target.mClearText = (TextView) Utils.findRequiredViewAsType(source, R.id.order_clear, "field 'mClearText'", TextView.class);
    // These layouts are typed LinearLayout. mFourLayout and mThreeLayout take order_number_all and
    // order_number_all_other respectively.
    target.mCloseLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.order_close_layout, "field 'mCloseLayout'", LinearLayout.class);
    target.mBtnLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.order_btn_layout, "field 'mBtnLayout'", LinearLayout.class);
    target.mLastLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.order_last_layout, "field 'mLastLayout'", LinearLayout.class);
    target.mStarLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.order_star_layout, "field 'mStarLayout'", LinearLayout.class);
    target.mFeeLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.order_fee_layout, "field 'mFeeLayout'", LinearLayout.class);
    target.mAddLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.order_privilege_layout, "field 'mAddLayout'", LinearLayout.class);
    target.mFourLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.order_number_all, "field 'mFourLayout'", LinearLayout.class);
    target.mThreeLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.order_number_all_other, "field 'mThreeLayout'", LinearLayout.class);
    // The error text, phone text and the "three other" label belong to separate ids from the step
    // labels above.
    target.mErrorText = (TextView) Utils.findRequiredViewAsType(source, R.id.id_textView_error_message, "field 'mErrorText'", TextView.class);
    target.mPhoneText = (TextView) Utils.findRequiredViewAsType(source, R.id.order_phone_text, "field 'mPhoneText'", TextView.class);
    target.mThreeText = (TextView) Utils.findRequiredViewAsType(source, R.id.order_text_three_other, "field 'mThreeText'", TextView.class);
    target.mGoodText1 = (TextView) Utils.findRequiredViewAsType(source, R.id.order_goods_text1, "field 'mGoodText1'", TextView.class);
    target.mGoodsText2 = (TextView) Utils.findRequiredViewAsType(source, R.id.order_goods_text2, "field 'mGoodsText2'", TextView.class);
    // The rating bar must be a RatingBar or a subclass of it.
    target.mRatingBar = (RatingBar) Utils.findRequiredViewAsType(source, R.id.order_ratingbar, "field 'mRatingBar'", RatingBar.class);
    // image1 to image4 take the four order_status images in order one to four.
    target.image1 = (ImageView) Utils.findRequiredViewAsType(source, R.id.order_status_one, "field 'image1'", ImageView.class);
    target.image2 = (ImageView) Utils.findRequiredViewAsType(source, R.id.order_status_two, "field 'image2'", ImageView.class);
    target.image3 = (ImageView) Utils.findRequiredViewAsType(source, R.id.order_status_three, "field 'image3'", ImageView.class);
    target.image4 = (ImageView) Utils.findRequiredViewAsType(source, R.id.order_status_four, "field 'image4'", ImageView.class);
    // mImage1 to mImage3 and mIconImage are separate images from the status images above and use
    // their own ids.
    target.mImage1 = (ImageView) Utils.findRequiredViewAsType(source, R.id.order_image_one, "field 'mImage1'", ImageView.class);
    target.mImage2 = (ImageView) Utils.findRequiredViewAsType(source, R.id.order_image_two, "field 'mImage2'", ImageView.class);
    target.mImage3 = (ImageView) Utils.findRequiredViewAsType(source, R.id.order_image_three, "field 'mImage3'", ImageView.class);
    target.mIconImage = (ImageView) Utils.findRequiredViewAsType(source, R.id.id_imageView_icon, "field 'mIconImage'", ImageView.class);
    // Plain lookups with no type check. These fields accept any View, so only a missing id makes
    // them fail.
    target.view1 = Utils.findRequiredView(source, R.id.order_line_one, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.order_line_two, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.order_line_three, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.order_line_four, "field 'view4'");
    target.view5 = Utils.findRequiredView(source, R.id.order_line_five, "field 'view5'");
    target.view6 = Utils.findRequiredView(source, R.id.order_line_six, "field 'view6'");
    // The divider and the two extra views are also untyped. They can change widget type in XML
    // without touching this code.
    target.mDivider = Utils.findRequiredView(source, R.id.order_divider, "field 'mDivider'");
    target.mView1 = Utils.findRequiredView(source, R.id.order_view_first, "field 'mView1'");
    target.mView2 = Utils.findRequiredView(source, R.id.order_view_two, "field 'mView2'");
    // The scroll view and the expandable list complete the set. The expandable list must be the
    // custom NoScrollExpandableListView, not a plain ExpandableListView.
    target.scrollView = (ScrollView) Utils.findRequiredViewAsType(source, R.id.order_scrollview, "field 'scrollView'", ScrollView.class);
    target.mNoScrollExpandableListView = (NoScrollExpandableListView) Utils.findRequiredViewAsType(source, R.id.expandable_listview, "field 'mNoScrollExpandableListView'", NoScrollExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call always throws here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a call that fails midway still leaves the
    // binding marked as unbound.
    this.target = null;

    // Every field assigned in the constructor is nulled below, in the same order. Adding a binding
    // above means adding its null here too.
    target.mListView = null;
    target.mChangeBtn = null;
    target.mCloseBtn = null;
    target.mCancelBtn = null;
    target.mSaveBtn = null;
    target.mSendBtn = null;
    target.mLoadBtn = null;
    target.mGetBtn = null;
    target.mStateLayout = null;
    target.mImageButton = null;
    target.mNoLayout = null;
    target.mOrderLeaveMsg = null;
    target.mCellBtn = null;
    target.mRemarkEdit = null;
    target.mFeeEdit = null;
    target.mAddressText = null;
    target.mLastNumberText = null;
    target.mStatusText = null;
    target.mNameText = null;
    target.mPriceText = null;
    target.mFeetext = null;
    target.mMessageText = null;
    target.mCloseText = null;
    target.mNumberText = null;
    target.mTimeText = null;
    target.mGetText = null;
    target.mBookText = null;
    target.mPayText = null;
    target.mSuccessText = null;
    target.mClearText = null;
    target.mCloseLayout = null;
    target.mBtnLayout = null;
    target.mLastLayout = null;
    target.mStarLayout = null;
    target.mFeeLayout = null;
    target.mAddLayout = null;
    target.mFourLayout = null;
    target.mThreeLayout = null;
    target.mErrorText = null;
    target.mPhoneText = null;
    target.mThreeText = null;
    target.mGoodText1 = null;
    target.mGoodsText2 = null;
    target.mRatingBar = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.image4 = null;
    target.mImage1 = null;
    target.mImage2 = null;
    target.mImage3 = null;
    target.mIconImage = null;
    // The untyped line and divider views are released like the typed ones.
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.view5 = null;
    target.view6 = null;
    target.mDivider = null;
    target.mView1 = null;
    target.mView2 = null;
    target.scrollView = null;
    // The last field bound is also the last one released.
    target.mNoScrollExpandableListView = null;
  }
}
