/*
 * Links RegActivity's annotated view fields to views looked up by id under a root view, and clears
 * them again later. The one-argument constructor uses the activity window's decor view as that
 * root. The two-argument constructor looks up all twelve ids, and each view must exist and match
 * its field's type. unbind nulls the same twelve fields and drops the target, so calling it a
 * second time throws.
 */
package com.bellatra.microstore.register;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;

public class RegActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value afterwards means the bindings have been cleared.
   */
  private RegActivity target;

  @UiThread public RegActivity_ViewBinding(RegActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public RegActivity_ViewBinding(RegActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field in its message, if the id is missing
    // or the view has another type.
    target.mCheckBox =
        Utils.findRequiredViewAsType(source, R.id.reg_checkbox, "field 'mCheckBox'", AppCompatCheckBox.class);
    target.mCodeBtn = Utils.findRequiredViewAsType(source, R.id.id_testCodeBtn, "field 'mCodeBtn'", Button.class);
    target.mRegBtn = Utils.findRequiredViewAsType(source, R.id.reg_btn, "field 'mRegBtn'", Button.class);
    target.draweeView = Utils.findRequiredViewAsType(source, R.id.photo_testcode, "field 'draweeView'",
        ImageView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.reg_phone_text, "field 'phoneText'", EditText.class);
    target.photoText = Utils.findRequiredViewAsType(source, R.id.photocode_text, "field 'photoText'", EditText.class);
    target.smsText = Utils.findRequiredViewAsType(source, R.id.reg_sms_text, "field 'smsText'", EditText.class);
    target.pwdText1 = Utils.findRequiredViewAsType(source, R.id.pwd_line1, "field 'pwdText1'", EditText.class);
    target.pwdText2 = Utils.findRequiredViewAsType(source, R.id.pwd_line2, "field 'pwdText2'", EditText.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.reg_real_name, "field 'realName'", EditText.class);
    target.IDText = Utils.findRequiredViewAsType(source, R.id.reg_ID, "field 'IDText'", EditText.class);
    target.mProtocolTextView =
        Utils.findRequiredViewAsType(source, R.id.protocol_label, "field 'mProtocolTextView'", TextView.class);
  }

  @Override @CallSuper public void unbind() {
    RegActivity target = this.target;
    // The target is read and set to null first, so a second call finds null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released even while the activity object is still
    // referenced.
    target.mCheckBox = null;
    target.mCodeBtn = null;
    target.mRegBtn = null;
    target.draweeView = null;
    target.phoneText = null;
    target.photoText = null;
    target.smsText = null;
    target.pwdText1 = null;
    target.pwdText2 = null;
    target.realName = null;
    target.IDText = null;
    target.mProtocolTextView = null;
  }
}
