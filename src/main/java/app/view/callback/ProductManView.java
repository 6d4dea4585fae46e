/*
 * Product management callbacks that add photo lists and per-position product and indicator updates
 * to the guide methods.
 */
package app.view.callback;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bellatra.microstore.model.GuideBean;
import com.bellatra.microstore.model.GuideSetBean;
import com.bellatra.microstore.model.ProductManBean;

import java.util.ArrayList;

/**
 * Shares showGuideSet, showGuide and showMessage with GuideView.
 */
public interface ProductManView extends BaseView {
    void showGuideSet(GuideSetBean info);

    void showGuide(GuideBean info);

    void showMessage(String message);

    void showPhotos(ArrayList<PhotoInfo> list);

    /**
     * Takes a position index with the product, as stopLoadingIndicators does.
     */
    void showProduct(ProductManBean.DataBeanX dataBeanX, int position);

    void stopLoadingIndicators(int position);
}
