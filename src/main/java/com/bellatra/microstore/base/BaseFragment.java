package com.bellatra.microstore.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bellatra.microstore.event.BaseEvent;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.PermissionHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base fragment: inflates the layout and registers the event bus
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    private Dialog loadingDialog;

    protected View rootView;

    /**
     * Must return a layout resource; onCreateView inflates it.
     */
    public abstract int getLayoutId();

    public abstract void initView();

    /**
     * inflate the layout given by getLayoutId
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return View
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the view to the container.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so rootView is already set when initView is called.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart is paired with unregistration in onStop. Keep them balanced, because
        // EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Gives every subclass a subscriber method so register succeeds. It runs off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(BaseEvent event) {

    }


    /**
     * show the loading dialog
     */
    protected void showLoadingDialog() {
        // The dialog is created once per fragment and then reused.
        if (loadingDialog == null) {
            loadingDialog = AppCommonUtils.createProgressDialog(getContext());
        }
        loadingDialog.show();
    }

    protected void dismissLoading() {
        // Does nothing if showLoadingDialog was never called.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** 点击事件监听 **/
    @Override
    public void onClick(View view) {

    }

    /**
     * 将权限请求结果交给 PermissionHelper 处理
     **/
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
