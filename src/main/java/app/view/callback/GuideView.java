/*
 * Guide callbacks that, unlike most views here, do not extend BaseView.
 */
package app.view.callback;

import com.bellatra.microstore.model.GuideBean;
import com.bellatra.microstore.model.GuideSetBean;

public interface GuideView {
    void showGuideSet(GuideSetBean info);

    void showGuide(GuideBean info);

    void showMessage(String message);
}
