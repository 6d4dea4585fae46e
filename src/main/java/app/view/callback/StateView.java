/*
 * Callbacks for message types that are shown or fail with a code, and for stopping indicators.
 */
package app.view.callback;

public interface StateView extends BaseView {
    void stopLoadingIndicators();

    void showMessageTypes();

    void onMessageTypesFailed(int code);
}
