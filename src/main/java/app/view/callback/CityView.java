/*
 * Adds the city list, scrolling to a position and an Exception-based showError overload beside
 * BaseView's int one.
 */
package app.view.callback;

import com.bellatra.microstore.model.CityBean;

import java.util.List;

public interface CityView extends BaseView {
    void scrollToCity(int position);

    void showError(Exception e);

    void showCities(List<CityBean.DataBean> list);
}
