/*
 * Shows a list of provinces with a letter sidebar and lets the user mark places to exclude from
 * delivery, returning the choice to the caller. onCreate sets up the title bar buttons first, then
 * reads the earlier selection from the intent and asks NoTransCityPresenter to load cities. The
 * presenter answers through showCities, which restores the selection and builds the adapter over
 * presenter.provinces. Tapping a province opens NoTransItemActivity with that province's cities,
 * and its result is merged back through the presenter. Save returns presenter.selectedCities and
 * provinceCounts, while back asks for confirmation when updateSelection reports true.
 */
package com.bellatra.microstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import app.view.callback.CityView;

import butterknife.BindView;

import com.bellatra.microstore.R;
import com.bellatra.microstore.adapter.NoTransportAdapter;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.bean.SelectCityBean;
import com.bellatra.microstore.model.CityBean;
import com.bellatra.microstore.model.NoTransportBean;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.ToastUtil;
import com.bellatra.microstore.view.SideBar;

import app.presenter.NoTransCityPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 不配送城市页面
 */

public class NoTransportCityActivity extends BaseActivity<CityView, NoTransCityPresenter> implements AdapterView.OnItemClickListener,CityView,SideBar.OnTouchingLetterChangedListener {

    /**
     * These fields are package-visible so the binding class in the same package can assign them,
     * and the ids must exist in activity_no_city.
     */
    @BindView(R.id.lv_city)
    ListView lvCity;
    @BindView(R.id.brand_sidebar)
    SideBar sideBar;
    @BindView(R.id.tv_text)
    TextView tvText;
    /**
     * This is the caller's earlier selection from extra "selectResume". It stays null when the
     * extra is missing and is passed to restoreSelection once the cities arrive.
     */
    private ArrayList<SelectCityBean> selectedResumes;
    /**
     * Integer-to-Integer counts from extra "nums", handed to restoreSelection together with
     * selectedResumes.
     */
    private HashMap<Integer, Integer> resumeNums;
    /**
     * The adapter stays null until showCities runs, which is why the back and save handlers test
     * it before reading data.
     */
    private NoTransportAdapter cityAdapter;

    /**
     * This is the request code for NoTransItemActivity. onActivityResult acts only when it comes
     * back together with RESULT_CITY.
     */
    public static int REQUEST_CITY = 1111;
    public static int RESULT_CITY = 1122;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_city;
    }

    @Override
    protected NoTransCityPresenter createPresenter() {
        // createPresenter delegates here so a subclass can override newPresenter to supply another
        // presenter.
        return newPresenter();
    }

    protected NoTransCityPresenter newPresenter() {
        return new NoTransCityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews dereferences bound views, so it relies on them being assigned by the time
        // super.onCreate returns.
        initViews();
        initData();
    }

    private void initData() {
        if (getIntent() != null) {
            selectedResumes = (ArrayList) getIntent().getSerializableExtra("selectResume");
            // Both are raw casts, and a missing extra simply leaves the field null.
            resumeNums = (HashMap) getIntent().getSerializableExtra("nums");
        }
        // The loaded list arrives in showCities or, on failure, in showError.
        presenter.loadCities();
    }

    private void initViews() {
        setTitleRes(R.string.no_transport);
        // The newline splits the label over two lines.
        tvText.setText("省份\n定位");
        getRightView().setTextColor(getResources().getColor(R.color.self_tangerine));
        sideBar.setOnTouchingLetterChangedListener(this);
        setLeftButton(R.mipmap.ic_back, "", new OnActionListener() {
            @Override
            public void onAction() {
                if (cityAdapter == null) {
                    finish();
                    return;
                }
                List<NoTransportBean> list = cityAdapter.getData();
                // A true result leads to the discard dialog, and false closes the screen at once.
                if (presenter.updateSelection(list)) {
                    showExitDialog();
                } else {
                    finish();
                }
            }
        });
        setRightButton(0, "保存", new OnActionListener() {
            @Override
            public void onAction() {
                if (cityAdapter == null) {
                    finish();
                    return;
                }
                List<NoTransportBean> list = cityAdapter.getData();
                // The return value is ignored here. The call is made so the presenter state is
                // updated from the adapter rows before selectedCities and provinceCounts are put
                // into the result.
                presenter.updateSelection(list);
                Intent intent = new Intent();
                intent.putExtra("select", presenter.selectedCities);
                intent.putExtra("resumeNums", presenter.provinceCounts);

                // Callers must check for RESULT_CITY_SELECT (7766), not RESULT_CITY. The extras
                // "select" and "resumeNums" carry the selection.
                setResult(IssueProductActivity.RESULT_CITY_SELECT, intent);
                finish();
            }
        });

    }

    private void showExitDialog() {
        // The title is empty and only one listener is supplied, attached to the first button. It
        // dismisses the dialog and finishes without setting a result.
        AppCommonUtils.showButtonDialog(this, "", "退出则不保存信息", new String[]{"退出", "取消"}, new View.OnClickListener[]{new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCommonUtils.dismissDialogs();
                finish();
            }
        }});
    }

    @Override
    public void showCities(List<CityBean.DataBean> cities) {
        hideLoading();
        // The selection is restored before the adapter is built from presenter.provinces, so the
        // first drawn rows already show the caller's choice.
        presenter.restoreSelection(selectedResumes, resumeNums);
        cityAdapter = new NoTransportAdapter(this, presenter.provinces);
        lvCity.setAdapter(cityAdapter);
        lvCity.setOnItemClickListener(this);
    }

    @Override
    public void showError(Exception e) {
        ToastUtil.showToast(e.toString());
    }

    @Override
    public void scrollToCity(int status) {
        // The presenter supplies the value used directly as the list position.
        lvCity.setSelection(status);
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // The presenter turns the letter into a position and calls back through scrollToCity.
        presenter.scrollToLetter(s);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancel, is ignored.
        if (requestCode == REQUEST_CITY && resultCode == RESULT_CITY) {
            presenter.onCitySelected(data);
            // The adapter shares presenter.provinces, so it only needs a redraw after the
            // presenter merges the returned data.
            cityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
     // A tap before the data loads, or on a row with no bean, does nothing.
     if (presenter.cities==null||presenter.cities.isEmpty()||cityAdapter==null||cityAdapter.getBean(position)==null){
         return;
     }
        int checkedPos=0;
        for (int i = 0; i <presenter.cities.size() ; i++) {
            // The tapped row is matched to a province by name, and the first equal entry wins. For
            // example, if row 3's mName equals cities.get(5).name, the cities of entry 5 are sent
            // with provincePos 3. When no name matches, nothing opens.
            if (cityAdapter.getBean(position).mName.equals(presenter.cities.get(i).name)){
                checkedPos=i;
                ArrayList<CityBean.DataBean.CityItemBean> city = presenter.cities.get(checkedPos).city;
                Intent intent = new Intent(this, NoTransItemActivity.class);
                intent.putExtra("city", city);
                //点击的位置
                intent.putExtra("provincePos",position);
                startActivityForResult(intent, REQUEST_CITY);
                break;
            }
        }
    }
}
