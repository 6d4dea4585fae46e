package app.view.callback;

/**
 * Reports a score with an image URL, or one of five message kinds.
 */
public interface ReportView extends BaseView {
    void showMessage(String message);

    void showResult(int score, String imgUrl);

    void showWarning(String message);

    void showSuccess(String message);

    void showFailure(String message);

    void showHint(String message);
}
