// Stand-in for the screen helper of the GalleryFinal toolkit (bare package util, not on Maven Central):
// display metrics and dp to px.
package util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {
    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * getDisplayMetrics(context).density + 0.5f);
    }
}
