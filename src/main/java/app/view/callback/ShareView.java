/*
 * Callbacks on top of BaseView that show a ShareBean, a ResultBean or a message.
 */
package app.view.callback;

import com.bellatra.microstore.bean.ResultBean;
import com.bellatra.microstore.bean.ShareBean;

public interface ShareView extends BaseView {
    void showShare(ShareBean info);

    void showResult(ResultBean result);

    void showMessage(String message);
}
