// Stand-in for the UI helper of the GalleryFinal toolkit (bare package ui, not on Maven Central):
// loads a local image scaled to a size, screen size, and a small button dialog.
package ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class UiHelper {
    private static Dialog dialog;

    /** Shows the file of uri, decoded down to about width x height; anything else shows nothing. */
    public static void loadImage(Uri uri, ImageView view, int width, int height) {
        Bitmap bitmap = null;
        if ("file".equals(uri.getScheme())) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(uri.getPath(), options);
            options.inSampleSize = 1;
            while (options.outWidth / (options.inSampleSize * 2) >= width
                    && options.outHeight / (options.inSampleSize * 2) >= height) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(uri.getPath(), options);
        }
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageDrawable(null);
        }
    }

    /** {width, height} of the screen in px. */
    public static int[] getScreenSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /** A dialog with title, message and one button per text; the i-th listener serves the i-th button. */
    public static void showDialog(Activity activity, String title, String message, String[] buttons,
                                  View.OnClickListener... listeners) {
        dismissDialog();
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        layout.addView(titleView);
        if (message != null && message.length() > 0) {
            TextView messageView = new TextView(activity);
            messageView.setText(message);
            layout.addView(messageView);
        }
        LinearLayout row = new LinearLayout(activity);
        for (int i = 0; i < buttons.length; i++) {
            Button button = new Button(activity);
            button.setText(buttons[i]);
            button.setOnClickListener(i < listeners.length ? listeners[i] : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
            row.addView(button, new LinearLayout.LayoutParams(0, -2, 1));
        }
        layout.addView(row);
        dialog = new Dialog(activity);
        dialog.setContentView(layout);
        dialog.show();
    }

    /** A dialog whose buttons only close it. */
    public static void showTipDialog(Activity activity, String title, String message, String[] buttons) {
        showDialog(activity, title, message, buttons);
    }

    public static void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
