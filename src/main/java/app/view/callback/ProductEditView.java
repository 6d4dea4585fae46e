/*
 * Callbacks for a product edit form: filling each field from text, showing issue and manager data,
 * managing a GalleryFinal PhotoInfo list, and reporting a ResultBean or a message.
 */
package app.view.callback;

import android.view.View;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bellatra.microstore.bean.ResultBean;
import com.bellatra.microstore.model.ProductIssueBean;
import com.bellatra.microstore.model.ProductManagerBean;

import java.util.ArrayList;

public interface ProductEditView extends BaseView {
    void clearForm();

    void showIssue(ProductIssueBean info);

    void showManager(ProductManagerBean info);

    /**
     * The photo list comes with a checked index; showPhotoPath pairs the list with an image path
     * instead.
     */
    void showPhotos(ArrayList<PhotoInfo> list, int checkedPosition);

    void showPhotoPath(ArrayList<PhotoInfo> list, String imgPath);

    void setItemChecked(View view, boolean checked, int position);

    void showResult(ResultBean result);

    void showMessage(String message);

    void showName(String text);

    void showPrice(String text);

    void showDescription(String text);

    /**
     * Takes a position rather than text, unlike the other field setters.
     */
    void showCategory(int position);

    void showUnit(String unit);

    void showTag(String text);

    void showStock(String text);

    void showRemark(String text);

    void showOrigin(String data);

    void showBrand(String data);

    void showSpec(String data);

    void showLabel(String data);

    void showCover(String url);

    /**
     * Called without arguments, separately from the photo list updates.
     */
    void removeAddPhotoButton();
}
