/*
 * Callbacks that show the transport list or an Exception, overloading BaseView's showError.
 */
package app.view.callback;

import com.bellatra.microstore.model.TransportBean;

import java.util.List;

public interface TransportView extends BaseView {
    void showError(Exception e);

    void showTransports(List<TransportBean.DataBean> list);
}
