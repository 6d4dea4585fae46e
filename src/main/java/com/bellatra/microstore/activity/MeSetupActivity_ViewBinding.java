package com.bellatra.microstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;

public class MeSetupActivity_ViewBinding implements Unbinder {
    private MeSetupActivity target;

    @UiThread
    public MeSetupActivity_ViewBinding(MeSetupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeSetupActivity_ViewBinding(MeSetupActivity target, View source) {
        this.target = target;

        target.Release_Notes = Utils.findRequiredViewAsType(source, R.id.release_notes, "field 'Release_Notes'", RelativeLayout.class);
        target.Settings_versionBtn = Utils.findRequiredViewAsType(source, R.id.settings_versionBtn, "field 'Settings_versionBtn'", RelativeLayout.class);
        target.Settings_ExitBtn = Utils.findRequiredViewAsType(source, R.id.settings_exitBtn, "field 'Settings_ExitBtn'", LinearLayout.class);
        target.settings_versionText = Utils.findRequiredViewAsType(source, R.id.settings_versionText, "field 'settings_versionText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeSetupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Release_Notes = null;
        target.Settings_versionBtn = null;
        target.Settings_ExitBtn = null;
        target.settings_versionText = null;
    }
}
