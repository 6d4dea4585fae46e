/*
 * Shows the order screen: a toolbar with back navigation and a search action, and a spinner whose
 * selection swaps one of five order fragments into id_fLayout. initViews copies the stored token
 * into ApiConstants.cachedValue, wires the spinner and then adds AllOrderFragment as the first
 * content. Each fragment is created on its first selection, kept in a field and reused through
 * replace on later selections.
 */
package com.bellatra.microstore.order.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.bellatra.microstore.R;
import com.bellatra.microstore.activity.IndentSearchActivity;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.order.ui.fragment.AllOrderFragment;
import com.bellatra.microstore.order.ui.fragment.ArriveToPayFragment;
import com.bellatra.microstore.order.ui.fragment.DoorToDoorFragment;
import com.bellatra.microstore.order.ui.fragment.RightsOrderFragment;
import com.bellatra.microstore.order.ui.fragment.StarToAddFragment;
import com.bellatra.microstore.util.ApiConstants;
import com.bellatra.microstore.util.SharedPrefsUtil;

public class OrderActivity extends BaseActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {

    /**
     * These five are created lazily in onItemSelected and kept for the activity's life, so
     * switching back shows the same instance.
     */
    private RightsOrderFragment rightsOrderFragment;
    private AllOrderFragment allOrderFragment;
    private DoorToDoorFragment doorToDoorFragment;
    private ArriveToPayFragment arriveToPayFragment;
    private StarToAddFragment starToAddFragment;

    public static final String TITLE = "订单";
    /**
     * Intent extra that AllOrderFragment reads as the tab to open first; when absent it opens tab
     * 0.
     */
    public static final String EXTRA_TYPE = "type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indent);

        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_indent, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Opens the search screen; the super result is returned for every item, this one
            // included.
            case R.id.menu_search://搜索
                startActivity(new Intent(this, IndentSearchActivity.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions must line up with the entries of spinner_indent_array. A Spinner also reports
        // its initial selection, so position 0 arrives after showAllOrders and reuses the fragment it
        // stored.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Example: position 2 creates ArriveToPayFragment once and replaces the current content
        // with it; a position outside 0 to 4 commits an empty transaction.
        switch (position) {
            case 0:
                if (null == allOrderFragment) {
                    allOrderFragment = AllOrderFragment.newInstance();
                }
                transaction.replace(R.id.id_fLayout, allOrderFragment);
                break;
            case 1://上门自提
                if (null == doorToDoorFragment) {
                    doorToDoorFragment = new DoorToDoorFragment();
                }
                transaction.replace(R.id.id_fLayout, doorToDoorFragment);
                break;
            case 2://货到付款
                if (null == arriveToPayFragment) {
                    arriveToPayFragment = new ArriveToPayFragment();
                }
                transaction.replace(R.id.id_fLayout, arriveToPayFragment);
                break;
            case 3://星币兑换
                if (null == starToAddFragment) {
                    starToAddFragment = new StarToAddFragment();
                }
                transaction.replace(R.id.id_fLayout, starToAddFragment);
                break;
            case 4://维权订单
                if (null == rightsOrderFragment) {
                    rightsOrderFragment = new RightsOrderFragment();
                }
                transaction.replace(R.id.id_fLayout, rightsOrderFragment);
                break;
        }
        // commit is asynchronous, so the swap takes effect on a later main-thread pass.
        transaction.commit();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }


    private void initViews() {
        initToolbar();
        // The token is copied before showAllOrders adds the first order fragment.
        ApiConstants.cachedValue = SharedPrefsUtil.getString(this, "token");
        Spinner idSpinner = (Spinner) findViewById(R.id.id_spinner);

        // spinner_indent is the layout for the closed spinner's item view.
        ArrayAdapter arrayAdapter = ArrayAdapter.createFromResource(this, R.array.spinner_indent_array,
                R.layout.spinner_indent);

        idSpinner.setAdapter(arrayAdapter);
        // Converted from dp so the dropdown size follows screen density.
        idSpinner.setDropDownWidth(com.bellatra.microstore.util.DensityUtil.dp2px(this, 200.0F));//设置下拉框弹出宽度
        idSpinner.setDropDownVerticalOffset(com.bellatra.microstore.util.DensityUtil.dp2px(this, 48.0F));//设置弹出框离顶部距离


        idSpinner.setGravity(1);
        idSpinner.setOnItemSelectedListener(this);
        showAllOrders();
    }


    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.id_toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // The back icon finishes the activity.
        toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.ic_back));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void showAllOrders() {
        FragmentManager fm = getSupportFragmentManager();

        //默认显示“全部订单”
        allOrderFragment = AllOrderFragment.newInstance();
        fm.beginTransaction().add(R.id.id_fLayout, allOrderFragment).commit();
    }


}
