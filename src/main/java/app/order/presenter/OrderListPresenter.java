/*
 * Loads pages of orders and deletes single orders through OrderModelImpl. Every model callback is
 * reposted to the Handler's thread before the view is touched. Deletion relies on what
 * setOrderData stored: the list, its adapter and the row position, so setOrderData must run before
 * deleteOrder. Each outcome of a delete hides the loading dialog that deleteOrder shows first.
 */
package app.order.presenter;

import android.os.Handler;

import com.bellatra.microstore.adapter.ChildOrderAdapter;
import com.bellatra.microstore.order.model.OrderListModel;
import com.bellatra.microstore.order.model.CertificationInfo;
import com.bellatra.microstore.order.model.OrderModel;
import com.bellatra.microstore.order.model.OrderModelImpl;

import java.util.List;

import app.order.view.OrderView;
import app.presenter.BasePresenter;

public class OrderListPresenter extends BasePresenter<OrderView> {

    private OrderModel model;
    /**
     * Held strongly here, apart from the weak reference in BasePresenter; attachView does not
     * change it.
     */
    private OrderView view;
    private List<OrderListModel.DataBean> orders;
    /**
     * new Handler() binds to the looper of the thread that builds the presenter, so that thread
     * must have a looper, normally the main thread; all results are posted there.
     */
    private Handler handler = new Handler();
    private ChildOrderAdapter adapter;
    /**
     * Index in orders of the row to remove once a delete succeeds.
     */
    private int position;

    public OrderListPresenter(OrderView view) {
        this.view = view;
        this.model = new OrderModelImpl();
    }

    /**
     * tab goes back to the view with the result or error so it knows which list to fill; page and
     * index go to the model.
     */
    public void loadOrderList(final int tab, int page, String index) {
        model.getOrderList(index, page, new CertificationInfo<OrderListModel>() {
            @Override
            public void onSuccess(final OrderListModel orderList) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (view != null) {
                            view.showOrderList(orderList, tab);
                        }
                    }
                });
            }

            @Override
            public void onError(final Exception error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.showException(error);
                    }
                });
            }

            @Override
            public void onFailure(final String error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.showError(tab, error);
                    }
                });
            }

            // A token-invalid result only stops the loading indicators; its index argument is
            // unused.
            @Override
            public void onTokenInvalid(String index) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.stopLoadingIndicators();
                    }
                });
            }
        });
    }

    public void setOrderData(List<OrderListModel.DataBean> orders, ChildOrderAdapter adapter, int position) {
        this.orders = orders;
        this.position = position;
        this.adapter = adapter;
    }

    /**
     * 删除订单
     *
     * @param id
     * @param Authorization
     */
    public void deleteOrder(String id, String Authorization) {
        // 显示加载框
        view.showLoading();
        model.pickOrder(id, Authorization, new CertificationInfo<String>() {
            @Override
            public void onSuccess(String id) {
                removeOrder(id);
            }

            public void removeOrder(final String id) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Removes by the position from setOrderData, not by the returned id, then
                        // refreshes the adapter; the id goes to showOrderList with tab 1.
                        orders.remove(position);
                        adapter.notifyDataSetChanged();
                        view.showOrderList(id, 1);
                        // 隐藏加载框
                        view.hideLoading();
                    }
                });
            }

            @Override
            public void onError(final Exception error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.showException(error);
                        // 隐藏加载框
                        view.hideLoading();
                    }
                });
            }

            @Override
            public void onFailure(final String error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Passes the fixed value 1000 in the tab slot in place of a tab from
                        // loadOrderList.
                        view.showError(1000, error);
                        // 隐藏加载框
                        view.hideLoading();
                    }
                });
            }

            @Override
            public void onTokenInvalid(String index) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.stopLoadingIndicators();
                        // 隐藏加载框
                        view.hideLoading();
                    }
                });
            }
        });
    }

}
