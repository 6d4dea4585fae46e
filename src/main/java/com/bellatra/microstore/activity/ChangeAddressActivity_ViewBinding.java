/*
 * Connects ChangeAddressActivity's annotated view fields to the views in its layout and later
 * clears them. Each lookup finds the view by id and casts it, failing at once if the view is
 * absent or of another type. unbind nulls the fields so the activity keeps no view references.
 */
package com.bellatra.microstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;

public class ChangeAddressActivity_ViewBinding implements Unbinder {
    private ChangeAddressActivity target;

    @UiThread
    public ChangeAddressActivity_ViewBinding(ChangeAddressActivity target) {
        // The decor view is the root of the whole window, so every view set through setContentView
        // can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeAddressActivity_ViewBinding(ChangeAddressActivity target, View source) {
        this.target = target;

        target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.change_address_name, "field 'mNameEdit'", EditText.class);
        target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.change_address_phone, "field 'mPhoneEdit'", EditText.class);
        target.mCodeEdit = Utils.findRequiredViewAsType(source, R.id.change_address_zipcode, "field 'mCodeEdit'", EditText.class);
        target.mBlockEdit = Utils.findRequiredViewAsType(source, R.id.change_address_block, "field 'mBlockEdit'", EditText.class);
        target.mCityText = Utils.findRequiredViewAsType(source, R.id.change_address_ssq, "field 'mCityText'", TextView.class);
        target.mSureBtn = Utils.findRequiredViewAsType(source, R.id.change_address_btn, "field 'mSureBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeAddressActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameEdit = null;
        target.mPhoneEdit = null;
        target.mCodeEdit = null;
        target.mBlockEdit = null;
        target.mCityText = null;
        target.mSureBtn = null;
    }
}
