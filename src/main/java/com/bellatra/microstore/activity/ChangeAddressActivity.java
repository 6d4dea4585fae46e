/*
 * Edits an existing delivery address. initView fills the form from intent extras, and initData
 * asks the AddressPresenter for the region lists. The region picker and submit button are enabled
 * in onRegionsLoaded. Picking a region walks through province, city and district dialogs and
 * stores both ids and names. Submitting sends every field as a string map through editAddress and
 * blocks the back button until a success, error or network callback arrives. On success the edited
 * values go back to the caller on the starting intent.
 */
package com.bellatra.microstore.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.bean.ProvinceBean;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.ToastUtil;

import app.presenter.AddressPresenter;
import app.presenter.BasePresenter;
import app.view.callback.PagedView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeAddressActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener,PagedView {
    @BindView(R.id.change_address_name)
    EditText mNameEdit;
    @BindView(R.id.change_address_phone)
    EditText mPhoneEdit;
    @BindView(R.id.change_address_zipcode)
    EditText mCodeEdit;
    @BindView(R.id.change_address_block)
    EditText mBlockEdit;
    @BindView(R.id.change_address_ssq)
    TextView mCityText;
    @BindView(R.id.change_address_btn)
    Button mSureBtn;

    /**
     * Kept so onAddressSaved can return the edited values on the same intent that started the
     * activity.
     */
    private Intent intent2;
    private Unbinder unbinder;

    /**
     * Ids read from the intent in initView, where -1 marks a missing address, province, city or
     * district id and the country defaults to 1; submitAddress sends them as strings.
     */
    private int countryId;
    private int addressId;
    private int provinceId;
    private int cityId;
    private int districtId;
    /**
     * Shown joined in mCityText and submitted next to the ids; pickRegion replaces all three
     * together.
     */
    private String provinceName;
    private String cityName;
    private String districtName;

    /**
     * False from a submit tap until a save, error or network-failure callback; onBackPressed
     * refuses to leave while it is false.
     */
    private boolean canLeave = true;

    @Override
    protected BasePresenter createPresenter() {
        // Goes through newPresenter so the presenter can be swapped by overriding one method;
        // every other method casts presenter to AddressPresenter, so whatever it returns must be
        // one.
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        title = "修改地址";
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, which reads and sets the bound views and would
        // otherwise hit null fields.
        unbinder = ButterKnife.bind(this);

        initView();

        // Region loading starts only after the form is filled; the loading indicator stays up
        // until onRegionsLoaded or an error callback hides it.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * presenter实例
     */
    protected AddressPresenter newPresenter() {
        return new AddressPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_add;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        showLoading();
        ((AddressPresenter) presenter).loadRegions();
    }

    /**
     * 获取Intent，初始化视图
     */
    private void initView() {
        intent2 = getIntent();
        addressId = intent2.getIntExtra("id", -1);
        provinceName = intent2.getStringExtra("province_name");
        cityName = intent2.getStringExtra("city_name");
        districtName = intent2.getStringExtra("district_name");
        String address = intent2.getStringExtra("address");
        String name = intent2.getStringExtra("consignee");
        String phone = intent2.getStringExtra("mobile");
        String code = intent2.getStringExtra("zipcode");
        provinceId = intent2.getIntExtra("province", -1);
        countryId = intent2.getIntExtra("country", 1);
        cityId = intent2.getIntExtra("city", -1);
        districtId = intent2.getIntExtra("district",-1);
        mNameEdit.setText(name);
        mPhoneEdit.setText(phone);
        mCodeEdit.setText(code);
        mBlockEdit.setText(address);
        // The three names are joined with no separator, the same form pickRegion writes and
        // onAddressSaved returns under "city".
        mCityText.setText(provinceName+cityName+districtName);

        mNameEdit.setOnTouchListener(this);
        mPhoneEdit.setOnTouchListener(this);
        mCodeEdit.setOnTouchListener(this);
        mBlockEdit.setOnTouchListener(this);
        mCityText.setOnClickListener(this);
        mSureBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The click goes to the base class first, so its own handling still runs before the
        // address-specific cases.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.change_address_btn:
                showLoading();
                // Set before the request goes out so that a back press during the save is refused.
                canLeave = false;
                submitAddress();
                break;
            case R.id.change_address_ssq:
                // Always starts at the province level; the p and c arguments are not read there.
                pickRegion(0, 0, 0);
                break;
        }
    }

    /**
     * Lets the user pick the province (level 0), then its city (1), then its district (2) from the
     * loaded regions; the last pick sets the region ids, names and text.
     */
    private void pickRegion(final int level, final int p, final int c) {
        // The indices must line up across the presenter's lists: getCities().get(p) holds the
        // cities of province p, and getDistricts().get(p).get(c) holds the districts of city c in
        // it. Example: picking province 2, city 0, district 3 reads getProvinces().get(2),
        // getCities().get(2).get(0) and getDistricts().get(2).get(0).get(3).
        AddressPresenter ap = (AddressPresenter) presenter;
        final List<ProvinceBean> items = level == 0 ? ap.getProvinces() : level == 1 ? ap.getCities().get(p) : ap.getDistricts().get(p).get(c);
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = items.get(i).getName();
        // Each level opens the next dialog from its own click, so no field changes until a
        // district is picked; dismissing any dialog keeps the previous region.
        new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ProvinceBean region = items.get(which);
                if (level == 0) {
                    pickRegion(1, which, 0);
                } else if (level == 1) {
                    pickRegion(2, p, which);
                } else {
                    // Province and city are read again by index because only the district bean is
                    // at hand at this level.
                    ProvinceBean province = ((AddressPresenter) presenter).getProvinces().get(p);
                    ProvinceBean city = ((AddressPresenter) presenter).getCities().get(p).get(c);
                    provinceId = province.getId();
                    provinceName = province.getName();
                    cityId = city.getId();
                    cityName = city.getName();
                    districtId = region.getId();
                    districtName = region.getName();
                    mCityText.setText(provinceName + cityName + districtName);
                }
            }
        }).show();
    }

    /**
     * 编辑信息
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On ACTION_DOWN the touched edit field shows its cursor and moves it to the end of its
        // current text; other actions and views are ignored.
        int action = event.getAction();
        switch (v.getId()) {
            case R.id.change_address_name:
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        mNameEdit.setCursorVisible(true);
                        mNameEdit.setSelection(mNameEdit.getText().length());
                        break;
                }
                break;
            case R.id.change_address_phone:
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        mPhoneEdit.setCursorVisible(true);
                        mPhoneEdit.setSelection(mPhoneEdit.getText().length());
                        break;
                }
                break;
            case R.id.change_address_zipcode:
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        mCodeEdit.setCursorVisible(true);
                        mCodeEdit.setSelection(mCodeEdit.getText().length());
                        break;
                }
                break;
            case R.id.change_address_block:
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        mBlockEdit.setCursorVisible(true);
                        mBlockEdit.setSelection(mBlockEdit.getText().length());
                        break;
                }
                break;
        }
        // Returning false leaves the touch unconsumed, so the EditText still takes focus and opens
        // the keyboard as usual.
        return false;
    }

    /**
     * 提交收货地址修改
     */
    private void submitAddress() {
        // Every value is sent as a string; the names come from the intent or pickRegion, the rest
        // from the edit fields exactly as typed.
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(addressId));
        map.put("country", String.valueOf(countryId));
        map.put("province", String.valueOf(provinceId));
        map.put("province_name", provinceName);
        map.put("city", String.valueOf(cityId));
        map.put("city_name", cityName);
        map.put("district", String.valueOf(districtId));
        map.put("district_name", districtName);
        map.put("address", mBlockEdit.getText().toString());
        map.put("consignee", mNameEdit.getText().toString());
        map.put("mobile", mPhoneEdit.getText().toString());
        map.put("zipcode", mCodeEdit.getText().toString());
        ((AddressPresenter) presenter).editAddress(map);
    }

    @Override
    public void onBackPressed() {
        // canLeave is false only while a save is pending, as set in onClick.
        if (canLeave) {
            finish();
        } else {
            ToastUtil.showToast("正在修改请稍后！");
        }
    }

    @Override
    public void onRegionsLoaded() {
        // The picker needs the presenter's region lists, so it and the submit button are enabled
        // only once those lists have loaded.
        hideLoading();
        mCityText.setEnabled(true);
        mSureBtn.setEnabled(true);
    }


    @Override
    public void showPageResult(int type, String message) {
        hideLoading();
        // Code 10001 shows the forced-logout dialog, and codes 1 and 10002 show the server
        // message. Any other code only hides the loading indicator.
        switch (type) {
            case 1:
                ToastUtil.showToast(message);
                break;
            case 10001:
                AppCommonUtils.showForcedLogoutDialog(this);
                break;
            case 10002:
                ToastUtil.showToast(message);
                break;
        }
    }

    @Override
    public void onAddressSaved(String msg) {
        hideLoading();
        canLeave = true;
        ToastUtil.showToast(msg);
        // The "city" entry holds the joined region text from mCityText, not an id; the other
        // entries are the edit fields.
        Bundle bundle = new Bundle();
        bundle.putString("consignee", mNameEdit.getText().toString());
        bundle.putString("mobile", mPhoneEdit.getText().toString());
        bundle.putString("zipcode", mCodeEdit.getText().toString());
        bundle.putString("city", mCityText.getText().toString());
        bundle.putString("address", mBlockEdit.getText().toString());
        intent2.putExtras(bundle);
        // The caller receives result code 0 with the starting intent, which now carries this
        // bundle.
        setResult(0, intent2);
        finish();
    }

    @Override
    public void showPageError(int type, String message) {
        hideLoading();
        // A failed save allows leaving again, and then the same code handling as showPageResult
        // applies.
        canLeave = true;
        switch (type) {
            case 1:
                ToastUtil.showToast(message);
                break;
            case 10001:
                AppCommonUtils.showForcedLogoutDialog(this);
                break;
            case 10002:
                ToastUtil.showToast(message);
                break;
        }
    }

    @Override
    public void showLoadMore() {
        // Treated as a network failure: leaving is allowed again and a fixed message is shown.
        canLeave = true;
        hideLoading();
        ToastUtil.showToast("网络异常");
    }
}
