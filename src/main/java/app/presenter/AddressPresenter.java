/*
 * Downloads a three-level region tree in one request, flattens it into index-aligned lists, and
 * separately sends address edits. loadRegions reads a data object keyed by parent id and builds
 * the lists in three passes. It then calls onRegionsLoaded, while a non-zero code goes to
 * showPageResult instead. The getters hand out the lists themselves, so they are complete only
 * once onRegionsLoaded has been called. editAddress works on its own and reports through
 * onAddressSaved or showPageError.
 */
package app.presenter;

import com.bellatra.microstore.bean.ProvinceBean;
import com.bellatra.microstore.model.ChangeAddressBiz;
import com.bellatra.microstore.model.IChangeAddressBiz;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.view.callback.PagedView;

public class AddressPresenter extends BasePresenter<PagedView>{

    // 3级地址数据
    private ArrayList<ProvinceBean> provinces = new ArrayList<>();

    // 3级地址文字标签
    private ArrayList<String> provinceNames = new ArrayList<>();

    // 3级省市数据列表
    private ArrayList<ArrayList<ProvinceBean>> cities = new ArrayList<>();

    // 3级省市文字列表
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();

    // 3级省市区数据列表
    private ArrayList<ArrayList<ArrayList<ProvinceBean>>> districts = new ArrayList<>();

    // 3级省市区区列表
    private ArrayList<ArrayList<ArrayList<String>>> districtNames = new ArrayList<>();

    /**
     * Both loadRegions and editAddress send their requests through this one instance.
     */
    private ChangeAddressBiz addressBiz = new ChangeAddressBiz();

    /**
     * Returns the live list rather than a copy; it is filled during loadRegions parsing and is
     * complete only when onRegionsLoaded fires.
     */
    public ArrayList<ProvinceBean> getProvinces() {
        return provinces;
    }

    /**
     * cities.get(i) holds the entries listed in the response under the id of provinces.get(i), so
     * the two lists share their outer index.
     */
    public ArrayList<ArrayList<ProvinceBean>> getCities() {
        return cities;
    }

    /**
     * districts.get(i).get(j) holds the entries listed under the id of cities.get(i).get(j); a
     * city with no key of its own gets an empty list there.
     */
    public ArrayList<ArrayList<ArrayList<ProvinceBean>>> getDistricts() {
        return districts;
    }

    /**
     * Fetches the whole region tree at once and fills the parallel lists; the view learns of
     * success only through onRegionsLoaded.
     */
    public void loadRegions() {
        addressBiz.getRegions(new IChangeAddressBiz.OnGetRegionListener() {
            @Override
            public void onGetRegionSuccess(JSONObject jsonObject) {

                try {
                    // optInt and optString don't throw, so a missing code reads as 0 and is
                    // treated as success.
                    int code = jsonObject.optInt("code");
                    String message = jsonObject.optString("message");
                    if (code != 0) {
                        getView().showPageResult(code, message);
                    } else {
                        // data maps each parent id, written as a string, to the array of its
                        // children, and key "1" holds the top level. For example, an entry with id
                        // 2 has its children under "2", and a child with id 52 has its own
                        // children under "52".
                        JSONObject object = jsonObject.getJSONObject("data");
                        // 解析省市的信息
                        JSONArray array1 = object.getJSONArray("1");

                        for (int i=0; i<array1.length(); i++) {
                            JSONObject object1 = array1.getJSONObject(i);
                            int id1 = object1.getInt("id");
                            String name1 = object1.getString("name");
                            int parentId1 = object1.getInt("parent_id");
                            int listorder1 = object1.getInt("listorder");
                            provinces.add(new ProvinceBean(id1,name1));
                            provinceNames.add(name1);

                        }
                        // Second pass: each top-level id becomes a string key. getJSONArray throws
                        // when such a key is missing, which ends the parse in the catch below with
                        // the lists only partly filled and no onRegionsLoaded call.
                        for (int i=0; i<provinces.size(); i++) {
                            JSONArray secondArray = object.getJSONArray(provinces.get(i).getId() + "");
                            ArrayList<ProvinceBean> city = new ArrayList<>();
                            ArrayList<String> citiesName = new ArrayList<>();
                            for (int j=0; j<secondArray.length(); j++) {
                                JSONObject secondJson = secondArray.getJSONObject(j);
                                int id2 = secondJson.getInt("id");
                                String name2 = secondJson.getString("name");
                                int parentId2 = secondJson.getInt("parent_id");
                                int listorder2 = secondJson.getInt("listorder");
                                city.add(new ProvinceBean(id2,name2));
                                citiesName.add(name2);

                            }
                            cities.add(city);
                            cityNames.add(citiesName);
                        }
                        // Third pass re-reads the same second-level arrays as the pass above, so
                        // the j-th district list lines up with the j-th entry of cities.get(i).
                        for (int i=0; i<provinces.size(); i++) {
                            JSONArray secondArray = object.getJSONArray(provinces.get(i).getId() + "");
                            ArrayList<ArrayList<ProvinceBean>> _districts = new ArrayList<>();
                            ArrayList<ArrayList<String>> _districtNamesTemp = new ArrayList<>();
                            for (int j=0; j<secondArray.length(); j++) {
                                JSONObject secondJson = secondArray.getJSONObject(j);
                                int id2 = secondJson.getInt("id");
                                String name2 = secondJson.getString("name");
                                // A city with no key of its own gets an empty district list, so
                                // districts.get(i) keeps one entry per city and its indexes match
                                // cities.get(i).
                                if (!object.has(id2 + "")) {
                                    _districts.add(new ArrayList<ProvinceBean>());
                                    _districtNamesTemp.add(new ArrayList<String>());
                                    continue;
                                }
                                JSONArray thirdArray = object.getJSONArray(id2 + "");
                                ArrayList<ProvinceBean> _district = new ArrayList<>();
                                ArrayList<String> _districtNames = new ArrayList<>();
                                for (int k =0; k<thirdArray.length(); k++) {
                                    JSONObject thirdObj = thirdArray.getJSONObject(k);
                                    int id3 = thirdObj.getInt("id");
                                    String name3 = thirdObj.getString("name");

                                    _district.add(new ProvinceBean(id3,name3));
                                    _districtNames.add(name3);
                                }
                                _districts.add(_district);
                                _districtNamesTemp.add(_districtNames);
                            }
                            districts.add(_districts);
                            districtNames.add(_districtNamesTemp);
                        }
                        // Reached only after all three passes finish without an exception.
                        getView().onRegionsLoaded();
                    }
                } catch (Exception e) {
                    // Parse errors are only logged; the view gets no callback of any kind.
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartRequest() {

            }

            @Override
            public void onFinishRequest() {

            }

            @Override
            public void onNoDataAvailable() {

            }

            @Override
            public void onServerError(Exception e) {

            }

            @Override
            public void onNetworkError() {
                // A network error goes to showLoadMore, the same call editAddress uses.
                getView().showLoadMore();

            }

            @Override
            public void onClientError(Exception e) {

            }
        });
    }

    /**
     * Sends the address fields in params as given; the result comes back either as onAddressSaved
     * with the server message or as showPageError.
     */
    public void editAddress(Map<String, String> params) {
        addressBiz.editAddress(params, new IChangeAddressBiz.OnEditAddressListener() {
            @Override
            public void onEditAddressSuccess(JSONObject jsonObject) {
                String message = jsonObject.optString("message");
                int code = jsonObject.optInt("code");
                // Code 0 means saved; any other code, like a request failure below, goes to
                // showPageError with its code and message.
                if (code == 0) {
                    getView().onAddressSaved(message);
                } else {
                    getView().showPageError(code, message);
                }
            }

            @Override
            public void onEditAddressFail(int code, String errMsg) {
                getView().showPageError(code, errMsg);
            }

            @Override
            public void onStartRequest() {

            }

            @Override
            public void onFinishRequest() {

            }

            @Override
            public void onNoDataAvailable() {

            }

            @Override
            public void onServerError(Exception e) {

            }

            @Override
            public void onNetworkError() {
                getView().showLoadMore();
            }

            @Override
            public void onClientError(Exception e) {

            }
        });
    }


}
