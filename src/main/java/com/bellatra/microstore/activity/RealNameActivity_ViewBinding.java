/*
 * Binds the name field, the ID field and the submit button into a RealNameActivity and clears them
 * in unbind. The one-argument constructor searches the window's decor view. Each lookup is
 * required, so a missing id or a view of the wrong type fails at construction instead of leaving a
 * null field. unbind nulls the target first, so calling it twice throws.
 */
package com.bellatra.microstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  private RealNameActivity target;

  @UiThread
  public RealNameActivity_ViewBinding(RealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameActivity_ViewBinding(RealNameActivity target, View source) {
    this.target = target;

    target.mRealName = Utils.findRequiredViewAsType(source, R.id.real_nametext, "field 'mRealName'", EditText.class);
    target.mID = Utils.findRequiredViewAsType(source, R.id.real_id, "field 'mID'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.real_namebtn, "field 'mSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRealName = null;
    target.mID = null;
    target.mSubmit = null;
  }
}
