/*
 * Connects a ChildOrderAdapter.ChildViewHolder to the views of one inflated order row, and later
 * releases them. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * binary name plus "_ViewBinding". It then calls the constructor below with the holder and the row
 * view. That constructor fills all thirteen view fields, and unbind nulls the same fields, so both
 * must stay in step with the holder's @BindView fields.
 */
package com.bellatra.microstore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;
import com.facebook.drawee.view.DraweeView;

public class ChildOrderAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private ChildOrderAdapter.ChildViewHolder target;

  /**
   * Each lookup searches source for the id and casts the view to the given type. A missing view,
   * or one of another class, throws IllegalStateException, and the message quotes the field
   * description. So a layout that lacks any of these ids fails as soon as the row's holder is
   * built.
   */
  @UiThread
  public ChildOrderAdapter$ChildViewHolder_ViewBinding(ChildOrderAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    target.orderNum = Utils.findRequiredViewAsType(source, R.id.id_textView_number, "field 'orderNum'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.id_textView_state, "field 'orderStatus'", TextView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.id_textView_trade_name, "field 'goodName'", TextView.class);
    target.id_textView_standard = Utils.findRequiredViewAsType(source, R.id.id_textView_standard, "field 'id_textView_standard'", TextView.class);
    target.id_textView_price = Utils.findRequiredViewAsType(source, R.id.id_textView_price, "field 'id_textView_price'", TextView.class);
    target.id_textView_amount = Utils.findRequiredViewAsType(source, R.id.id_textView_amount, "field 'id_textView_amount'", TextView.class);
    target.id_textView_amount_summation = Utils.findRequiredViewAsType(source, R.id.id_textView_amount_summation, "field 'id_textView_amount_summation'", TextView.class);
    target.id_textView_summation = Utils.findRequiredViewAsType(source, R.id.id_textView_summation, "field 'id_textView_summation'", TextView.class);
    target.id_textView_freight = Utils.findRequiredViewAsType(source, R.id.id_textView_freight, "field 'id_textView_freight'", TextView.class);
    target.goodView = Utils.findRequiredViewAsType(source, R.id.good_image, "field 'goodView'", DraweeView.class);
    target.dispatchBtn = Utils.findRequiredViewAsType(source, R.id.id_button_tosend, "field 'dispatchBtn'", Button.class);
    target.item_submitbtn = Utils.findRequiredViewAsType(source, R.id.item_submitbtn, "field 'item_submitbtn'", Button.class);
    // The field name and the id differ here: topay_btn is filled from R.id.item_paybtn.
    target.topay_btn = Utils.findRequiredViewAsType(source, R.id.item_paybtn, "field 'topay_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildOrderAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means any later unbind call hits the check above
    // and throws.
    this.target = null;

    // Nulling each view field drops the holder's references to this row's views.
    target.orderNum = null;
    target.orderStatus = null;
    target.goodName = null;
    target.id_textView_standard = null;
    target.id_textView_price = null;
    target.id_textView_amount = null;
    target.id_textView_amount_summation = null;
    target.id_textView_summation = null;
    target.id_textView_freight = null;
    target.goodView = null;
    target.dispatchBtn = null;
    target.item_submitbtn = null;
    target.topay_btn = null;
  }
}
