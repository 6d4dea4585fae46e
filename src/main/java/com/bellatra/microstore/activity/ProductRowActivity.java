/*
 * Lets the user pick rows from a city list loaded by a presenter and returns the picks to the
 * caller. onCreate sets up the title bar actions, builds the adapter chain and then starts the
 * load. The presenter answers through showProduct, which fills the adapter, restores the earlier
 * picks passed in the intent and only then attaches the list. Save returns the current selection
 * as an activity result, while back asks for confirmation when something selected would be lost.
 */
package com.bellatra.microstore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.decoration.DividerDecoration;
import app.presenter.BasePresenter;
import app.presenter.ProductRowPresenter;

import app.view.callback.ProductRowView;

import butterknife.BindView;

import com.bellatra.microstore.R;
import com.bellatra.microstore.adapter.CityRowAdapter;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.bean.RowBean;
import com.bellatra.microstore.model.ProductRowBean;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.ToastUtil;
import com.bellatra.microstore.view.TextFooter;
import com.bellatra.microstore.view.TextHeader;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;

public class ProductRowActivity extends BaseActivity implements ProductRowView {

    @BindView(R.id.lv_row)
    LRecyclerView lvRow;
    /**
     * Holds the city rows and the selection; recyclerAdapter wraps it to add the header and the
     * footer.
     */
    private CityRowAdapter adapter;
    /**
     * Picks the caller passed in under "row_resume"; null when the extra is absent.
     */
    private ArrayList<RowBean> rowList;
    private LRecyclerViewAdapter recyclerAdapter;
    private Context context;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Order matters. initList creates the adapters that showProduct later uses, so it must
        // run before loadRows starts the load.
        initTitleBar();
        initList();
        loadRows();
    }

    private void initList() {
        adapter = new CityRowAdapter(context);
        recyclerAdapter = new LRecyclerViewAdapter(adapter);
        TextHeader header = new TextHeader(this);
        recyclerAdapter.addHeaderView(header);
        TextFooter textFooter = new TextFooter(this);
        recyclerAdapter.addFooterView(textFooter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        lvRow.setLayoutManager(layoutManager);

        // Divider size and color come from resources, and pull to refresh is turned off because
        // nothing here reloads the list.
        DividerDecoration divider = new DividerDecoration.DividerBuilder(this)
                .setSizeRes(R.dimen.dimen_divider)
                .setColorRes(R.color.self_line)
                .build();
        lvRow.addItemDecoration(divider);
        lvRow.setHasFixedSize(true);
        lvRow.setPullRefreshEnabled(false);
    }

    private void loadRows() {
        // The extra is cast unchecked to ArrayList<RowBean>; a missing extra leaves rowList null,
        // which showProduct treats as no earlier picks.
        if (getIntent() != null)
            rowList = (ArrayList<RowBean>) getIntent().getSerializableExtra("row_resume");
        showLoading();
        ((ProductRowPresenter) presenter).loadProductRows();
    }

    private void initTitleBar() {
        setTitleRes(R.string.product_row);
        setRightEnabled(true);
        setLeftButton(R.mipmap.ic_back, "", new OnActionListener() {
            @Override
            public void onAction() {
                // Without an adapter there is no selection to lose, so back simply closes.
                if (adapter == null)
                    finish();
                else {
                    ArrayList<RowBean> list = adapter.getSelectedRows();
                    // Only a non-empty selection triggers the confirmation; the dialog's first
                    // button dismisses it and closes without setting a result.
                    if (list != null && list.size() > 0) {

                        AppCommonUtils.showButtonDialog(context, "", "退出则不保存信息",
                                new String[]{"退出", "取消"},
                                new View.OnClickListener[]{new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        AppCommonUtils.dismissDialogs();
                                        finish();
                                    }
                                }}
                        );

                    } else
                        finish();
                }

            }
        });
        setRightButton(0, "保存", new OnActionListener() {
            @Override
            public void onAction() {
                // Nothing is returned when the adapter or its selection list is null, but an empty
                // list is still sent back.
                if (adapter != null) {
                    ArrayList<RowBean> list = adapter.getSelectedRows();
                    if (list != null) {
                        Intent intent = new Intent();
                        intent.putExtra("rowData", list);
                        // The list travels under "rowData" with the result code
                        // IssueProductActivity.RESULT_ROW_SELECT.
                        setResult(IssueProductActivity.RESULT_ROW_SELECT, intent);
                        finish();
                    }
                }

            }

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_row;
    }

    protected ProductRowPresenter newPresenter() {
        return new ProductRowPresenter();
    }

    @Override
    public void showProduct(ProductRowBean infos) {
        // Rows are set first and the earlier picks are applied after them; the wrapped adapter is
        // attached only here, so the list shows nothing until the first response arrives.
        adapter.setCityList(infos.data);
        if (rowList != null && rowList.size() > 0)
            adapter.setSelectedRows(rowList);
        lvRow.setAdapter(recyclerAdapter);
    }


    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }
}
