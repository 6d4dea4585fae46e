/*
 * Binds the two views of NoTransItemActivity, the city list and the letter sidebar, into the
 * activity's fields and clears them again on unbind.
 */
package com.bellatra.microstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;
import com.bellatra.microstore.view.SideBar;

public class NoTransItemActivity_ViewBinding implements Unbinder {
  private NoTransItemActivity target;

  @UiThread
  public NoTransItemActivity_ViewBinding(NoTransItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoTransItemActivity_ViewBinding(NoTransItemActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent or the view is of
    // another type.
    target.lvCity = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lvCity'", ListView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.brand_sidebar, "field 'sidebar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoTransItemActivity target = this.target;
    // The target is cleared before the fields, so a second unbind always hits this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCity = null;
    target.sidebar = null;
  }
}
