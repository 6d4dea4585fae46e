package app.view.callback;

import android.graphics.Bitmap;

/**
 * Declares its own hideProgress; BaseView only has hideLoading.
 */
public interface PhotoView extends BaseView {
    void clearImage();

    void showBitmap(Bitmap bitmap);

    void showRetry();

    void hideProgress();

    void showCount(int count);

    void showMessage(String message);

}
