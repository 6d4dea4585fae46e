/*
 * Callbacks that show a QR bitmap, a URL, a title, text and messages, plus a password reset with
 * an isAuth value.
 */
package app.view.callback;

import android.graphics.Bitmap;

public interface QrView extends BaseView {
    void showUrl(String barcode);

    void showTitle(String text);

    void showText(String text);

    void showMessage(String message);

    void showQrCode(Bitmap bitmap);

    void onPasswordReset(int isAuth);
}
