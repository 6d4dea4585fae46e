package app.view.callback;

import com.bellatra.microstore.bean.OrderDetailBean;

import java.util.List;

public interface OrderDetailView extends BaseView {
    void showRetry();

    void showEmpty();

    void showFooter();

    void hideProgress();

    void showDetail(OrderDetailBean info);

    void showMessage(String message);

    /**
     * The goods list comes together with the order it belongs to.
     */
    void showGoods(List<OrderDetailBean.DataBean.GoodsBean> list
            , OrderDetailBean.DataBean order);

    void showProgress();

    /**
     * Order status and pay amount are passed as separate values.
     */
    void showResult(int orderStatus, String payMoney);
}
