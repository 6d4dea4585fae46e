/*
 * Binds the activity's mListView field to the NoScrollExpandableListView with id elv_list. It
 * looks the view up in the window's decor view or in a given root, and clears the field again on
 * unbind. unbind can run only once: a second call throws IllegalStateException because the stored
 * target is already null.
 */
package com.bellatra.microstore.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;
import com.bellatra.microstore.view.NoScrollExpandableListView;

public class SetTransportActivity_ViewBinding implements Unbinder {
  private SetTransportActivity target;

  @UiThread
  public SetTransportActivity_ViewBinding(SetTransportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetTransportActivity_ViewBinding(SetTransportActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.elv_list, "field 'mListView'", NoScrollExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetTransportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
