/*
 * Binds ReleaseGoodsActivity's view fields by looking each one up by resource id under a root view
 * and casting it to the field's type. It also wires the load button so that a click calls the
 * activity's loadMessage. The one-argument constructor passes the window's decor view as that root
 * to the two-argument one. unbind clears every field and detaches the click listener, and it works
 * once per binding: a second call finds target already null and throws.
 */
package com.bellatra.microstore.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;
import com.bellatra.microstore.view.SmoothCheckBox;

public class ReleaseGoodsActivity_ViewBinding implements Unbinder {
	/**
	 * Activity being bound. It is null after unbind, which is what the guard there checks.
	 */
	private ReleaseGoodsActivity target;

	// Load button view whose click listener is released on unbind
	private View loadButtonView;

	@UiThread
	public ReleaseGoodsActivity_ViewBinding(ReleaseGoodsActivity target) {
		// The decor view is the window's top view, so ids are searched across the whole window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ReleaseGoodsActivity_ViewBinding(ReleaseGoodsActivity target, View source) {
		this.target = target;

		// Each required lookup throws, naming the field, when the id is absent or the view has
		// another type. A layout missing any of these ids fails here instead of leaving a null
		// field. The field and id names differ for order_id_text and scan_code, so a rename must
		// change both.
		target.goods_list = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goods_list'", ListView.class);
		target.release_type_lin = Utils.findRequiredViewAsType(source, R.id.release_type_lin, "field 'release_type_lin'", RelativeLayout.class);
		target.change_address = Utils.findRequiredViewAsType(source, R.id.change_address, "field 'change_address'", RelativeLayout.class);
		target.release_lin = Utils.findRequiredViewAsType(source, R.id.release_lin, "field 'release_lin'", LinearLayout.class);
		target.release_type = Utils.findRequiredViewAsType(source, R.id.release_type, "field 'release_type'", TextView.class);
		target.goods_num = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goods_num'", TextView.class);
		target.all_text = Utils.findRequiredViewAsType(source, R.id.all_text, "field 'all_text'", TextView.class);
		target.id_company_text = Utils.findRequiredViewAsType(source, R.id.id_company_text, "field 'id_company_text'", TextView.class);
		target.ship_address = Utils.findRequiredViewAsType(source, R.id.ship_address, "field 'ship_address'", TextView.class);
		target.ship_people = Utils.findRequiredViewAsType(source, R.id.ship_people, "field 'ship_people'", TextView.class);
		target.id_company = Utils.findRequiredViewAsType(source, R.id.id_company, "field 'id_company'", EditText.class);
		target.check_all = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'check_all'", SmoothCheckBox.class);
		target.order_id_text = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'order_id_text'", EditText.class);
		target.release_but = Utils.findRequiredViewAsType(source, R.id.release_but, "field 'release_but'", Button.class);
		target.scan_code = Utils.findRequiredViewAsType(source, R.id.scan_code_img, "field 'scan_code'", LinearLayout.class);
		target.id_company_img = Utils.findRequiredViewAsType(source, R.id.id_company_img, "field 'id_company_img'", LinearLayout.class);
		target.lin_release_goods = Utils.findRequiredViewAsType(source, R.id.lin_release_goods, "field 'lin_release_goods'", LinearLayout.class);
		target.mIdErrorLayout = Utils.findRequiredViewAsType(source, R.id.id_error_layout, "field 'mIdErrorLayout'", RelativeLayout.class);
		target.mIdTextViewErrorMessage = Utils.findRequiredViewAsType(source, R.id.id_textView_error_message, "field 'mIdTextViewErrorMessage'", TextView.class);
		target.mIdImageViewIcon = Utils.findRequiredViewAsType(source, R.id.id_imageView_icon, "field 'mIdImageViewIcon'", ImageView.class);
		View view;
		// The view is found and cast in two steps because the raw view is also kept for the
		// listener. The description names both the field and the method, so a failed lookup
		// identifies both.
		view = Utils.findRequiredView(source, R.id.id_button_load, "field 'mIdButtonLoad' and method 'loadMessage'");
		target.mIdButtonLoad = Utils.castView(view, R.id.id_button_load, "field 'mIdButtonLoad'", Button.class);
		// Held apart from mIdButtonLoad because unbind nulls that field before it detaches the
		// listener.
		loadButtonView = view;
		// After a click, the debouncing listener posts a re-enable to the main thread and drops
		// any click that arrives before it runs, so a quick double tap calls loadMessage once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.loadMessage();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ReleaseGoodsActivity target = this.target;
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared before the fields so that a repeated call hits the guard above.
		this.target = null;

		target.goods_list = null;
		target.release_type_lin = null;
		target.change_address = null;
		target.release_lin = null;
		target.release_type = null;
		target.goods_num = null;
		target.all_text = null;
		target.id_company_text = null;
		target.ship_address = null;
		target.ship_people = null;
		target.id_company = null;
		target.check_all = null;
		target.order_id_text = null;
		target.release_but = null;
		target.scan_code = null;
		target.id_company_img = null;
		target.lin_release_goods = null;
		target.mIdErrorLayout = null;
		target.mIdTextViewErrorMessage = null;
		target.mIdImageViewIcon = null;
		target.mIdButtonLoad = null;

		// Removing the listener drops the view's reference to the anonymous class, which holds the
		// activity through the captured target.
		loadButtonView.setOnClickListener(null);
		loadButtonView = null;
	}
}
