package com.bellatra.microstore.activity;

import android.support.annotation.am_2;
import android.support.annotation.i_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.d_2;

import com.bellatra.microstore.R;

public class TwodimensionActivity_ViewBinding implements Unbinder {
  private TwodimensionActivity target;

  @am_2
  public TwodimensionActivity_ViewBinding(TwodimensionActivity target) {
    // Binds against the window's decor view, so the layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @am_2
  public TwodimensionActivity_ViewBinding(TwodimensionActivity target, View source) {
    this.target = target;

    target.iv_qr_image = d_2.b(source, R.id.qr_show, "field 'iv_qr_image'", ImageView.class);
    target.mDescTextView = d_2.b(source, R.id.create_qr_content, "field 'mDescTextView'", TextView.class);
  }

  @Override
  @i_2
  public void unbind() {
    TwodimensionActivity target = this.target;
    // unbind may run only once; a second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind is detected.
    this.target = null;

    target.iv_qr_image = null;
    target.mDescTextView = null;
  }
}
