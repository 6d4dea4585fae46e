/*
 * Binds ProductClassActivity's single list view, found by id lv_product_class, and nulls it again
 * on unbind.
 */
package com.bellatra.microstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;

public class ProductClassActivity_ViewBinding implements Unbinder {
  private ProductClassActivity target;

  @UiThread
  public ProductClassActivity_ViewBinding(ProductClassActivity target) {
    // The window's decor view serves as root, so the id is searched across the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductClassActivity_ViewBinding(ProductClassActivity target, View source) {
    this.target = target;

    // Throws, naming field lvPro, if the id is missing or not a ListView.
    target.lvPro = Utils.findRequiredViewAsType(source, R.id.lv_product_class, "field 'lvPro'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductClassActivity target = this.target;
    // The target is nulled first, so a repeated unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPro = null;
  }
}
