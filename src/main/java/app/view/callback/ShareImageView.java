/*
 * Callbacks for a share image with its title, description, link and messages, plus resetting an
 * SMS countdown.
 */
package app.view.callback;

import android.graphics.Bitmap;

public interface ShareImageView extends BaseView {
    void showDescription(String text);

    void showLink(String barcode, String text);

    void showTitle(String text);

    void showImage(Bitmap bitmap);

    void showMessage(String message);

    void resetSmsCountdown();
}
