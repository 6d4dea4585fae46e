/*
 * Fills the seven view fields of a ProductManAdapter.ViewHolder from one product row, and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor reaches this class by name
 * and passes it the holder and the row view. Every lookup throws IllegalStateException if its id
 * is missing or the view has another type.
 */
package com.bellatra.microstore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ProductManAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductManAdapter.ViewHolder target;

  @UiThread
  public ProductManAdapter$ViewHolder_ViewBinding(ProductManAdapter.ViewHolder target, View source
      ) {
    this.target = target;

    target.sdvImg = Utils.findRequiredViewAsType(source, R.id.sdv_img, "field 'sdvImg'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    target.ivModify = Utils.findRequiredViewAsType(source, R.id.iv_modify, "field 'ivModify'", ImageView.class);
    // ivVip is filled from R.id.iv_vip_icon, a name that differs from the field.
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip_icon, "field 'ivVip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductManAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call throws at the check above.
    this.target = null;

    target.sdvImg = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvStore = null;
    target.tvSell = null;
    target.ivModify = null;
    target.ivVip = null;
  }
}
