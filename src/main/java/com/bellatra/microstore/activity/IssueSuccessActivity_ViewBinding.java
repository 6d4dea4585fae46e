/*
 * Connects IssueSuccessActivity's layout to its view fields and click handler, in ButterKnife's
 * binder form. The constructor looks up each view by id in source, casts it to the field's type
 * and stores it in the activity. The twelve clickable views also get a DebouncingOnClickListener
 * that forwards to onViewClicked, and each is kept in a private field. unbind reverses this by
 * clearing the activity's fields and removing those listeners. Binding must happen after the
 * layout is set, and unbind may run only once.
 */
package com.bellatra.microstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;

public class IssueSuccessActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which uses it to detect that the bindings are already cleared.
     */
    private IssueSuccessActivity target;

    /**
     * Kept only so unbind can remove the listeners attached here.
     */
    private View viewPyq;
    private View viewWx;
    private View viewQq;
    private View viewQqzone;
    private View viewEwm;
    private View viewRlVip;
    private View viewRlTime;
    private View viewRlLimit;
    private View viewRlSell;
    private View viewRlOrig;
    private View viewRlStore;
    private View viewRlRow;

    @UiThread
    public IssueSuccessActivity_ViewBinding(IssueSuccessActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IssueSuccessActivity_ViewBinding(final IssueSuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description when the id is missing from the layout, so
        // a missing view shows up at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.pyq, "field 'pyq' and method 'onViewClicked'");
        // castView checks the found view against the field's type; here pyq must be an
        // ImageButton.
        target.pyq = Utils.castView(view, R.id.pyq, "field 'pyq'", ImageButton.class);
        viewPyq = view;
        // The debouncing listener ignores further taps until the main thread re-enables clicks, so
        // a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The other share buttons go through the same lookup, cast and listener steps.
        view = Utils.findRequiredView(source, R.id.wx, "field 'wx' and method 'onViewClicked'");
        target.wx = Utils.castView(view, R.id.wx, "field 'wx'", ImageButton.class);
        viewWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qq, "field 'qq' and method 'onViewClicked'");
        target.qq = Utils.castView(view, R.id.qq, "field 'qq'", ImageButton.class);
        viewQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qqzone, "field 'qqzone' and method 'onViewClicked'");
        target.qqzone = Utils.castView(view, R.id.qqzone, "field 'qqzone'", ImageButton.class);
        viewQqzone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ewm, "field 'ewm' and method 'onViewClicked'");
        target.ewm = Utils.castView(view, R.id.ewm, "field 'ewm'", ImageButton.class);
        viewEwm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Labels are only looked up and cast; they get no listener.
        target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
        // Every settings row routes to the same onViewClicked, which tells the rows apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.rl_vip, "field 'rlVip' and method 'onViewClicked'");
        target.rlVip = Utils.castView(view, R.id.rl_vip, "field 'rlVip'", RelativeLayout.class);
        viewRlVip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
        target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
        viewRlTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_limit, "field 'rlLimit' and method 'onViewClicked'");
        target.rlLimit = Utils.castView(view, R.id.rl_limit, "field 'rlLimit'", RelativeLayout.class);
        viewRlLimit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_sell, "field 'rlSell' and method 'onViewClicked'");
        target.rlSell = Utils.castView(view, R.id.rl_sell, "field 'rlSell'", RelativeLayout.class);
        viewRlSell = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOrig = Utils.findRequiredViewAsType(source, R.id.tv_orig, "field 'tvOrig'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_orig, "field 'rlOrig' and method 'onViewClicked'");
        target.rlOrig = Utils.castView(view, R.id.rl_orig, "field 'rlOrig'", RelativeLayout.class);
        viewRlOrig = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_store, "field 'rlStore' and method 'onViewClicked'");
        target.rlStore = Utils.castView(view, R.id.rl_store, "field 'rlStore'", RelativeLayout.class);
        viewRlStore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRow = Utils.findRequiredViewAsType(source, R.id.tv_row, "field 'tvRow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_row, "field 'rlRow' and method 'onViewClicked'");
        target.rlRow = Utils.castView(view, R.id.rl_row, "field 'rlRow'", RelativeLayout.class);
        viewRlRow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IssueSuccessActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below, so the guard above stops any later call.
        this.target = null;

        // Nulling the activity's view fields lets the views be released along with the layout.
        target.pyq = null;
        target.wx = null;
        target.qq = null;
        target.qqzone = null;
        target.ewm = null;
        target.tvVip = null;
        target.rlVip = null;
        target.tvTime = null;
        target.rlTime = null;
        target.tvLimit = null;
        target.rlLimit = null;
        target.tvSell = null;
        target.rlSell = null;
        target.tvOrig = null;
        target.rlOrig = null;
        target.tvStore = null;
        target.rlStore = null;
        target.tvRow = null;
        target.rlRow = null;

        // Listeners are removed so the released views no longer call into the activity.
        viewPyq.setOnClickListener(null);
        viewPyq = null;
        viewWx.setOnClickListener(null);
        viewWx = null;
        viewQq.setOnClickListener(null);
        viewQq = null;
        viewQqzone.setOnClickListener(null);
        viewQqzone = null;
        viewEwm.setOnClickListener(null);
        viewEwm = null;
        viewRlVip.setOnClickListener(null);
        viewRlVip = null;
        viewRlTime.setOnClickListener(null);
        viewRlTime = null;
        viewRlLimit.setOnClickListener(null);
        viewRlLimit = null;
        viewRlSell.setOnClickListener(null);
        viewRlSell = null;
        viewRlOrig.setOnClickListener(null);
        viewRlOrig = null;
        viewRlStore.setOnClickListener(null);
        viewRlStore = null;
        viewRlRow.setOnClickListener(null);
        viewRlRow = null;
    }
}
