/*
 * Binds SaleTimeActivity's one list view field under a root view, by default the window's decor
 * view, and nulls it in unbind. A second unbind throws because target is cleared first.
 */
package com.bellatra.microstore.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;
import com.bellatra.microstore.view.ScrollInterceptListView;

public class SaleTimeActivity_ViewBinding implements Unbinder {
	private SaleTimeActivity target;

	@UiThread
	public SaleTimeActivity_ViewBinding(SaleTimeActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SaleTimeActivity_ViewBinding(SaleTimeActivity target, View source) {
		this.target = target;

		// Throws, naming lvTime, if the layout lacks lv_time or that view is not a
		// ScrollInterceptListView.
		target.lvTime = Utils.findRequiredViewAsType(source, R.id.lv_time, "field 'lvTime'", ScrollInterceptListView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SaleTimeActivity target = this.target;
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.lvTime = null;
	}
}
