package app.view.callback;

/**
 * showResult has the same signature as in MessageView.
 */
public interface PromptView extends BaseView {
    void dismissPrompt();

    void showResult(int orderId, String orderSn);

}
