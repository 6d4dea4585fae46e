/*
 * Static helpers that turn dp into pixels and read the screen size from the display metrics.
 */
package com.bellatra.microstore.util;

import android.content.Context;
import android.util.DisplayMetrics;

import com.bellatra.microstore.App;

/**
 * Converts dp to pixels and tells the screen size.
 */
public class DensityUtil {
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, cast to 28 instead of 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Width and height of the screen in pixels. */
    public static int[] getScreenSize() {
        DisplayMetrics metrics = App.getInstance().getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
