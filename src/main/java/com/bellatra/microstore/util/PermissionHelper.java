/*
 * Checks which of the requested permissions are still missing and asks the system only for those.
 * The answer arrives later through onRequestPermissionsResult, which the activity must forward
 * here. Only one request is tracked at a time, in static fields, so a second request made before
 * the first answer replaces the stored code and callback. A rationale toast and a shortcut to the
 * app's system settings page round it out.
 */
package com.bellatra.microstore.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and reports the answer to a callback.
 */
public class PermissionHelper {
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    private static int pendingCode;
    private static PermissionCallback pendingCallback;

    /**
     * When every permission is already granted, onGranted runs at once and no system dialog
     * appears.
     */
    public static void requestPermissions(Activity activity, int requestCode, String[] permissions, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        // Stored before asking so that the answer, which arrives asynchronously, can be matched to
        // this callback.
        pendingCode = requestCode;
        pendingCallback = callback;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Ignores answers carrying another request code, and any answer that arrives while nothing
        // is pending.
        if (pendingCallback == null || requestCode != pendingCode) {
            return;
        }
        PermissionCallback callback = pendingCallback;
        // Cleared before calling out so the callback fires only once, even if it starts a new
        // request from inside.
        pendingCallback = null;
        // An empty result array, which the system delivers when the request is interrupted, counts
        // as denied.
        if (grantResults.length == 0) {
            callback.onDenied();
            return;
        }
        // One refusal is enough: with the results GRANTED and DENIED the callback gets onDenied.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                callback.onDenied();
                return;
            }
        }
        callback.onGranted();
    }

    /** Tells the user which permission the app needs. */
    public static void showRationale(Activity activity, String name) {
        ToastUtil.showToast("请在设置中允许" + name + "权限");
    }

    /** Opens the app's page in the system settings, where a denied permission can be allowed. */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets this start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
