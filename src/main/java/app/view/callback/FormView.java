/*
 * Callbacks for loaded or failed messages, stopping indicators and showing a number.
 */
package app.view.callback;

public interface FormView extends BaseView {
    void onMessagesLoaded(int mode);

    void onMessagesFailed(int code);

    void stopLoadingIndicators();

    void showNumber(String number);
}
