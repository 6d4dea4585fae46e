/*
 * Splash screen that asks for phone-state permission and then, whether it is granted or not, waits
 * two seconds before opening the next screen. The next screen depends on the stored isauthed flag.
 * Message 1 opens MainActivity, passing on whether the app was launched from a push notification,
 * and message 0 opens LoginActivity; both finish the splash.
 */
package com.bellatra.microstore.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.bellatra.microstore.R;
import com.bellatra.microstore.base.BaseActivity;
import com.bellatra.microstore.util.PermissionHelper;
import com.bellatra.microstore.util.SharedPrefsUtil;

/**
 * Splash载入
 */
public class StartActivity extends BaseActivity {
    private boolean isFromPush; // 是否由推送的通知启动APP

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        requestPhonePermission();
    }

    /**
     * Posts to the base activity's handler; the delayed message arrives in onMessage after 2000
     * ms.
     */
    private void scheduleNextScreen() {
        if (SharedPrefsUtil.getBoolean(this, "isauthed")) {
            handler.sendEmptyMessageDelayed(1, 2000);
        } else {
            handler.sendEmptyMessageDelayed(0, 2000);
        }
    }

    private void requestPhonePermission() {
        PermissionHelper.requestPermissions(this, 1, new String[]{
                Manifest.permission.READ_PHONE_STATE
        }, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                scheduleNextScreen(); // 权限允许，跳转到接下来的界面
            }
            @Override
            public void onDenied() {
                // Denial only explains why the permission is needed and still continues to the
                // next screen.
                PermissionHelper.showRationale(StartActivity.this, "电话");
                scheduleNextScreen();
            }
        });
    }

    @Override
    protected void handleIntent() {
        super.handleIntent();
        Intent intent = getIntent();
        if (intent != null) {
            // Read in handleIntent so the flag is set before the delayed message opens
            // MainActivity.
            isFromPush = intent.getBooleanExtra("param_key_isFromPush", false);
        }
    }

    @Override
    protected void onMessage(Message message, Context context) {
        super.onMessage(message, context);

        switch (message.what) {
            case 0:
                startActivity(new Intent(context, LoginActivity.class));
                finish();
                break;
            case 1:
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("param_key_isFromPush", isFromPush);
                startActivity(intent);
                finish();
                break;
        }
    }
}
