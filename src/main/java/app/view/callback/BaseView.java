/*
 * Base contract extended by most view callbacks here, covering a loading indicator, an int-taking
 * showError and a two-listener dialog.
 */
package app.view.callback;

import android.view.View;

public interface BaseView {
    void hideLoading();

    void showLoading();
    void showError(int progress);

    void showDialog(String title, String content, String hint, String value,
                    boolean flag, View.OnClickListener onClickListener, View.OnClickListener onClickListener2);


}
