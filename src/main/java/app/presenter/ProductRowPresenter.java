/*
 * Requests product row data, parses the returned string with Gson into a ProductRowBean, and
 * either shows it or shows a message. The loading state follows the start and finish callbacks,
 * while the no-data, server, network and client callbacks do nothing.
 */
package app.presenter;

import app.view.callback.ProductRowView;

import com.bellatra.microstore.model.OnRowListener;
import com.bellatra.microstore.model.ProductRowBean;
import com.bellatra.microstore.model.ProductRowBiz;
import com.google.gson.Gson;

public class ProductRowPresenter extends BasePresenter<ProductRowView> {
    private ProductRowBiz productRowBiz = new ProductRowBiz();

    public void loadProductRows() {
        productRowBiz.getRowData(new OnRowListener() {
            @Override
            public void onStartRequest() {
                getView().showLoading();
            }

            @Override
            public void onFinishRequest() {
                getView().hideLoading();
            }

            @Override
            public void onNoDataAvailable() {

            }

            @Override
            public void onServerError(Exception e) {

            }

            @Override
            public void onNetworkError() {

            }

            @Override
            public void onClientError(Exception e) {

            }

            @Override
            public void getRowSuccess(String jsonStr) {
                // A null or empty body shows a fixed network message. A parsed bean with null or
                // empty data shows a no-data message, so showProduct always receives at least one
                // row.
                if (jsonStr == null || jsonStr.length() == 0) {
                    getView().showMessage("网络错误");
                } else {
                    Gson gson = new Gson();
                    ProductRowBean productRowBean = gson.fromJson(jsonStr, ProductRowBean.class);
                    if (productRowBean == null || productRowBean.data == null || productRowBean.data.size() == 0) {
                        getView().showMessage("暂无数据");
                    } else {
                        getView().showProduct(productRowBean);
                    }
                }
            }

            @Override
            public void getRowError(String msg) {
                // The model's error text is shown unchanged.
                getView().showMessage(msg);
            }
        });
    }
}
