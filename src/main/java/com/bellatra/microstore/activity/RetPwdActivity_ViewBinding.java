/*
 * Binds RetPwdActivity's view fields by resource id under a given root, or under the window's
 * decor view for the one-argument constructor, and clears them again in unbind.
 */
package com.bellatra.microstore.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;

/**
 * Binds the seven RetPwdActivity view fields from a root view. No listeners are set here; the
 * activity attaches its own in initViews.
 */
public class RetPwdActivity_ViewBinding implements Unbinder {
	private RetPwdActivity target;

	@UiThread
	public RetPwdActivity_ViewBinding(RetPwdActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RetPwdActivity_ViewBinding(RetPwdActivity target, View source) {
		this.target = target;

		// Each lookup throws, naming the field, if the id is missing or the view is of another
		// type, so construction fails instead of leaving a null field.
		target.photoCode = Utils.findRequiredViewAsType(source, R.id.reset_photocode, "field 'photoCode'", ImageView.class);
		target.mCodeBtn = Utils.findRequiredViewAsType(source, R.id.id_testCodeBtn, "field 'mCodeBtn'", Button.class);
		target.mResetBtn = Utils.findRequiredViewAsType(source, R.id.reset_btn, "field 'mResetBtn'", Button.class);
		target.phoneText = Utils.findRequiredViewAsType(source, R.id.reset_phone, "field 'phoneText'", EditText.class);
		target.photoText = Utils.findRequiredViewAsType(source, R.id.reset_photo, "field 'photoText'", EditText.class);
		target.smsText = Utils.findRequiredViewAsType(source, R.id.reset_sms, "field 'smsText'", EditText.class);
		target.pwdText = Utils.findRequiredViewAsType(source, R.id.reset_pwd, "field 'pwdText'", EditText.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		RetPwdActivity target = this.target;
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// target is cleared before the fields so that a second unbind reaches the guard and
		// throws.
		this.target = null;

		target.photoCode = null;
		target.mCodeBtn = null;
		target.mResetBtn = null;
		target.phoneText = null;
		target.photoText = null;
		target.smsText = null;
		target.pwdText = null;
	}
}
