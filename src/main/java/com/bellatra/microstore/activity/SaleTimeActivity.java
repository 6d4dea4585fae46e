/*
 * Shows a list of sale-time options for a product and returns the chosen one to the calling screen
 * with IssueProductActivity.RESULT_SALE_TIME. The sale_type and sale_at extras seed
 * SaleTimePresenter.selectSaleTime. The presenter answers through the ToggleView callbacks:
 * showSaleTimes builds the adapter over the presenter's saleTimes list, setChecked decides how to
 * leave, and showToggle sets the result and finishes. Back presses, the left title button and the
 * save button all go through the presenter instead of finishing here.
 */
package com.bellatra.microstore.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;

import app.presenter.BasePresenter;
import app.presenter.SaleTimePresenter;
import app.view.callback.ToggleView;

import butterknife.BindView;

import com.bellatra.microstore.R;
import com.bellatra.microstore.adapter.SaleTimeAdapter;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.bean.SaleTimeBean;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.view.ScrollInterceptListView;

/**
 * 货物-选择日期界面
 */
public class SaleTimeActivity extends BaseActivity implements ToggleView, SaleTimeAdapter.OnTimeChangedListener {
    @BindView(R.id.lv_time)
    ScrollInterceptListView lvTime;

    /**
     * Stays empty unless sale_type is 1. In that case it holds the sale_at extra, which is null if
     * that extra is absent.
     */
    private String saleAt = "";
    private int saleType;
    /**
     * Self reference used by the dialog listener in setChecked.
     */
    private SaleTimeActivity activity;
    /**
     * Stays null until showSaleTimes runs. Both the item click handler and onSaleTimeChanged
     * dereference it.
     */
    private SaleTimeAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        initTitleBar();
        loadSaleTime();
    }

    /**
     * super.onBackPressed is never called, so back leaves the screen only when setChecked or
     * showToggle calls finish.
     */
    @Override
    public void onBackPressed() {
        ((SaleTimePresenter) presenter).updateSubmitState();
    }

    @Override
    protected void handleIntent() {
        super.handleIntent();

        if (getIntent() != null) {
            // -1 when the extra is absent.
            saleType = getIntent().getIntExtra("sale_type", -1);
            if (saleType == 1) {
                saleAt = getIntent().getStringExtra("sale_at");
            }
        }
    }

    private void loadSaleTime() {
        ((SaleTimePresenter) presenter).selectSaleTime(saleType, saleAt);
    }

    private void initTitleBar() {
        setTitleRes(R.string.product_sale_time);
        setLeftButton(R.mipmap.ic_back, "", new OnActionListener() {
            @Override
            public void onAction() {
                ((SaleTimePresenter) presenter).updateSubmitState();
            }
        });
        setRightButton(0, "保存", new OnActionListener() {
            @Override
            public void onAction() {
                ((SaleTimePresenter) presenter).notifySelection();
            }
        });
        getRightView().setTextColor(ContextCompat.getColor(this, R.color.self_tangerine));

        lvTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SaleTimeAdapter.ViewHolder holder = (SaleTimeAdapter.ViewHolder) view.getTag();

                // A tap on the row that is already checked does nothing.
                if (holder.ivSaleSelect.isChecked() == false) {
                    holder.tvTime.setVisibility(View.GONE);
                    holder.tvDesc.setVisibility(View.GONE);
                    holder.viewLine.setVisibility(View.GONE);
                    holder.llTime.setVisibility(View.GONE);

                    // All flags are cleared before the tapped one is set, so only the tapped item
                    // stays selected in the presenter's list.
                    for (SaleTimeBean bean : ((SaleTimePresenter) presenter).saleTimes) {
                        bean.isSelect = false;
                    }
                    holder.ivSaleSelect.setChecked(true);
                    setRightEnabled(true);
                    ((SaleTimePresenter) presenter).saleTimes.get(position).isSelect = true;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_time;
    }

    protected SaleTimePresenter newPresenter() {
        return new SaleTimePresenter();
    }

    @Override
    public void onSaleTimeChanged(boolean isChecked) {
        setRightEnabled(((SaleTimePresenter) presenter).isSaleTimeValid(adapter));
    }

    @Override
    public void showSaleTimes() {
        // The adapter is given the presenter's saleTimes list, the list that the item click
        // handler edits before calling notifyDataSetChanged.
        adapter = new SaleTimeAdapter(this, ((SaleTimePresenter) presenter).saleTimes);
        lvTime.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    public void setChecked(boolean isChecked) {
        if (isChecked) {
            // setChecked(true) asks the user to confirm leaving without saving; the exit button
            // dismisses the dialog and finishes.
            AppCommonUtils.showButtonDialog(activity, "", "退出则不保存信息", new String[]{"退出", "取消"}, new View.OnClickListener[]{
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppCommonUtils.dismissDialogs();
                            activity.finish();
                        }
                    },
            });
        } else {
            finish();
        }
    }

    @Override
    public void showToggle(boolean isChecked, int saleTyepe) {
        if (isChecked) {
            Intent intent = new Intent();
            intent.putExtra("onsale_type", saleTyepe);
            // Type 2 needs a date from the adapter. Without one, the method returns and the screen
            // stays open with no result set.
            if (saleTyepe == 2) {
                String saleAt = adapter.getSelectedDate();
                if (saleAt == null) {
                    return;
                }
                intent.putExtra("onsale_at", saleAt);
            }
            setResult(IssueProductActivity.RESULT_SALE_TIME, intent);
            finish();
        }
    }
}
