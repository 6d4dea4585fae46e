/*
 * Binds InviteActivity's annotated fields with Butter Knife: the constructor finds each view by id
 * and reads the two strings from resources. The one-argument constructor uses the window's decor
 * view as the root to search. unbind clears the view fields once; a second call throws.
 */
package com.bellatra.microstore.activity;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;
import com.bellatra.microstore.util.RiseNumberTextView;

public class InviteActivity_ViewBinding implements Unbinder {
    private InviteActivity target;

    @UiThread
    public InviteActivity_ViewBinding(InviteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteActivity_ViewBinding(InviteActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted field name is used in that error message.
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.rule_webview, "field 'tvRule'", WebView.class);
        target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
        target.tvShareUrl = Utils.findRequiredViewAsType(source, R.id.tv_share_url, "field 'tvShareUrl'", TextView.class);
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
        target.mAwardRuleLinearlayout = Utils.findRequiredViewAsType(source, R.id.award_rule_linearlayout, "field 'mAwardRuleLinearlayout'", LinearLayout.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", RiseNumberTextView.class);

        // Strings are read through the source view's context, so they follow that context's
        // configuration.
        Resources res = source.getContext().getResources();
        target.mInviteUrl = res.getString(R.string.invite_url);
        target.mInviteRule = res.getString(R.string.invite_rule);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteActivity target = this.target;
        // Clearing target first makes any further unbind call hit this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; the two string fields keep their values.
        target.tvRule = null;
        target.tvShareTitle = null;
        target.tvShareUrl = null;
        target.btnShare = null;
        target.mAwardRuleLinearlayout = null;
        target.tvNum = null;
    }
}
