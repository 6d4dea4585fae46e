/*
 * Connects ModifyUserInfoActivity to its layout. Each of the activity's 22 @BindView fields is
 * looked up in the given root view and assigned, and 12 views get a click listener that forwards
 * to onViewClicked. The click views are also kept in private fields so unbind can reach them,
 * including the four buttons the activity holds no field for. unbind clears the activity's view
 * fields, then removes every listener, and can succeed only once per binding.
 */
package com.bellatra.microstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microstore.R;

/**
 * 自动生成绑定类
 */
public class ModifyUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null first, which is how a second unbind call is
     * detected.
     */
    private ModifyUserInfoActivity target;

    /**
     * Every view that got a click listener, kept so unbind can detach it; viewDelImg,
     * viewEmailButton, viewNameButton and viewWxButton have no matching field in the activity.
     */
    private View viewImgOldNosee;
    private View viewImgOldSee;
    private View viewImgNew1Nosee;
    private View viewImgNew1See;
    private View viewImgNew2Nosee;
    private View viewImgNew2See;
    private View viewPasswordButton;
    private View viewDelImg;
    private View viewEmailButton;
    private View viewNameButton;
    private View viewWxButton;
    private View viewButtonLoad;

    @UiThread
    public ModifyUserInfoActivity_ViewBinding(ModifyUserInfoActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyUserInfoActivity_ViewBinding(final ModifyUserInfoActivity target, View source) {
        // target is final so the anonymous listeners can capture it; each one calls onViewClicked
        // with the clicked view, and that view's id picks the branch there.
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, using the quoted description, when
        // the id is missing from the layout; castView does the same when the view has another
        // type. So removing or retyping one of these views breaks binding as soon as it is
        // created.
        target.old_password = Utils.findRequiredViewAsType(source, R.id.id_old_password, "field 'old_password'", EditText.class);
        // For a view that is both a field and a click target, the view is found once, cast into
        // the field, remembered for unbind and then given its listener.
        view = Utils.findRequiredView(source, R.id.img_old_nosee, "field 'img_old_nosee' and method 'onViewClicked'");
        target.img_old_nosee = Utils.castView(view, R.id.img_old_nosee, "field 'img_old_nosee'", ImageView.class);
        viewImgOldNosee = view;
        // DebouncingOnClickListener ignores repeat clicks that come too soon after the previous
        // one before calling doClick, so a quick double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_old_see, "field 'img_old_see' and method 'onViewClicked'");
        target.img_old_see = Utils.castView(view, R.id.img_old_see, "field 'img_old_see'", ImageView.class);
        viewImgOldSee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.new_password1 = Utils.findRequiredViewAsType(source, R.id.id_new_password1, "field 'new_password1'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_new1_nosee, "field 'img_new1_nosee' and method 'onViewClicked'");
        target.img_new1_nosee = Utils.castView(view, R.id.img_new1_nosee, "field 'img_new1_nosee'", ImageView.class);
        viewImgNew1Nosee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_new1_see, "field 'img_new1_see' and method 'onViewClicked'");
        target.img_new1_see = Utils.castView(view, R.id.img_new1_see, "field 'img_new1_see'", ImageView.class);
        viewImgNew1See = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.new_password2 = Utils.findRequiredViewAsType(source, R.id.id_new_password2, "field 'new_password2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_new2_nosee, "field 'img_new2_nosee' and method 'onViewClicked'");
        target.img_new2_nosee = Utils.castView(view, R.id.img_new2_nosee, "field 'img_new2_nosee'", ImageView.class);
        viewImgNew2Nosee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_new2_see, "field 'img_new2_see' and method 'onViewClicked'");
        target.img_new2_see = Utils.castView(view, R.id.img_new2_see, "field 'img_new2_see'", ImageView.class);
        viewImgNew2See = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_password_button, "field 'password_button' and method 'onViewClicked'");
        target.password_button = Utils.castView(view, R.id.id_password_button, "field 'password_button'", Button.class);
        viewPasswordButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These containers, inputs and error views are bound as fields only and take no clicks.
        target.modify_password = Utils.findRequiredViewAsType(source, R.id.modify_password, "field 'modify_password'", LinearLayout.class);
        target.id_email = Utils.findRequiredViewAsType(source, R.id.id_email, "field 'id_email'", EditText.class);
        target.modify_email = Utils.findRequiredViewAsType(source, R.id.modify_email, "field 'modify_email'", LinearLayout.class);
        target.id_name = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'id_name'", EditText.class);
        target.modify_name = Utils.findRequiredViewAsType(source, R.id.modify_name, "field 'modify_name'", LinearLayout.class);
        target.id_wx = Utils.findRequiredViewAsType(source, R.id.id_wx, "field 'id_wx'", EditText.class);
        target.modify_wx = Utils.findRequiredViewAsType(source, R.id.modify_wx, "field 'modify_wx'", LinearLayout.class);
        target.modify_user_info_lin = Utils.findRequiredViewAsType(source, R.id.modify_user_info_lin, "field 'modify_user_info_lin'", LinearLayout.class);
        target.mIdImageViewIcon = Utils.findRequiredViewAsType(source, R.id.id_imageView_icon, "field 'mIdImageViewIcon'", ImageView.class);
        target.mIdTextViewErrorMessage = Utils.findRequiredViewAsType(source, R.id.id_textView_error_message, "field 'mIdTextViewErrorMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_button_load, "field 'mIdButtonLoad' and method 'onViewClicked'");
        target.mIdButtonLoad = Utils.castView(view, R.id.id_button_load, "field 'mIdButtonLoad'", Button.class);
        viewButtonLoad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIdErrorLayout = Utils.findRequiredViewAsType(source, R.id.id_error_layout, "field 'mIdErrorLayout'", RelativeLayout.class);
        // The last four click targets are found by id without a cast, since the activity keeps no
        // field for them; their description names only the method.
        view = Utils.findRequiredView(source, R.id.id_del_img, "method 'onViewClicked'");
        viewDelImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_email_button, "method 'onViewClicked'");
        viewEmailButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_name_button, "method 'onViewClicked'");
        viewNameButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_wx_button, "method 'onViewClicked'");
        viewWxButton = view;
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
        // target is read into a local and the field cleared before anything else, so a second call
        // finds null and throws.
        ModifyUserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the views; the activity must not
        // use these fields after unbind.
        target.old_password = null;
        target.img_old_nosee = null;
        target.img_old_see = null;
        target.new_password1 = null;
        target.img_new1_nosee = null;
        target.img_new1_see = null;
        target.new_password2 = null;
        target.img_new2_nosee = null;
        target.img_new2_see = null;
        target.password_button = null;
        target.modify_password = null;
        target.id_email = null;
        target.modify_email = null;
        target.id_name = null;
        target.modify_name = null;
        target.id_wx = null;
        target.modify_wx = null;
        target.modify_user_info_lin = null;
        target.mIdImageViewIcon = null;
        target.mIdTextViewErrorMessage = null;
        target.mIdButtonLoad = null;
        target.mIdErrorLayout = null;

        // Each listener holds the activity, so removing them cuts the link from the views back to
        // it; the stored view references are dropped afterwards.
        viewImgOldNosee.setOnClickListener(null);
        viewImgOldNosee = null;
        viewImgOldSee.setOnClickListener(null);
        viewImgOldSee = null;
        viewImgNew1Nosee.setOnClickListener(null);
        viewImgNew1Nosee = null;
        viewImgNew1See.setOnClickListener(null);
        viewImgNew1See = null;
        viewImgNew2Nosee.setOnClickListener(null);
        viewImgNew2Nosee = null;
        viewImgNew2See.setOnClickListener(null);
        viewImgNew2See = null;
        viewPasswordButton.setOnClickListener(null);
        viewPasswordButton = null;
        viewButtonLoad.setOnClickListener(null);
        viewButtonLoad = null;
        viewDelImg.setOnClickListener(null);
        viewDelImg = null;
        viewEmailButton.setOnClickListener(null);
        viewEmailButton = null;
        viewNameButton.setOnClickListener(null);
        viewNameButton = null;
        viewWxButton.setOnClickListener(null);
        viewWxButton = null;
    }
}
