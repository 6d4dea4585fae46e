package com.bellatra.microstore.activity;

import android.support.annotation.am_2;
import android.support.annotation.i_2;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;
import com.bellatra.microstore.view.ScrollInterceptListView;

/**
 * Binds SaleTimeActivity's single list view from the decor view or a given root.
 */
public class SaleTimeActivity_ViewBinding implements Unbinder {
	private SaleTimeActivity target;

	@am_2
	public SaleTimeActivity_ViewBinding(SaleTimeActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@am_2
	public SaleTimeActivity_ViewBinding(SaleTimeActivity target, View source) {
		this.target = target;

		target.lvTime = Utils.b(source, R.id.lv_time, "field 'lvTime'", ScrollInterceptListView.class);
	}

	@Override
	@i_2
	public void unbind() {
		SaleTimeActivity target = this.target;
		// unbind works once. The second call throws because target is already cleared.
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.lvTime = null;
	}
}
