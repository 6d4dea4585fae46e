/*
 * Binds the row list view into ProductRowActivity.lvRow and clears it again in unbind. The lookup
 * is required, so a layout without lv_row, or with a different view type there, fails at
 * construction. unbind nulls the target first, so a second call throws.
 */
package com.bellatra.microstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class ProductRowActivity_ViewBinding implements Unbinder {
  private ProductRowActivity target;

  @UiThread
  public ProductRowActivity_ViewBinding(ProductRowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductRowActivity_ViewBinding(ProductRowActivity target, View source) {
    this.target = target;

    target.lvRow = Utils.findRequiredViewAsType(source, R.id.lv_row, "field 'lvRow'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductRowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvRow = null;
  }
}
