/*
 * Fills the ten view fields of a SaleTimeAdapter.ViewHolder from one sale-time row, and clears
 * them on unbind. ButterKnife.bind in the holder's constructor reaches this class by name and
 * passes the holder and the row view. Every lookup throws IllegalStateException when its id is
 * absent, and the typed lookups also throw when the view has another class.
 */
package com.bellatra.microstore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;
import com.bellatra.microstore.saledate.wheelview.WheelView;

public class SaleTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleTimeAdapter.ViewHolder target;

  @UiThread
  public SaleTimeAdapter$ViewHolder_ViewBinding(SaleTimeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivSaleSelect = Utils.findRequiredViewAsType(source, R.id.iv_sale_select, "field 'ivSaleSelect'", CheckBox.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // viewLine is looked up without a type cast, since its field is a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.wvMonth = Utils.findRequiredViewAsType(source, R.id.wv_month, "field 'wvMonth'", WheelView.class);
    target.wvHour = Utils.findRequiredViewAsType(source, R.id.wv_hour, "field 'wvHour'", WheelView.class);
    target.wvMinute = Utils.findRequiredViewAsType(source, R.id.wv_minute, "field 'wvMinute'", WheelView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    // llItem is filled from R.id.ll_time_item, whose name differs from the field.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_time_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleTimeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any second unbind call throw at the check above.
    this.target = null;

    target.ivSaleSelect = null;
    target.tvSale = null;
    target.tvTime = null;
    target.tvDesc = null;
    target.viewLine = null;
    target.wvMonth = null;
    target.wvHour = null;
    target.wvMinute = null;
    target.llTime = null;
    target.llItem = null;
  }
}
