/*
 * Binds the city list, the letter sidebar and the label text view of NoTransportCityActivity into
 * its package-visible fields, and unbind nulls all three.
 */
package com.bellatra.microstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;
import com.bellatra.microstore.view.SideBar;

public class NoTransportCityActivity_ViewBinding implements Unbinder {
  private NoTransportCityActivity target;

  @UiThread
  public NoTransportCityActivity_ViewBinding(NoTransportCityActivity target) {
    // Using the decor view as root searches the whole window content for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoTransportCityActivity_ViewBinding(NoTransportCityActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view is not of the
    // given class. The activity therefore cannot start with a layout lacking lv_city,
    // brand_sidebar or tv_text.
    target.lvCity = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lvCity'", ListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.brand_sidebar, "field 'sideBar'", SideBar.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoTransportCityActivity target = this.target;
    // Clearing target first makes any repeated unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCity = null;
    target.sideBar = null;
    target.tvText = null;
  }
}
