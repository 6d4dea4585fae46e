/*
 * Lets the user pick shipping options for a product from an expandable list and returns them to
 * the caller with IssueProductActivity.RESULT_TRANSPORT_SELECT. onCreate asks TransportPresenter
 * to load the options. showTransports builds the adapter, opens the group whose id matches the
 * shipment_id extra and fills it with counts from the intent. The expand and collapse listeners
 * keep a single group open once one has been opened. Save and back both read the selection through
 * presenter.getSelectedItems(adapter): with nothing selected, save does nothing and back exits
 * without asking.
 */
package com.bellatra.microstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import app.presenter.BasePresenter;
import app.presenter.TransportPresenter;
import app.view.callback.TransportView;

import butterknife.BindView;

import com.bellatra.microstore.R;
import com.bellatra.microstore.adapter.TransportExpandableAdapter;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.bean.TransportItembean;
import com.bellatra.microstore.model.TransportBean;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.ToastUtil;
import com.bellatra.microstore.view.NoScrollExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class SetTransportActivity extends BaseActivity implements ExpandableListView.OnGroupCollapseListener,
        ExpandableListView.OnGroupExpandListener, TransportView {

    @BindView(R.id.elv_list)
    NoScrollExpandableListView mListView;

    private static final String TAG = "SetTransportActivity";
    private TransportExpandableAdapter adapter;
    private int shipmentId;
    /**
     * Index of the open group, -1 until one is opened.
     */
    private int expandedGroup = -1;
    private String postage;
    private String weight;
    private String volume;

    private OnActionListener backAction = new OnActionListener() {
        @Override
        public void onAction() {
            onBackPressed();
        }
    };

    private OnActionListener saveAction = new OnActionListener() {
        @Override
        public void onAction() {
            ArrayList<TransportItembean> beans = ((TransportPresenter) presenter).getSelectedItems(adapter);
            // There is nothing to return, so the screen stays open.
            if (beans == null || beans.size() == 0) {
                return;
            }

            Intent intent = new Intent();
            intent.putExtra("transport", beans);
            setResult(IssueProductActivity.RESULT_TRANSPORT_SELECT, intent);
            finish();
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleRes(R.string.set_transport);
        setRightButton(0, "保存", saveAction);
        setRightEnabled(false);
        // backAction calls onBackPressed, so wherever BaseActivity invokes backListener, the exit
        // confirmation applies.
        backListener = backAction;

        ((TransportPresenter) presenter).loadTransports();
    }

    @Override
    public void onBackPressed() {
        ArrayList<TransportItembean> beans = ((TransportPresenter) presenter).getSelectedItems(adapter);
        if (beans == null || beans.isEmpty()) {
            super.onBackPressed();
        } else {
            // With items selected, leaving asks for confirmation because the selection is not
            // returned.
            AppCommonUtils.showButtonDialog(this, "确认退出？", "退出则不保存信息",
                    new String[]{"退出", "取消"}, new View.OnClickListener[]{
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AppCommonUtils.dismissDialogs();
                                    finish();
                                }
                            }
                    });
        }
    }

    @Override
    protected void handleIntent() {
        super.handleIntent();

        if (getIntent() != null) {
            shipmentId = getIntent().getIntExtra("shipment_id", -1);
            // Id 0 reads postage, defaulting to "0". Any other id, including -1 when the extra is
            // absent, reads weight and volume.
            if (shipmentId == 0) {
                postage = getIntent().getStringExtra("postage");
                postage = TextUtils.isEmpty(postage) ? "0" : postage;
            } else {
                weight = getIntent().getStringExtra("weight");
                volume = getIntent().getStringExtra("volume");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transport;
    }

    protected TransportPresenter newPresenter() {
        return new TransportPresenter();
    }

    @Override
    public void showTransports(List<TransportBean.DataBean> transports) {
        adapter = new TransportExpandableAdapter(this, transports);
        mListView.setAdapter(adapter);
        mListView.setOnGroupExpandListener(this);
        mListView.setOnGroupCollapseListener(this);

        for (int i=0; i<transports.size(); i++) {
            if (transports.get(i).id == shipmentId) {
                // expandedGroup is set before expandGroup, which calls onGroupExpand; that handler
                // then sees the same index and skips its collapse loop.
                expandedGroup = i;

                mListView.expandGroup(expandedGroup);
                // Index 0 receives the postage and an empty second value; any other index receives
                // weight and volume.
                if (expandedGroup == 0) {
                    adapter.setGroupCounts(0, postage, "");
                } else {
                    adapter.setGroupCounts(expandedGroup, weight, volume);
                }
            }
        }
    }

    @Override
    public void showError(Exception exception) {
        hideLoading();
        ToastUtil.showToast(exception.toString());
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        Log.d(TAG, "onGroupExpand["+groupPosition+"]");
        // Opening a different group collapses every other one. Each collapse fires
        // onGroupCollapse, which re-expands only expandedGroup, already updated here, so the
        // others stay closed.
        if (expandedGroup != groupPosition) {
            expandedGroup = groupPosition;
            int count = adapter.getGroupCount();
            for (int i=0; i<count; i++) {
                if (i != groupPosition) {
                    mListView.collapseGroup(i);
                }
            }
        }
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        Log.d(TAG, "onGroupCollapse["+groupPosition+"]");
        // Collapsing the open group re-expands it, so a tap cannot leave no group open. Example:
        // with group 2 open, tapping its header collapses 2, this re-expands it, and onGroupExpand
        // sees expandedGroup 2 and does nothing.
        if (expandedGroup == groupPosition) {
            mListView.expandGroup(expandedGroup);
        }
    }
}
