/*
 * Callbacks for a failed request with code and message, and for a saved shop field.
 */
package app.view.callback;

public interface MessageView extends BaseView {
    void onRequestFailed(int code, String message);

    void onShopFieldSaved(String message);
}
