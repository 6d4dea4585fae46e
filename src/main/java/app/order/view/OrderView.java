/*
 * Callbacks a screen implements to receive an order list or errors and to show or hide loading.
 */
package app.order.view;

public interface OrderView<T> {
    void showOrderList(T orders, int tab);

    void showError(int tab, String message);

    void showException(Exception it);

    void stopLoadingIndicators();

    // 显示加载框
    void showLoading();

    // 隐藏加载框
    void hideLoading();

}
