/*
 * Binds the product manager screen's views into fields of a ProductManagerActivity and wires one
 * click handler, then undoes both in unbind. The one-argument constructor searches the activity
 * window's decor view, and the two-argument one accepts any root view. Each lookup is required, so
 * a missing id or a wrong view type fails during construction rather than leaving a null field.
 * unbind may run only once: it clears the target reference first, so a second call throws.
 */
package com.bellatra.microstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bellatra.microstore.R;
import com.bellatra.microstore.view.NoScrollListView;
import com.bellatra.microstore.view.TabBar;

public class ProductManagerActivity_ViewBinding implements Unbinder {
  private ProductManagerActivity target;

  /**
   * Kept only so unbind can detach the click listener from the guide detail row.
   */
  private View guideDetailView;

  @UiThread
  public ProductManagerActivity_ViewBinding(ProductManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductManagerActivity_ViewBinding(final ProductManagerActivity target, View source) {
    this.target = target;

    View view;
    target.llVirtual = Utils.findRequiredViewAsType(source, R.id.ll_virtual, "field 'llVirtual'", LinearLayout.class);
    target.svManager = Utils.findRequiredViewAsType(source, R.id.sv_manager, "field 'svManager'", ScrollView.class);
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.tabBar, "field 'tabBar'", TabBar.class);
    target.lvProduct = Utils.findRequiredViewAsType(source, R.id.lv_product, "field 'lvProduct'", NoScrollListView.class);
    // The guide detail row is looked up once and then serves both as the typed field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.rl_guide_detail, "field 'mGuideRelativeLayout' and method 'onViewClicked'");
    target.mGuideRelativeLayout = Utils.castView(view, R.id.rl_guide_detail, "field 'mGuideRelativeLayout'", RelativeLayout.class);
    guideDetailView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bga_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llVirtual = null;
    target.svManager = null;
    target.tabBar = null;
    target.lvProduct = null;
    target.mGuideRelativeLayout = null;
    target.mRefreshLayout = null;

    guideDetailView.setOnClickListener(null);
    guideDetailView = null;
  }
}
