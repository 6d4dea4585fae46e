/*
 * Manages a province-and-city selection. loadCities fills cities from the server and shows them;
 * restoreSelection builds the sorted provinces list from cities and reapplies a saved selection;
 * onCitySelected writes back the result of a per-province city screen; updateSelection folds the
 * flags into selectedCities and provinceCounts for output. cities must be loaded before
 * restoreSelection, updateSelection or onCitySelected is called, and provinces must be built
 * before onCitySelected or scrollToLetter, since both index into it. The isSelect flags on city
 * items and province beans are both read and overwritten by these methods.
 */
package app.presenter;

import android.content.Intent;

import app.view.callback.CityView;

import com.bellatra.microstore.bean.SelectCityBean;
import com.bellatra.microstore.model.CityBean;
import com.bellatra.microstore.model.NoTransCityBiz;
import com.bellatra.microstore.model.NoTransportBean;
import com.bellatra.microstore.model.OnNoTransCityListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class NoTransCityPresenter extends BasePresenter<CityView> {
    private NoTransCityBiz noTransCityBiz;
    /**
     * 城市数据
     */
    public List<CityBean.DataBean> cities;
    /**
     * 保存省市面板：省份不为空时，地址的数量 id——相应省份不为空地址的数量
     */
    public HashMap<Integer, Integer> provinceCounts;
    /**
     * 保存选中城市
     */
    public ArrayList<SelectCityBean> selectedCities;
    /**
     * 配送区域数据对象集合
     */
    public ArrayList<NoTransportBean> provinces;

    public NoTransCityPresenter() {
        provinceCounts = new HashMap();
        selectedCities = new ArrayList<>();
        provinces = new ArrayList<>();
        noTransCityBiz = new NoTransCityBiz();
    }


    /**
     * 加载数据
     */
    public void loadCities() {
        noTransCityBiz.getCityModel(new OnNoTransCityListener() {
            @Override
            public void onStartRequest() {
                getView().showLoading();
            }

            @Override
            public void onFinishRequest() {
                getView().hideLoading();
            }

            @Override
            public void onNoDataAvailable() {

            }

            @Override
            public void onServerError(Exception e) {

            }

            @Override
            public void onNetworkError() {

            }

            @Override
            public void onClientError(Exception e) {

            }

            @Override
            public void getCitySuccess(List<CityBean.DataBean> mCheckedCities) {
                // cities is assigned even when the result is null or empty, but the view is given
                // only a non-empty list, so an empty result shows nothing.
                cities = mCheckedCities;
                if (null == mCheckedCities || mCheckedCities.size() == 0) {

                } else {
                    getView().showCities(mCheckedCities);
                }
            }

            @Override
            public void getCityFail(Exception e) {
                getView().showError(e);


            }
        });
    }

    /**
     * 更新当前选择
     *
     * @return 是否有选择
     */
    public boolean updateSelection(List<NoTransportBean> provinces) {
        // flag records that some province is wholly selected and isHave that some individual city
        // was added; either one makes the method return true.
        boolean flag = false;
        boolean isHave = false;

        // selectedCities is rebuilt from the current flags on every call.
        selectedCities.clear();
        // The parameter shadows the field; wholly selected provinces go into selectedCities first,
        // by province id and name.
        for (int j = 0; j < provinces.size(); j++) {
            if (provinces.get(j).isSelect) {
                SelectCityBean cityBean = new SelectCityBean();
                cityBean.id = provinces.get(j).id;
                cityBean.name = provinces.get(j).mName;
                selectedCities.add(cityBean);
                flag = true;
            }
        }
        ArrayList<SelectCityBean> data = new ArrayList<>();
        for (int i = 0; i < cities.size(); i++) {
            int count = 0;
            CityBean.DataBean bean = cities.get(i);
            int size = bean.city.size();
            for (int j = 0; j < size; j++) {
                CityBean.DataBean.CityItemBean b = bean.city.get(j);
                if (b.isSelect) {
                    // At this point selectedCities holds only the province entries from the first
                    // loop, so the name comparison asks whether this city's own province is
                    // already wholly selected.
                    if (null != selectedCities && selectedCities.size() > 0) {
                        int k;
                        for (k = 0; k < selectedCities.size(); k++) {
                            if (selectedCities.get(k).name.equals(cities.get(i).name)) {
                                // A city under a wholly selected province is unflagged and
                                // skipped, since the province entry already covers it.
                                b.isSelect = false;
                                break;
                            }
                        }
                        // only added when the province itself is not already selected
                        if (k == selectedCities.size()) {
                            SelectCityBean cityBean = new SelectCityBean();
                            cityBean.name = b.name;
                            cityBean.id = b.id;
                            data.add(cityBean);
                            count++;
                            // The running count is stored each time, so the map ends with the
                            // province's number of selected cities, e.g. 3 after the third.
                            provinceCounts.put(cities.get(i).id, count);
                            isHave = true;
                        }
                    } else {
                        SelectCityBean cityBean = new SelectCityBean();
                        cityBean.name = b.name;
                        cityBean.id = b.id;
                        data.add(cityBean);
                        count++;
                        provinceCounts.put(cities.get(i).id, count);
                        isHave = true;
                    }
                }
            }
            // When every city of a province is selected (for example 5 of 5), one province entry
            // replaces them and its count entry is dropped. A province with no cities does not
            // pass this test.
            if (size > 0 && count == size) {
                SelectCityBean cityBean = new SelectCityBean();
                cityBean.name = bean.name;
                cityBean.id = bean.id;
                data.add(cityBean);

                //省份全选
                for (int l = 0; l < size; l++) {
                    // Takes the now-covered city entries out of data by id and clears their flags,
                    // so the province entry stands in their place.
                    for (int k = 0; k < data.size(); k++) {
                        if (data.get(k).id == bean.city.get(l).id) {
                            data.remove(k);
                        }
                    }
                    bean.city.get(l).isSelect = false;
                }
                provinceCounts.remove(cities.get(i).id);
            }
        }


        // Province entries come first, followed by the individual city entries and collapsed
        // provinces gathered in data.
        selectedCities.addAll(data);
        data.clear();

        if (isHave || flag) {
            return true;
        }
        return false;
    }

    /**
     * 城市选择结束
     *
     * @param data intent
     */
    public void onCitySelected(Intent data) {
        // provincePos is an index into provinces, so restoreSelection must have built that list;
        // missing extras default to 0.
        int cityNum = data.getIntExtra("cityNum", 0);
        int provincePos = data.getIntExtra("province", 0);
        ArrayList<CityBean.DataBean.CityItemBean> checkedCities = (ArrayList<CityBean.DataBean.CityItemBean>) data.getSerializableExtra("cityDataSelect");
        //更新城市集合
        for (int j = 0; j < cities.size(); j++) {
            // The province is matched to its cities entry by name, and the returned list replaces
            // that entry's city list.
            if (cities.get(j).name.equals(provinces.get(provincePos).mName)) {
                cities.get(j).city = checkedCities;
            }
        }

        //更新选中数量
        provinces.get(provincePos).number = cityNum;
        // The province counts as wholly selected only when it has cities and the returned list
        // size equals cityNum.
        if (cityNum > 0 && checkedCities.size() == cityNum) {
            // E.g. cityNum 3 with a returned list of 3 sets isSelect, while cityNum 2 with the
            // same list clears it; number becomes cityNum either way.
            provinces.get(provincePos).isSelect = true;
        } else {
            provinces.get(provincePos).isSelect = false;
        }
    }

    /**
     * 恢复当前选择（编辑模式）
     */
    public void restoreSelection(ArrayList<SelectCityBean> selectedCities, HashMap<Integer, Integer> provinceCount) {
        // Without loaded cities there is nothing to build, and provinces stays as it is.
        if (null == cities || cities.size() == 0) {
            return;
        }

        for (int i = 0; i < cities.size(); i++) {
            NoTransportBean transportBean = new NoTransportBean(cities.get(i).name, cities.get(i).id);
            // Each entry of cities becomes one province bean carrying its name and id.
            provinces.add(transportBean);
        }

        // Sorting uses NoTransportBean's natural order, and the positions scrollToLetter reports
        // are positions in this sorted list.
        Collections.sort(provinces);

        //更新选中状态
        //选中省份
        if (null != selectedCities && selectedCities.size() > 0) {
            for (SelectCityBean selectedCity : selectedCities) {
                //城市列表选中更新
                for (NoTransportBean provinceBean : provinces) {
                    // Saved ids are compared with both province ids and city ids, so a saved id
                    // marks every province or city that carries it.
                    if (selectedCity.id == provinceBean.id) {
                        provinceBean.isSelect = true;
                    }
                }
                //列表城市状态更新
                for (CityBean.DataBean data : cities) {
                    for (CityBean.DataBean.CityItemBean city : data.city) {
                        if (selectedCity.id == city.id) {
                            city.isSelect = true;
                        }
                    }
                }
            }
            //更新选中数量
            if (null != provinceCount && provinceCount.size() > 0) {
                // Counts are restored only when a selection was passed; each province whose id is
                // a key takes that count as its number.
                for (NoTransportBean provinceBean : provinces) {
                    for (int id : provinceCount.keySet()) {
                        int number = provinceCount.get(id);
                        if (id == provinceBean.id) {
                            provinceBean.number = number;
                        }
                    }
                }
            }
        }
    }

    /**
     * 滚动到指定字母处
     */
    public void scrollToLetter(String str) {
        // E.g. with str "G", every province whose pinyin starts with G triggers scrollToCity with
        // its index; an empty mPinyin would throw at charAt(0).
        for (int j = 0; j < provinces.size(); j++) {
            // Compares only the first char of mPinyin. scrollToCity is called for every match, not
            // only the first.
            if (String.valueOf(provinces.get(j).mPinyin.charAt(0)).equals(str)) {
                getView().scrollToCity(j);
            }
        }

    }

}
