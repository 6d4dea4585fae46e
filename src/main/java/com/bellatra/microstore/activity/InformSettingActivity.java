/*
 * Keeps five push-notification switches in line with the server. On create the switches are wired,
 * and the presenter is asked for the current settings, which return through onRangeChanged and set
 * each switch. A user toggle calls updateSetting with an on/off value and a type number for that
 * switch. Errors come through onItemPicked, where code 10001 opens the forced-logout dialog.
 */
package com.bellatra.microstore.activity;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.widget.CompoundButton;

import app.presenter.BasePresenter;
import app.presenter.InformSettingPresenter;

import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.getui.DemoIntentService;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.ToastUtil;
import com.bellatra.microstore.view.PickerCallback;

/**
 *通知设置
 */
public class InformSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, PickerCallback {

    private SwitchCompat orderSwitch;
    private SwitchCompat refundSwitch;
    private SwitchCompat unshoppingSwitch;
    private SwitchCompat warningSwitch;
    private SwitchCompat zitiSwitch;
    /**
     * True only while onRangeChanged is setting the switches, so that onCheckedChanged sends no
     * updates for those changes.
     */
    private boolean loading;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        title = "通知设置";
        super.onCreate(savedInstanceState);
        DemoIntentService.bindClientId(this, null);
        //注册监听事件
        initSwitches();
        //获取消息状态
        ((InformSettingPresenter) presenter).loadNotice();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inform_setting;
    }

    /**
     * 获取presenter
     */
    protected InformSettingPresenter newPresenter() {
        return new InformSettingPresenter();
    }

    /**
     * Must run before loadNotice, because onRangeChanged calls setChecked on these fields.
     */
    private void initSwitches() {
        orderSwitch = (SwitchCompat) findViewById(R.id.order_switch);
        refundSwitch = (SwitchCompat) findViewById(R.id.refund_switch);
        unshoppingSwitch = (SwitchCompat) findViewById(R.id.unshopping_switch);
        warningSwitch = (SwitchCompat) findViewById(R.id.warning_switch);
        zitiSwitch = (SwitchCompat) findViewById(R.id.ziti_switch);

        orderSwitch.setOnCheckedChangeListener(this);
        refundSwitch.setOnCheckedChangeListener(this);
        unshoppingSwitch.setOnCheckedChangeListener(this);
        warningSwitch.setOnCheckedChangeListener(this);
        zitiSwitch.setOnCheckedChangeListener(this);

    }

    /**
     * 开关监听
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The value sent is inverted: 0 means on and 1 means off. setChecked calls from
        // onRangeChanged also arrive here; they only show the loaded state and post nothing.
        if (loading) return;
        // The second argument names the setting: 1 order, 2 refund, 3 unshopping, 4 warning, 5
        // ziti. Turning the refund switch off, for example, sends updateSetting(1, 2).
        switch (buttonView.getId()) {
            case R.id.order_switch:
                if (isChecked) {
                    ((InformSettingPresenter) presenter).updateSetting(0, 1);//0开启1关闭
                } else {
                    ((InformSettingPresenter) presenter).updateSetting(1, 1);
                }
                break;
            case R.id.refund_switch:
                if (isChecked) {
                    ((InformSettingPresenter) presenter).updateSetting(0, 2);
                } else {
                    ((InformSettingPresenter) presenter).updateSetting(1, 2);
                }
                break;
            case R.id.unshopping_switch:
                if (isChecked) {
                    ((InformSettingPresenter) presenter).updateSetting(0, 3);
                } else {
                    ((InformSettingPresenter) presenter).updateSetting(1, 3);
                }
                break;
            case R.id.warning_switch:
                if (isChecked) {
                    ((InformSettingPresenter) presenter).updateSetting(0, 4);
                } else {
                    ((InformSettingPresenter) presenter).updateSetting(1, 4);
                }
                break;
            case R.id.ziti_switch:
                if (isChecked) {
                    ((InformSettingPresenter) presenter).updateSetting(0, 5);
                } else {
                    ((InformSettingPresenter) presenter).updateSetting(1, 5);
                }
                break;
        }

    }

    @Override
    public void onRangeChanged(int order, int refund, int unshopping, int warning, int ziti) {
        loading = true;
        // Each value maps 0 to checked and 1 to unchecked; any other value leaves that switch as
        // it is.
        switch (order) {
            case 0:
                orderSwitch.setChecked(true);
                break;
            case 1:
                orderSwitch.setChecked(false);
                break;
        }
        switch (refund) {
            case 0:
                refundSwitch.setChecked(true);
                break;
            case 1:
                refundSwitch.setChecked(false);
                break;
        }
        switch (unshopping) {
            case 0:
                unshoppingSwitch.setChecked(true);
                break;
            case 1:
                unshoppingSwitch.setChecked(false);
                break;
        }
        switch (warning) {
            case 0:
                warningSwitch.setChecked(true);
                break;
            case 1:
                warningSwitch.setChecked(false);
                break;
        }
        switch (ziti) {
            case 0:
                zitiSwitch.setChecked(true);
                break;
            case 1:
                zitiSwitch.setChecked(false);
                break;
        }
        // Cleared so that later user toggles send updates again. A setChecked call that does not
        // change the state does not fire the listener at all.
        loading = false;
    }

    @Override
    public void onItemPicked(int type, String msg) {
        // Type 10001 means the login has expired; any other type only shows msg as a toast.
        switch (type) {
            case 10001://登录失效处理
                AppCommonUtils.showForcedLogoutDialog(this);

                break;
            default:
                ToastUtil.showToast(msg);
                break;
        }
    }

}
