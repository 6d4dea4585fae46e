/*
 * Shows the product classes in a single list. onCreate sets the title, shows the loading indicator
 * and asks ProductClassPresenter for classes with argument 0. The presenter answers through
 * showClasses, which hides the indicator and attaches a ProductClassAdapter built with 1 and an
 * empty string. Receiving a FirstEvent on the main thread closes the screen.
 */
package com.bellatra.microstore.activity;

import android.os.Bundle;
import android.widget.ListView;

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

/**
 * 商品分类页面
 */
public class ProductClassActivity extends BaseActivity<ProductClassView, ProductClassPresenter> implements ProductClassView {

    /**
     * Package-visible so the binding class can assign it. The id must exist in
     * activity_product_class.
     */
    @BindView(R.id.lv_product_class)
    ListView lvPro;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_class;
    }

    @Override
    protected ProductClassPresenter createPresenter() {
        // Delegating to newPresenter lets a subclass supply a different presenter.
        return newPresenter();
    }

    protected ProductClassPresenter newPresenter() {
        return new ProductClassPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleRes(R.string.product_class);
        showLoading();
        // The loading indicator shown above stays up until showClasses hides it.
        presenter.loadProductClasses(0);
    }

    /**
     * Delivered on the main thread, so calling finish here is allowed. Any FirstEvent closes the
     * screen, regardless of its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FirstEvent event) {
        finish();
    }

    @Override
    public void showClasses(List<ProductClassBean.DataBean> list) {
        hideLoading();
        // A fresh adapter is created on each call, replacing whatever list was shown before.
        ProductClassAdapter adapter = new ProductClassAdapter(this, list,1,"");
        lvPro.setAdapter(adapter);
    }
}
