/*
 * Binds the class list view into ProductThreeActivity.lvPro and clears it in unbind. The required
 * lookup fails at construction if lv_product_class is missing or is not a ListView. unbind throws
 * if called a second time because it nulls the target first.
 */
package com.bellatra.microstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;

public class ProductThreeActivity_ViewBinding implements Unbinder {
  private ProductThreeActivity target;

  @UiThread
  public ProductThreeActivity_ViewBinding(ProductThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductThreeActivity_ViewBinding(ProductThreeActivity target, View source) {
    this.target = target;

    target.lvPro = Utils.findRequiredViewAsType(source, R.id.lv_product_class, "field 'lvPro'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductThreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPro = null;
  }
}
