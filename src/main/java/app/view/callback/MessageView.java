package app.view.callback;

/**
 * An order comes back as orderId plus orderSn, or as a plain message.
 */
public interface MessageView extends BaseView {
    void showResult(int orderId, String orderSn);

    void showMessage(String message);
}
