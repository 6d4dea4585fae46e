/*
 * Wires IssueProductActivity's layout to the activity. The two-argument constructor looks up every
 * view under a root and stores it in the activity's field, and for eleven clickable rows it
 * installs a listener that forwards to onViewClicked; the one-argument constructor only picks the
 * window's decor view as that root. Every lookup is required, so a missing id or a view of the
 * wrong type fails at construction with the quoted field description. unbind reverses the work: it
 * clears the activity's fields, then detaches listeners through views it kept itself, and it may
 * run only once per binding.
 */
package com.bellatra.microstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;

public class IssueProductActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here means this binding has already
     * been released.
     */
    private IssueProductActivity target;
    /**
     * Each view* field keeps its own reference to a clickable row, because unbind nulls the
     * activity's fields before it detaches the listeners and still needs the views at that point.
     */
    private View viewRvTransport;
    private View viewRvCity;
    private View viewRvClass;
    private View viewRvDetail;
    private View viewRlVip;
    private View viewRlTime;
    private View viewRlLimit;
    private View viewRlSell;
    private View viewRlOrig;
    private View viewRlStore;
    private View viewRlRow;

    /**
     * Both constructors touch views, so they are marked to run on the main thread.
     */
    @UiThread
    public IssueProductActivity_ViewBinding(IssueProductActivity target) {
        // The decor view is the root of the whole window, so the lookups reach the content layout
        // only after it has been set; called earlier, the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IssueProductActivity_ViewBinding(final IssueProductActivity target, View source) {
        this.target = target;

        // Reused for each clickable row: the row is looked up once, cast into the activity's
        // field, remembered in a view* field, then given its listener.
        View view;
        // Bound without a listener; only the rows whose description names onViewClicked get one.
        target.lvPhoto = Utils.findRequiredViewAsType(source, R.id.lv_photo, "field 'lvPhoto'", LinearLayout.class);
        // The description names both the field and the method, so a failure message says which
        // binding needed the missing view.
        view = Utils.findRequiredView(source, R.id.rv_class, "field 'rvClass' and method 'onViewClicked'");
        // castView checks the type, so a view with this id that is not a RelativeLayout fails here
        // rather than at a later cast in the activity.
        target.rvClass = Utils.castView(view, R.id.rv_class, "field 'rvClass'", RelativeLayout.class);
        viewRvClass = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still pending, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eleven rows call the same onViewClicked with the clicked view, so the
                // activity has to tell them apart by the view's id.
                target.onViewClicked(v);
            }
        });
        // Rows are bound in this order rather than in field order; the order has no effect because
        // each row is handled on its own.
        view = Utils.findRequiredView(source, R.id.rv_transport, "field 'rvTransport' and method 'onViewClicked'");
        target.rvTransport = Utils.castView(view, R.id.rv_transport, "field 'rvTransport'", RelativeLayout.class);
        viewRvTransport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_city, "field 'rvCity' and method 'onViewClicked'");
        target.rvCity = Utils.castView(view, R.id.rv_city, "field 'rvCity'", RelativeLayout.class);
        viewRvCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_detail, "field 'rvDetail' and method 'onViewClicked'");
        target.rvDetail = Utils.castView(view, R.id.rv_detail, "field 'rvDetail'", RelativeLayout.class);
        viewRvDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_vip, "field 'rlVip' and method 'onViewClicked'");
        target.rlVip = Utils.castView(view, R.id.rl_vip, "field 'rlVip'", RelativeLayout.class);
        viewRlVip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
        target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
        viewRlTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_limit, "field 'rlLimit' and method 'onViewClicked'");
        target.rlLimit = Utils.castView(view, R.id.rl_limit, "field 'rlLimit'", RelativeLayout.class);
        viewRlLimit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sell, "field 'rlSell' and method 'onViewClicked'");
        target.rlSell = Utils.castView(view, R.id.rl_sell, "field 'rlSell'", RelativeLayout.class);
        viewRlSell = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_orig, "field 'rlOrig' and method 'onViewClicked'");
        target.rlOrig = Utils.castView(view, R.id.rl_orig, "field 'rlOrig'", RelativeLayout.class);
        viewRlOrig = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_store, "field 'rlStore' and method 'onViewClicked'");
        target.rlStore = Utils.castView(view, R.id.rl_store, "field 'rlStore'", RelativeLayout.class);
        viewRlStore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_row, "field 'rlRow' and method 'onViewClicked'");
        target.rlRow = Utils.castView(view, R.id.rl_row, "field 'rlRow'", RelativeLayout.class);
        viewRlRow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on only fields are bound; these views get no listener from this class, and
        // unbind has nothing to detach for them.
        target.rlSize = Utils.findRequiredViewAsType(source, R.id.rl_size, "field 'rlSize'", RelativeLayout.class);
        // tvDesc, tvPrice and tvCount are EditText despite the tv prefix, so the activity can read
        // typed text from them.
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", EditText.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", EditText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", EditText.class);
        target.tvTransport = Utils.findRequiredViewAsType(source, R.id.tv_transport, "field 'tvTransport'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
        target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
        target.tvOrig = Utils.findRequiredViewAsType(source, R.id.tv_orig, "field 'tvOrig'", TextView.class);
        target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
        target.tvRow = Utils.findRequiredViewAsType(source, R.id.tv_row, "field 'tvRow'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.tvCityDesc = Utils.findRequiredViewAsType(source, R.id.tv_city_desc, "field 'tvCityDesc'", TextView.class);
        target.tvDetailDesc = Utils.findRequiredViewAsType(source, R.id.tv_detail_desc, "field 'tvDetailDesc'", TextView.class);
        target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
        target.tvAlertDesc = Utils.findRequiredViewAsType(source, R.id.tv_alert_desc, "field 'tvAlertDesc'", TextView.class);
        target.tvDgg = Utils.findRequiredViewAsType(source, R.id.tv_dgg, "field 'tvDgg'", TextView.class);
        // llStore and llPrice are bound as RelativeLayout despite the ll prefix; the layout must
        // declare them that way or this lookup fails.
        target.llStore = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'llStore'", RelativeLayout.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local so the field can be cleared before the activity's fields
        // are.
        IssueProductActivity target = this.target;
        // A second unbind finds target null and throws, so each binding is released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field leaves the activity with no references into the view tree; the
        // activity must not use these fields after unbind.
        target.lvPhoto = null;
        target.rvClass = null;
        target.rvTransport = null;
        target.rvCity = null;
        target.rvDetail = null;
        target.rlVip = null;
        target.rlTime = null;
        target.rlLimit = null;
        target.rlSell = null;
        target.rlOrig = null;
        target.rlStore = null;
        target.rlRow = null;
        target.rlSize = null;
        target.tvDesc = null;
        target.tvClass = null;
        target.tvPrice = null;
        target.tvCount = null;
        target.tvTransport = null;
        target.tvCity = null;
        target.tvVip = null;
        target.tvLimit = null;
        target.tvSell = null;
        target.tvOrig = null;
        target.tvStore = null;
        target.tvRow = null;
        target.tvTime = null;
        target.tvSize = null;
        target.tvDetail = null;
        target.tvCityDesc = null;
        target.tvDetailDesc = null;
        target.tvAlert = null;
        target.tvAlertDesc = null;
        target.tvDgg = null;
        target.llStore = null;
        target.llPrice = null;

        // The anonymous listeners capture the activity, so they are removed from the kept views to
        // stop the view tree from reaching it; after that the binding drops its own references.
        viewRvTransport.setOnClickListener(null);
        viewRvTransport = null;
        viewRvCity.setOnClickListener(null);
        viewRvCity = null;
        viewRvClass.setOnClickListener(null);
        viewRvClass = null;
        viewRvDetail.setOnClickListener(null);
        viewRvDetail = null;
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
