/*
 * Reads the default display's size once, in the constructor; a later rotation or resize is not
 * reflected until a new instance is made.
 */
package com.bellatra.microstore.saledate.wheelview;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The display size of an activity, in pixels.
 */
public class ScreenInfo {
    private final DisplayMetrics metrics = new DisplayMetrics();

    public ScreenInfo(Activity activity) {
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    public int getHeight() {
        return metrics.heightPixels;
    }
}
