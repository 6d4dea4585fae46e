/*
 * Callbacks for a shipped notice, the list bean, an entry's title and price, and a failure with
 * price and state.
 */
package app.view.callback;

import com.bellatra.microstore.bean.OrderNoFaListBean;

public interface OrderNoFaView extends BaseView {
    void onShipped();

    void showList(OrderNoFaListBean info);

    void showEntry(String title, String price);

    void showFailure(String price, String state);
}
