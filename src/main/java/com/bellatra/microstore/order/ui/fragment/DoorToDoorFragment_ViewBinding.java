/*
 * Binds DoorToDoorFragment's tab layout and view pager by id on construction and nulls both on
 * unbind. A missing id makes construction throw, and a second unbind throws an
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

public class DoorToDoorFragment_ViewBinding implements Unbinder {
  private DoorToDoorFragment target;

  @UiThread
  public DoorToDoorFragment_ViewBinding(DoorToDoorFragment target, View source) {
    this.target = target;

    target.mIdTablayout = Utils.findRequiredViewAsType(source, R.id.id_tablayout, "field 'mIdTablayout'", TabLayout.class);
    target.mIdViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'mIdViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorToDoorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIdTablayout = null;
    target.mIdViewpager = null;
  }
}
