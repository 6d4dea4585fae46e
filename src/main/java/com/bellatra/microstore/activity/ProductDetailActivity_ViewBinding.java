/*
 * Connects ProductDetailActivity to its layout. Each bound field is looked up by ID under the
 * source view and cast to its declared type. The four action buttons get click listeners that
 * forward to onViewClicked. The button views are kept so that unbind can remove their listeners,
 * and unbind nulls every bound field so the activity no longer holds the views.
 */
package com.bellatra.microstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;
import com.bellatra.microstore.view.RichEditor;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private ProductDetailActivity target;

  /**
   * Kept only so that unbind can detach the click listener set on this button.
   */
  private View actionBoldView;
  private View actionColorView;
  private View actionKeyboardView;
  private View actionPhotoView;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    target.editAddcontent = Utils.findRequiredViewAsType(source, R.id.edit_addcontent, "field 'editAddcontent'", RichEditor.class);
    // The description string names the field and the method in the lookup's error message if the
    // ID cannot be found.
    view = Utils.findRequiredView(source, R.id.action_bold, "field 'actionBold' and method 'onViewClicked'");
    target.actionBold = Utils.castView(view, R.id.action_bold, "field 'actionBold'", ImageButton.class);
    actionBoldView = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so onViewClicked gets one call per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_color, "field 'actionColor' and method 'onViewClicked'");
    target.actionColor = Utils.castView(view, R.id.action_color, "field 'actionColor'", ImageButton.class);
    actionColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_keyboard, "field 'actionKeyboard' and method 'onViewClicked'");
    target.actionKeyboard = Utils.castView(view, R.id.action_keyboard, "field 'actionKeyboard'", ImageButton.class);
    actionKeyboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlEditBottom = Utils.findRequiredViewAsType(source, R.id.rl_edit_bottom, "field 'rlEditBottom'", RelativeLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.action_photo, "field 'actionPhoto' and method 'onViewClicked'");
    target.actionPhoto = Utils.castView(view, R.id.action_photo, "field 'actionPhoto'", ImageButton.class);
    actionPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A second call throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAddcontent = null;
    target.actionBold = null;
    target.actionColor = null;
    target.actionKeyboard = null;
    target.rlEditBottom = null;
    target.rlRoot = null;
    target.actionPhoto = null;

    // Listeners are cleared so the button views stop forwarding clicks to the activity.
    actionBoldView.setOnClickListener(null);
    actionBoldView = null;
    actionColorView.setOnClickListener(null);
    actionColorView = null;
    actionKeyboardView.setOnClickListener(null);
    actionKeyboardView = null;
    actionPhotoView.setOnClickListener(null);
    actionPhotoView = null;
  }
}
