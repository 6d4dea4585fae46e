package app.view.callback;

/**
 * onRequestFailed has the same signature as in MessageView.
 */
public interface PromptView extends BaseView {
    void dismissPrompt();

    void onRequestFailed(int code, String message);

}
