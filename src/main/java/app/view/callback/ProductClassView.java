/*
 * Single callback on top of BaseView that delivers the product class list.
 */
package app.view.callback;

import com.bellatra.microstore.model.ProductClassBean;

import java.util.List;

public interface ProductClassView extends BaseView {
    void showClasses(List<ProductClassBean.DataBean> list);

}
