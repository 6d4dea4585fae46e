/*
 * Binds the two views that TwodimensionActivity marks with @BindView by looking up their ids under
 * a root view, and clears them again on unbind.
 */
package com.bellatra.microstore.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;

public class TwodimensionActivity_ViewBinding implements Unbinder {
  private TwodimensionActivity target;

  @UiThread
  public TwodimensionActivity_ViewBinding(TwodimensionActivity target) {
    // With only the activity given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TwodimensionActivity_ViewBinding(TwodimensionActivity target, View source) {
    this.target = target;

    target.iv_qr_image = Utils.findRequiredViewAsType(source, R.id.qr_show, "field 'iv_qr_image'", ImageView.class);
    target.mDescTextView = Utils.findRequiredViewAsType(source, R.id.create_qr_content, "field 'mDescTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwodimensionActivity target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_qr_image = null;
    target.mDescTextView = null;
  }
}
