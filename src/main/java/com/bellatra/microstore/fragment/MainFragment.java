/*
 * Shows a store dashboard and leads to order lists, product management and product publishing.
 * When initView runs it binds views and click handlers, sets up pull-to-refresh, requests the
 * dashboard as type 1000 and builds the gallery config. loadDashboard sends the saved token and
 * branches on the response code. On success it stores the parsed data in the static
 * MainActivity.dashboard field, which both bind methods read. Publishing goes from an action sheet
 * to a permission request, then to the camera or the gallery, and the chosen photos are handed to
 * IssueProductActivity.
 */
package com.bellatra.microstore.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import callback.StringCallback;

import com.adorkable.iosdialog.ActionSheetDialog;
import com.bellatra.microstore.R;
import com.bellatra.microstore.activity.IssueProductActivity;
import com.bellatra.microstore.activity.MainActivity;
import com.bellatra.microstore.activity.ProductManagerActivity;
import com.bellatra.microstore.base.BaseFragment;
import com.bellatra.microstore.bean.Dashboard;
import com.bellatra.microstore.order.ui.activity.OrderActivity;
import com.bellatra.microstore.util.ApiConstants;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.PermissionHelper;
import com.bellatra.microstore.util.RiseNumberTextView;
import com.bellatra.microstore.util.SharedPrefsUtil;
import com.bellatra.microstore.util.ToastUtil;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import request.HttpRequest;

public class MainFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {
    private ImageView headLogoView;
    private RiseNumberTextView transactionText;
    private ImageView errorIconView;
    public TextView vipText;
    public TextView orderCountText;
    public TextView todayUserText;
    public TextView todayCommissionText;
    public TextView errorMessageText;
    public Button loadButton;
    private BGARefreshLayout refreshLayout;
    private RelativeLayout errorLayout;
    private String token;
    private TextView issueView;
    /**
     * Null until initPhotoConfig runs at the end of initView; the permission callbacks pass it to
     * GalleryFinal.
     */
    private FunctionConfig galleryConfig;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No inflation happens here; the method returns the rootView that BaseFragment holds after
        // the super call, and every findViewById in initView goes through it.
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        Intent i;
        // Order areas open OrderActivity with type 2, 1 or 4, the two product areas open
        // ProductManagerActivity with tab 0 or 1, and the publish text opens the photo chooser.
        switch (v.getId()) {
            case R.id.ll_to_be_shipped:
                openOrderList(getActivity(),2);
                break;
            case R.id.ll_payment:
                openOrderList(getActivity(),1);
                break;
            case R.id.ll_refund:
                openOrderList(getActivity(), 4);
                break;
            case R.id.ll_sold:
                i = new Intent(getActivity(), ProductManagerActivity.class);
                i.putExtra("tab", 0);
                startActivity(i);
                break;
            case R.id.ll_store:
                i = new Intent(getActivity(), ProductManagerActivity.class);
                i.putExtra("tab", 1);
                startActivity(i);
                break;
            case R.id.tv_issue:
                // 发布商品
                showIssueChooser();
                break;
            default:
                break;

        }
    }

    private void showIssueChooser() {
        String[] items = new String[]{"拍照", "从手机相册选择"};
        AppCommonUtils.showActionSheet(getContext(), items, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int position) {
                // Position 1 takes the camera path, which needs CAMERA and storage permission; any
                // other position takes the multi-select gallery path, which needs only storage
                // permission.
                if (position == 1) { // 拍照
                    requestCameraThenPick();
                } else { // 从手机相册选择
                    requestStoragePermissionThenPick();
                }
            }

        });
    }

    private void requestCameraThenPick() {
        // Both permission paths use request code 1. On grant, the action sheet is dismissed before
        // GalleryFinal opens. On denial, the app's settings screen is opened.
        PermissionHelper.requestPermissions(getActivity(), 1, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionHelper.PermissionCallback() {
            @SuppressLint("WrongConstant")
            @Override
            public void onGranted() {
                AppCommonUtils.dismissDialogs();
                // Request code 1000 is not checked by photoResultCallback, so camera and gallery
                // results are handled the same way.
                GalleryFinal.openCamera(1000, galleryConfig, photoResultCallback);
            }

            @Override
            public void onDenied() {
                AppCommonUtils.dismissDialogs();
                PermissionHelper.openAppSettings(getActivity());
            }
        }
        );
    }

    private void requestStoragePermissionThenPick() {
        PermissionHelper.requestPermissions(getActivity(), 1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionHelper.PermissionCallback() {
            @SuppressLint("WrongConstant")
            @Override
            public void onGranted() {
                AppCommonUtils.dismissDialogs();
                // Up to 5 photos can be picked, per setMutiSelectMaxSize in galleryConfig; request
                // code 2000 is likewise not checked.
                GalleryFinal.openGalleryMuti(2000, galleryConfig, photoResultCallback);
            }

            @Override
            public void onDenied() {
                AppCommonUtils.dismissDialogs();
                PermissionHelper.openAppSettings(getActivity());
            }
        });
    }

    /**
     * Serves both the camera and the gallery. A non-null result list is forwarded to
     * IssueProductActivity, and a null list is ignored.
     */
    private GalleryFinal.OnHanlderResultCallback photoResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                // The cast requires GalleryFinal to return an ArrayList. As an ArrayList, the list
                // goes into the Intent through the Serializable putExtra overload.
                ArrayList<PhotoInfo> list = (ArrayList<PhotoInfo>) resultList;
                Intent i = new Intent(getActivity(), IssueProductActivity.class);
                i.putExtra("list", list);
                startActivity(i);
                AppCommonUtils.dismissDialogs();
            }
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // A failure only shows GalleryFinal's message as a toast; nothing else on the screen
            // changes.
            Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
        }

    };

    @Override
    public int getLayoutId() {
        return R.layout.content_main;
    }

    @Override
    public void initView() {
        // Read once here, so a token saved later is not sent by loadDashboard until initView runs
        // again.
        token = SharedPrefsUtil.getString(getActivity(), "token");
        issueView = (TextView) rootView.findViewById(R.id.tv_issue);
        issueView.setOnClickListener(this);
        rootView.findViewById(R.id.ll_sold).setOnClickListener(this);
        rootView.findViewById(R.id.ll_store).setOnClickListener(this);
        transactionText = (RiseNumberTextView) rootView.findViewById(R.id.transaction);
        headLogoView = (ImageView) rootView.findViewById(R.id.id_my_headLogo);
        vipText = (TextView) rootView.findViewById(R.id.accvip);
        orderCountText = (TextView) rootView.findViewById(R.id.accindent);
        todayUserText = (TextView) rootView.findViewById(R.id.todayuser);
        todayCommissionText = (TextView) rootView.findViewById(R.id.todaycommission);
        refreshLayout = (BGARefreshLayout) rootView.findViewById(R.id.id_all_refresh);
        errorLayout = (RelativeLayout) rootView.findViewById(R.id.id_error_layout);
        errorMessageText = (TextView) errorLayout.findViewById(R.id.id_textView_error_message);
        errorIconView = (ImageView) errorLayout.findViewById(R.id.id_imageView_icon);
        loadButton = (Button) errorLayout.findViewById(R.id.id_button_load);
        // The retry runs as a first load (type 1000), so the loading dialog appears again.
        loadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDashboard(1000);
            }
        });
        rootView.findViewById(R.id.ll_to_be_shipped).setOnClickListener(this);
        rootView.findViewById(R.id.ll_payment).setOnClickListener(this);
        rootView.findViewById(R.id.ll_refund).setOnClickListener(this);
        refreshLayout.setDelegate(this);
        // The false argument disables the load-more footer, matching
        // onBGARefreshLayoutBeginLoadingMore returning false.
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        // The request can start before initPhotoConfig, because galleryConfig is read only after
        // the user picks a publish option.
        loadDashboard(1000);
        initPhotoConfig();

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // A pull runs as type 1001, so no loading dialog is shown; the refresh header is stopped
        // later by finishLoading.
        loadDashboard(1001);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false tells the layout there is nothing more to load, so only pull-to-refresh
        // is active.
        return false;
    }

    public void initPhotoConfig() {
        // Enables the camera and preview and caps multi-select at 5 photos; both the camera and
        // gallery paths use this config.
        FunctionConfig theme = new FunctionConfig.Builder()
                .setEnableCamera(true)
                .setEnablePreview(true)
                .setMutiSelectMaxSize(5)
                .build();
        galleryConfig = theme;
    }

    private void openOrderList(Context context, int pType) {
        Intent i = new Intent(context, OrderActivity.class);
        i.putExtra("type", pType);
        context.startActivity(i);
    }

    public void setTransactionAmount(String moneyAmount) {

        // Parses the text and animates transactionText up to that number over 2000 ms, so "12.5"
        // counts up to 12.5. Text that is not a float literal makes Float.parseFloat throw
        // NumberFormatException.
        Float floatMoney = Float.parseFloat(moneyAmount);
        transactionText.withNumber(floatMoney);
        transactionText.setDuration(2000);
        transactionText.start();

        transactionText.setOnEndListener(new RiseNumberTextView.OnEndListener() {
            @Override
            public void onEnd() {
            }
        });

    }

    @SuppressLint("WrongConstant")
    public void showError(String errorMessage, int imageResourceId) {
        // Swaps the refresh layout for the error layout, sets the message and icon, and always
        // shows the reload button. Callers that want no retry must hide the button afterwards, as
        // the 10002 branch does.
        errorMessageText.setText(errorMessage);
        errorIconView.setImageResource(imageResourceId);
        loadButton.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);

    }

    /**
     * Stops both progress indicators. It runs after every response, in handleResponse's finally
     * block and in onError, so neither the dialog nor the refresh header stays up.
     */
    private void finishLoading() {
        dismissLoading();
        refreshLayout.endRefreshing();
    }

    private void bindDashboardAnimated() {
        // Both bind methods read MainActivity.dashboard and its data, so they need a successful
        // load first; a null field or null data throws NullPointerException. Numbers become text
        // by appending an empty string.
        headLogoView.setImageURI(Uri.parse(MainActivity.dashboard.getData().getLogo()));
        // As written, vipText receives trade_count and orderCountText receives guider_count.
        vipText.setText(MainActivity.dashboard.getData().getTrade_count() + "");
        orderCountText.setText(MainActivity.dashboard.getData().getGuider_count() + "");
        todayUserText.setText(MainActivity.dashboard.getData().getMember_count() + "");
        todayCommissionText.setText(MainActivity.dashboard.getData().getGuider_comission());
        setTransactionAmount(MainActivity.dashboard.getData().getTrade_amount() + "");
    }

    /**
     * Applies the same bindings without animation. The trade amount is only stored as
     * transactionText's tag, so the number shown there is not changed.
     */
    public void bindDashboard() {
        headLogoView.setImageURI(Uri.parse(MainActivity.dashboard.getData().getLogo()));
        vipText.setText(MainActivity.dashboard.getData().getTrade_count() + "");
        orderCountText.setText(MainActivity.dashboard.getData().getGuider_count() + "");
        todayUserText.setText(MainActivity.dashboard.getData().getMember_count() + "");
        todayCommissionText.setText(MainActivity.dashboard.getData().getGuider_comission());
        transactionText.setTag(MainActivity.dashboard.getData().getTrade_amount());
    }

    // type 1000: first load with loading view, 1001: pull-to-refresh
    public void loadDashboard(final int type) {
        if (1000 == type) {
            showLoadingDialog();
        }
        // The token read in initView is the only parameter sent with the request.
        HttpRequest request = (HttpRequest) okgo.OkGo.get(ApiConstants.SHOP_BASEINFO_URL)
                .params("token", token);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, okhttp3.Call call, Response response) {
                // Delegates to handleResponse, whose finally block ends the progress indicators
                // whatever the outcome.
                handleResponse(s, call, response);
            }

            public void handleResponse(String s, okhttp3.Call call, Response response) {
                Logger.json(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // optString returns an empty string when code is missing, so no branch matches
                    // and only finishLoading runs. The same holds for any code not listed below.
                    String errorCode = jsonObject.optString("code", "");
                    // Code 10001 forces a logout dialog. Codes 1 and 10002 show the error layout,
                    // and 10002 also hides the reload button, so no retry is offered. Code 0 is
                    // handled only while the fragment has an activity.
                    if ("10001".equals(errorCode)) {
                        AppCommonUtils.showForcedLogoutDialog(getActivity());
                    } else if ("1".equals(errorCode)) {
                        showError("数据请求错误!", R.mipmap.icon_error);
                    } else if ("10002".equals(errorCode)) {
                        showError("没有相关权限!", R.mipmap.icon_error);
                        loadButton.setVisibility(View.GONE);
                    } else if ("0".equals(errorCode) && getActivity() != null) {
                        // The raw JSON is cached under homecontent before parsing, so the cache
                        // holds the new text even if Gson then throws.
                        SharedPrefsUtil.putString(getActivity(), "homecontent", s);
                        MainActivity.dashboard = new Gson().fromJson(s, Dashboard.class);
                        // Both branches swap the error layout for the content. The 1001 branch
                        // also ends the refresh header, which finishLoading does again in the
                        // finally block.
                        if (type == 1000) {
                            errorLayout.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        } else {
                            errorLayout.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            refreshLayout.endRefreshing();
                        }
                        // The data is bound before refreshUserInfo is called. That call requires
                        // the host to be a MainActivity; any other host throws ClassCastException.
                        bindDashboardAnimated();
                        ((MainActivity) getActivity()).refreshUserInfo();
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only printed. The layouts stay as they were, and the
                    // finally block still clears the progress indicators.
                    e.printStackTrace();
                } finally {
                    finishLoading();
                }
            }

            @Override
            public void onError(okhttp3.Call call, Response response, Exception e) {
                // A failed request stops the progress indicators and shows a toast, but does not
                // show the error layout or the reload button.
                super.onError(call, response, e);
                Logger.i("error:" + e.getLocalizedMessage());
                finishLoading();
                ToastUtil.showToast("数据请求失败");
            }
        });
    }

}
