/*
 * Shows a short toast on the application context, so it can be called without an activity at hand.
 */
package com.bellatra.microstore.util;

import android.widget.Toast;

import com.bellatra.microstore.App;

/**
 * Short toasts on the application context.
 */
public class ToastUtil {
    public static void showToast(String text) {
        Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
