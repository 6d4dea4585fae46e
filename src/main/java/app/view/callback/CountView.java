package app.view.callback;

/**
 * showCount pairs a total with a status, and showStatus sends the status alone.
 */
public interface CountView extends BaseView {
    void showCount(int total, int status);

    void showStatus(int status);
}
