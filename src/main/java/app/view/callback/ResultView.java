/*
 * Standalone result callbacks that do not extend BaseView: a ResultBean or a message.
 */
package app.view.callback;

import com.bellatra.microstore.bean.ResultBean;

public interface ResultView {
    void showMessage(String message);

    void showResult(ResultBean result);
}
