/*
 * Connects ArriveToPayFragment's tab layout and pager fields to their views by id, and clears them
 * again. The constructor fails when either view is missing or has another type. unbind nulls both
 * fields and works once; a second call throws IllegalStateException.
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

public class ArriveToPayFragment_ViewBinding implements Unbinder {
  private ArriveToPayFragment target;

  @UiThread
  public ArriveToPayFragment_ViewBinding(ArriveToPayFragment target, View source) {
    this.target = target;

    target.mIdTabLayout = Utils.findRequiredViewAsType(source, R.id.id_tablayout, "field 'mIdTabLayout'", TabLayout.class);
    target.mIdViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'mIdViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArriveToPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a repeated unbind finds null and throws.
    this.target = null;

    target.mIdTabLayout = null;
    target.mIdViewpager = null;
  }
}
