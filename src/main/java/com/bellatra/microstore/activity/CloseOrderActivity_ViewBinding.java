/*
 * Binds CloseOrderActivity's reason field and confirm button by id and routes confirm clicks to
 * sure(). The button is kept in sureView so that unbind can detach the click listener as well as
 * null the fields. A second unbind throws.
 */
package com.bellatra.microstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;

public class CloseOrderActivity_ViewBinding implements Unbinder {
    private CloseOrderActivity target;
    private View sureView;

    @UiThread
    public CloseOrderActivity_ViewBinding(CloseOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloseOrderActivity_ViewBinding(final CloseOrderActivity target, View source) {
        this.target = target;
        target.mReasonEdit = Utils.findRequiredViewAsType(source, R.id.reason_edit, "field 'mReasonEdit'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.sure_btn, "field 'mSureBtn' and method 'sure'");
        target.mSureBtn = Utils.castView(view, R.id.sure_btn, "field 'mSureBtn'", Button.class);
        sureView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls sure() and sends the close request once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sure();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CloseOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReasonEdit = null;
        target.mSureBtn = null;

        // Removing the listener drops its reference to the activity, which the anonymous class
        // captures through target.
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
