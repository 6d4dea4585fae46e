/*
 * Shows the city list passed in the "city" extra through a CitySelectAdapter, with the sidebar
 * hidden, and hands the selection back to the caller. Save sets a RESULT_CITY result holding the
 * selected count, the province index it was given and the adapter's city list, then finishes.
 * Going back with any city selected first asks for confirmation in a dialog.
 */
package com.bellatra.microstore.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.bellatra.microstore.R;
import com.bellatra.microstore.adapter.CitySelectAdapter;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.model.CityBean;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.view.SideBar;

import java.util.ArrayList;
import java.util.List;

public class NoTransItemActivity extends BaseActivity {

    @BindView(R.id.lv_city)
    ListView lvCity;
    @BindView(R.id.brand_sidebar)
    SideBar sidebar;

    private CitySelectAdapter cityAdapter;
    /**
     * Index read from "provincePos" (0 when absent) and sent back unchanged, so the caller knows
     * which province this list belongs to.
     */
    private int provincePos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_city;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sidebar.setVisibility(View.GONE);
        setTitleRes(R.string.no_transport);
        getRightView().setTextColor(getResources().getColor(R.color.self_tangerine));

        if (getIntent() != null) {
            ArrayList<CityBean.DataBean.CityItemBean> cities = (ArrayList<CityBean.DataBean.CityItemBean>) getIntent().getSerializableExtra("city");
            provincePos = getIntent().getIntExtra("provincePos", 0);

            cityAdapter = new CitySelectAdapter(this, cities);
            lvCity.setAdapter(cityAdapter);

            // The toolbar back button goes through onBackPressed, so it gets the same confirmation
            // as the system back key.
            setLeftButton(R.mipmap.ic_back, "", new OnActionListener() {
                @Override
                public void onAction() {
                    NoTransItemActivity.this.onBackPressed();
                }
            });

            setRightButton(0, "保存", new OnActionListener() {
                @Override
                public void onAction() {
                    List<String> selectNames = cityAdapter.getSelectedNames();
                    ArrayList<CityBean.DataBean.CityItemBean> cityDataSelect = cityAdapter.getCities();
                    // The result is set whenever getSelectedNames returns a list, including an
                    // empty one, in which case the caller receives cityNum 0.
                    if (selectNames != null && selectNames.size() >= 0) {
                        Intent intent = new Intent();
                        intent.putExtra("cityNum", selectNames.size());
                        intent.putExtra("province", provincePos);
                        intent.putExtra("cityDataSelect", cityDataSelect);
                        NoTransItemActivity.this.setResult(NoTransportCityActivity.RESULT_CITY, intent);
                    }
                    NoTransItemActivity.this.finish();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        List<String> selectNames = cityAdapter.getSelectedNames();
        // With nothing selected the back press goes ahead normally; otherwise a dialog with two
        // labels appears, and the one listener supplied closes the dialogs and finishes without
        // setting a result.
        if (selectNames != null && selectNames.size() > 0) {
            AppCommonUtils.showButtonDialog(this, "", "退出则不保存信息", new String[]{"退出", "取消"}, new View.OnClickListener[]{
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppCommonUtils.dismissDialogs();
                            NoTransItemActivity.this.finish();
                        }
                    },
            });
        } else {
            super.onBackPressed();
        }
    }
}
