/*
 * Binds MessageNotificationOneActivity's view fields from a root view and routes clicks on the
 * load button to onBtnLoadClicked. The one-argument constructor uses the window's decor view as
 * that root. unbind reverses the work by clearing every bound field and removing the click
 * listener, and it can succeed only once.
 */
package com.bellatra.microstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bellatra.microstore.R;

public class MessageNotificationOneActivity_ViewBinding implements Unbinder
{

    private MessageNotificationOneActivity activity;

    /**
     * Kept separately so that unbind can still remove the click listener after the activity
     * reference has been cleared.
     */
    private View loadButtonClickListenerView;

    @UiThread
    public MessageNotificationOneActivity_ViewBinding(MessageNotificationOneActivity activity)
    {
        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be found under it.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MessageNotificationOneActivity_ViewBinding(final MessageNotificationOneActivity activity, View source)
    {
        this.activity = activity;

        // findRequiredViewAsType throws when the id is absent or the view has a different type,
        // and the quoted field name goes into that error message.
        activity.mIdAllRefresh = Utils.findRequiredViewAsType(source, R.id.id_all_refresh, "field 'mIdAllRefresh'", BGARefreshLayout.class);
        activity.mIdDetailList = Utils.findRequiredViewAsType(source, R.id.id_detail_list, "field 'mIdDetailList'", ListView.class);
        activity.mIdErrorLayout = Utils.findRequiredViewAsType(source, R.id.id_error_layout, "field 'mIdErrorLayout'", RelativeLayout.class);
        activity.mIdTextViewErrorMessage = Utils.findRequiredViewAsType(source, R.id.id_textView_error_message, "field 'mIdTextViewErrorMessage'", TextView.class);
        activity.mIdImageViewIcon = Utils.findRequiredViewAsType(source, R.id.id_imageView_icon, "field 'mIdImageViewIcon'", ImageView.class);
        // A single lookup serves both the button field and its click binding, so the description
        // string names both.
        View view = Utils.findRequiredView(source, R.id.id_button_load, "field 'mIdButtonLoad' and method 'onBtnLoadClicked'");
        activity.mIdButtonLoad = Utils.castView(view, R.id.id_button_load, "field 'mIdButtonLoad'", Button.class);
        loadButtonClickListenerView = view;
        // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
        // double tap starts only one reload.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                activity.onBtnLoadClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        MessageNotificationOneActivity target = this.activity;
        // A second unbind finds activity already null and throws.
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;

        target.mIdAllRefresh = null;
        target.mIdDetailList = null;
        target.mIdErrorLayout = null;
        target.mIdTextViewErrorMessage = null;
        target.mIdImageViewIcon = null;
        target.mIdButtonLoad = null;

        loadButtonClickListenerView.setOnClickListener(null);
        loadButtonClickListenerView = null;
    }

}
