/*
 * Shows the second level of a product category tree below the parent given in the intent. onCreate
 * reads the parent id, name and selected name, shows the name, starts the loading indicator and
 * asks the presenter for the child classes. showClasses hides the indicator and lists the classes
 * at level 2. A FirstEvent from the event bus closes the screen.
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
import com.bellatra.microstore.event.FirstEvent;
import com.bellatra.microstore.model.ProductClassBean;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductTwoActivity extends BaseActivity implements ProductClassView {
    @BindView(R.id.lv_product_class)
    ListView lvPro;
    private String selectName;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing id extra falls back to 0.
        int categoryId = intent.getIntExtra("id", 0);
        String categoryName = getIntent().getStringExtra("name");
        selectName = intent.getStringExtra("selectName");

        showNumber(categoryName);

        showLoading();
        ((ProductClassPresenter) presenter).loadProductClasses(categoryId);
    }

    /**
     * Delivered on the main thread whatever thread posts it, and only while this object is
     * registered with the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FirstEvent event) {
        //关闭activity
        finish();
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
        // Hides the indicator shown in onCreate before the adapter is attached.
        hideLoading();
        ProductClassAdapter adapter = new ProductClassAdapter(this, data, 2, selectName);
        lvPro.setAdapter(adapter);
    }
}
