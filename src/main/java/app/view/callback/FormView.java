package app.view.callback;

/**
 * Status, count and a number string are pushed to the view separately.
 */
public interface FormView extends BaseView {
    void showStatus(int status);

    void showCount(int count);

    void showProgress();

    void showNumber(String number);
}
