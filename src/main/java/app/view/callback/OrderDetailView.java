/*
 * Order detail callbacks: the order and its goods, a price editor that can be shown, submitted or
 * hidden, a footer, package expansion, and messages.
 */
package app.view.callback;

import com.bellatra.microstore.bean.OrderDetailBean;

import java.util.List;

public interface OrderDetailView extends BaseView {
    void showPriceEditor();

    void submitEditedPrices();

    void showFooter();

    void hidePriceEditor();

    void showDetail(OrderDetailBean info);

    void showMessage(String message);

    /**
     * Goods arrive together with the order data they belong to.
     */
    void showGoods(List<OrderDetailBean.DataBean.GoodsBean> list
            , OrderDetailBean.DataBean order);

    void expandPackages();

    void onRequestFailed(int code, String message);
}
