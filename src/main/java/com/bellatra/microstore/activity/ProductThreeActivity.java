/*
 * Shows the third level of a product category tree for one parent category. handleIntent reads the
 * parent id, the parent name and the currently selected name from the intent. onCreate shows the
 * name and asks the presenter for the child classes. These come back through showClasses and are
 * listed by a ProductClassAdapter at level 3.
 */
package com.bellatra.microstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import app.presenter.BasePresenter;
import app.presenter.ProductClassPresenter;

import app.view.callback.ProductClassView;

import butterknife.BindView;

import com.bellatra.microstore.R;
import com.bellatra.microstore.adapter.ProductClassAdapter;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.model.ProductClassBean;

import java.util.List;

public class ProductThreeActivity extends BaseActivity implements ProductClassView {

    @BindView(R.id.lv_product_class)
    ListView lvPro;
    private int categoryId;
    private String categoryName;
    private String selectName;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the fields that handleIntent fills; if it has not run, the name is null and the id
        // is 0.
        showNumber(categoryName);
        ((ProductClassPresenter) presenter).loadProductClasses(categoryId);
    }

    @Override
    protected void handleIntent() {
        super.handleIntent();
        Intent intent = getIntent();
        if (intent != null) {
            categoryId = intent.getIntExtra("id", 0);
            categoryName = intent.getStringExtra("name");
            selectName = intent.getStringExtra("selectName");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_class;
    }

    protected ProductClassPresenter newPresenter() {
        return new ProductClassPresenter();
    }

    @Override
    public void showClasses(List<ProductClassBean.DataBean> data) {
        // The 3 tells the adapter which level it lists; selectName is passed through unchanged
        // from the intent.
        ProductClassAdapter adapter = new ProductClassAdapter(this, data, 3, selectName);
        lvPro.setAdapter(adapter);
    }
}
