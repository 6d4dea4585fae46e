/*
 * Callbacks that show one product row bean or a message.
 */
package app.view.callback;

import com.bellatra.microstore.model.ProductRowBean;

public interface ProductRowView extends BaseView {
    void showProduct(ProductRowBean info);

    void showMessage(String message);
}
