/*
 * Binds StarToAddFragment's view pager and tab layout by id on construction and nulls both on
 * unbind. A missing id makes construction throw, and unbinding twice throws an
 * IllegalStateException.
 */
package com.bellatra.microstore.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;

public class StarToAddFragment_ViewBinding implements Unbinder {
  private StarToAddFragment target;

  @UiThread
  public StarToAddFragment_ViewBinding(StarToAddFragment target, View source) {
    this.target = target;

    target.mIdViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'mIdViewpager'", ViewPager.class);
    target.mIdTabLayout = Utils.findRequiredViewAsType(source, R.id.id_tablayout, "field 'mIdTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarToAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIdViewpager = null;
    target.mIdTabLayout = null;
  }
}
