/*
 * Callbacks for a failed request code and message, and for messages at warning, success, failure
 * and hint levels.
 */
package app.view.callback;

public interface ReportView extends BaseView {
    void showMessage(String message);

    void onRequestFailed(int code, String message);

    void showWarning(String message);

    void showSuccess(String message);

    void showFailure(String message);

    void showHint(String message);
}
