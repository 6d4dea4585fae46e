/*
 * Login-style callbacks: warnings for empty account, captcha or password, a bitmap, messages, and
 * login with an isAuth value.
 */
package app.view.callback;

import android.graphics.Bitmap;

public interface PhotoView extends BaseView {
    void showAccountEmpty();

    void showBitmap(Bitmap bitmap);

    void showCaptchaEmpty();

    void showPasswordEmpty();

    void onLoggedIn(int isAuth);

    void showMessage(String message);

}
