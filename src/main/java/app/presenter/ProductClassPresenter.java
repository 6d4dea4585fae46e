/*
 * Fetches the product categories under a parent id and passes them to the view. Loading is shown
 * before the request and hidden only in getSuccess, because the listener has no failure callback.
 * The id is sent as its decimal string under parent_id.
 */
package app.presenter;

import app.view.callback.ProductClassView;

import com.bellatra.microstore.model.OnProductClassLinstener;
import com.bellatra.microstore.model.ProductClassBean;
import com.bellatra.microstore.model.ProductClassBiz;

import java.util.HashMap;
import java.util.List;

public class ProductClassPresenter extends BasePresenter<ProductClassView> {
    private ProductClassBiz productClassBiz = new ProductClassBiz();

    public void loadProductClasses(int parentId) {
        getView().showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("parent_id", parentId + "");
        productClassBiz.getProductClass(params, new OnProductClassLinstener() {
            @Override
            public void getSuccess(List<ProductClassBean.DataBean> list) {
                getView().showClasses(list);
                getView().hideLoading();
            }
        });
    }
}
