/*
 * Binds the seven views that ChildOrderFragment marks with @BindView by looking each one up by id
 * in the inflated view, and clears them again on unbind. The constructor fills the target's fields
 * and keeps a reference to the target. unbind nulls that reference and the fields, so the fragment
 * no longer holds its views. Each binding can be unbound only once.
 */
package com.bellatra.microstore.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bellatra.microstore.R;

public class ChildOrderFragment_ViewBinding implements Unbinder {
  private ChildOrderFragment target;

  @UiThread
  public ChildOrderFragment_ViewBinding(ChildOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the layout must contain all seven ids.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'loadingView'", ProgressBar.class);
    target.mIdAllRefresh = Utils.findRequiredViewAsType(source, R.id.id_all_refresh, "field 'mIdAllRefresh'", BGARefreshLayout.class);
    target.mIdDetailList = Utils.findRequiredViewAsType(source, R.id.id_detail_list, "field 'mIdDetailList'", ListView.class);
    target.mIdErrorLayout = Utils.findRequiredViewAsType(source, R.id.id_error_layout, "field 'mIdErrorLayout'", RelativeLayout.class);
    target.mIdTextViewErrorMessage = Utils.findRequiredViewAsType(source, R.id.id_textView_error_message, "field 'mIdTextViewErrorMessage'", TextView.class);
    target.mIdImageViewIcon = Utils.findRequiredViewAsType(source, R.id.id_imageView_icon, "field 'mIdImageViewIcon'", ImageView.class);
    target.mIdButtonLoad = Utils.findRequiredViewAsType(source, R.id.id_button_load, "field 'mIdButtonLoad'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildOrderFragment target = this.target;
    // A second unbind throws because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.mIdAllRefresh = null;
    target.mIdDetailList = null;
    target.mIdErrorLayout = null;
    target.mIdTextViewErrorMessage = null;
    target.mIdImageViewIcon = null;
    target.mIdButtonLoad = null;
  }
}
