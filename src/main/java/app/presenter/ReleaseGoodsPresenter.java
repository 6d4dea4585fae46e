/*
 * Handles shipping orders: it sends a deliver request, loads the list of unshipped orders, keeps
 * the courier companies saved for a user in a local ORMLite database, and builds one courier list
 * per title. Both network calls show loading on start and hide it on finish, and both treat code
 * "0" as success. saveLogistics writes the chosen courier, and buildKdNameLists reads those rows
 * back as the first title's list, while every other title gets the shared
 * AppCommonUtils.logisticsList.
 */
package app.presenter;

import com.bellatra.microstore.App;
import com.bellatra.microstore.bean.KdNameBean;
import com.bellatra.microstore.bean.KdTitleBean;
import com.bellatra.microstore.bean.Logistics;
import com.bellatra.microstore.bean.OrderNoFaListBean;
import com.bellatra.microstore.bean.User;
import com.bellatra.microstore.model.IReleaseGoodsBiz;
import com.bellatra.microstore.model.ReleaseGoodsBiz;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.DatabaseHelper;
import com.bellatra.microstore.util.SharedPrefsUtil;
import com.google.gson.Gson;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.ForeignCollection;

import app.view.callback.OrderNoFaView;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ReleaseGoodsPresenter extends BasePresenter<OrderNoFaView> {
    private ReleaseGoodsBiz releaseGoodsBiz;
    private DatabaseHelper dbHelper;

    /**
     * One list of couriers per title, built by buildKdNameLists; it is null until that method runs
     * and replaced on each call.
     */
    private ArrayList<List<KdNameBean>> kdNameLists;

    public ReleaseGoodsPresenter() {
        releaseGoodsBiz = new ReleaseGoodsBiz();
        dbHelper = new DatabaseHelper(App.getInstance());
    }

    public ArrayList<List<KdNameBean>> getKdNameLists() {
        return kdNameLists;
    }

    //订单发货
    public void deliverGoods(Map<String, String> params) {
        releaseGoodsBiz.deliverGoods(params, new IReleaseGoodsBiz.OnDeliverGoodsListener() {
            @Override
            public void onDeliverGoodsSuccess(JSONObject JSONObject) {
                // Code "0" means shipped; any other code goes to showFailure with the server
                // message, the same path a failed request takes with its int code turned into
                // text.
                String code = JSONObject.optString("code");
                String error = JSONObject.optString("message");
                if ("0".equals(code)) {
                    getView().onShipped();
                } else {
                    getView().showFailure(code, error);
                }
            }

            @Override
            public void onDeliverGoodsFail(int code, String errorMsg) {
                getView().showFailure(String.valueOf(code), errorMsg);
            }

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
        });
    }

    //未发货列表
    public void loadNotShippedGoods(int type) {
        releaseGoodsBiz.getNotShippedGoods(type, new IReleaseGoodsBiz.OnGetNotShippedGoodsListener() {
            @Override
            public void onGetNotShippedSuccess(JSONObject response) {
                // On code "0" the whole response is parsed again with Gson into OrderNoFaListBean;
                // otherwise showEntry receives the code and message.
                String code = response.optString("code");
                String error = response.optString("message");
                if ("0".equals(code)) {
                    Gson gson = new Gson();
                    OrderNoFaListBean orderNoFaListBean = gson.fromJson(response.toString(), OrderNoFaListBean.class);
                    getView().showList(orderNoFaListBean);
                } else {
                    getView().showEntry(code, error);
                }
            }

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
        });
    }

    //保存物流公司
    public void saveLogistics(String logisticsName, String logisticsCode, String logisticsId) {
        // The stored token is used as the user name that the logistics rows are linked to.
        String userName = SharedPrefsUtil.getString(getBaseActivity(), "token");
        List<User> users = dbHelper.getAllUsers();
        List<Logistics> logisticsList = dbHelper.getAllLogistics();
        User user = null;
        if (users.size() > 0) {
            // Walks all users, keeping the current one in user; a name match stops the loop, and
            // reaching the last row without a match inserts a new user. For example, with users
            // [a, b] and name c, a fails and b is the last, so c is inserted; with name a the loop
            // stops at once.
            for (User u : users) {
                user = u;
                if (user.getUserName().equals(userName)) {
                    break;
                } else if (u == users.get(users.size() - 1)) {
                    user = new User();
                    user.setUserName(userName);
                    dbHelper.insertUser(user);
                }
            }
        } else {
            // With no users yet, the first user row is created for this name.
            user = new User();
            user.setUserName(userName);
            dbHelper.insertUser(user);
        }

        // logisticsList was read before any insert below, so the new row is never among those
        // deleted here.
        if (logisticsList.size() > 0) {
            int a = 0;
            // a rises on every pass in both branches, so the new record is inserted only in the
            // first pass, while every row with the same name is deleted. For example, with rows
            // [A, B, A] and saving A, pass 0 deletes the first A and inserts the new one, pass 1
            // skips B, and pass 2 deletes the second A, leaving B and the new A.
            for (int i = 0; i < logisticsList.size(); i++) {
                if (logisticsName.equals(logisticsList.get(i).getLogistics_name())) {
                    dbHelper.deleteLogistics(logisticsList.get(i));
                    if (a < 1) {
                        Logistics logistics = new Logistics();
                        logistics.setLogistics_name(logisticsName);
                        logistics.setLogistics_code(logisticsCode);
                        logistics.setLogistics_id(logisticsId);
                        logistics.setUser(user);
                        dbHelper.insertLogistics(logistics);
                    }
                    a++;
                } else {
                    if (a < 1) {
                        Logistics logistics = new Logistics();
                        logistics.setLogistics_name(logisticsName);
                        logistics.setLogistics_code(logisticsCode);
                        logistics.setLogistics_id(logisticsId);
                        logistics.setUser(user);
                        dbHelper.insertLogistics(logistics);
                    }
                    a++;
                }
            }

        } else {
            // An empty table just gets the new row.
            Logistics logistics = new Logistics();
            logistics.setLogistics_name(logisticsName);
            logistics.setLogistics_code(logisticsCode);
            logistics.setLogistics_id(logisticsId);
            logistics.setUser(user);
            dbHelper.insertLogistics(logistics);
        }
    }

    //构建物流公司列表
    public void buildKdNameLists(ArrayList<KdTitleBean> titleBeen) {
        // The history comes from the first row that getAllUsers returns, fetched again by its id.
        List<User> userList = dbHelper.getAllUsers();
        if (userList.size() > 0) {
            User deliverUser = dbHelper.getUser(userList.get(0).getUserId());
            ForeignCollection<Logistics> logisticsList = deliverUser.getUsers();
            // ORMLite's CloseableIterator must be closed, which the finally block below does even
            // when titleBeen is empty.
            CloseableIterator<Logistics> logisticsListIterator = logisticsList.closeableIterator();
            try {
                kdNameLists = new ArrayList<>();
                for (int i = 0; i < titleBeen.size(); i++) {
                    // Only the first title uses the saved rows.
                    if (i == 0) {
                        ArrayList<KdNameBean> dbList = new ArrayList<>();
                        while (logisticsListIterator.hasNext()) {
                            Logistics logistics = logisticsListIterator.next();
                            KdNameBean kdNameBean = new KdNameBean();
                            kdNameBean.setKd_name(logistics.getLogistics_name());
                            kdNameBean.setKd_id(logistics.getLogistics_id());
                            kdNameBean.setKd_code(logistics.getLogistics_code());
                            dbList.add(kdNameBean);
                        }
                        // Reversed so that, when rows are iterated in insertion order, the last
                        // saved courier comes first; the list is then cut to at most three. For
                        // example, saving A, B, C and D in that order gives D, C, B.
                        Collections.reverse(dbList);
                        ArrayList<KdNameBean> kdNameList = new ArrayList<>();
                        if (dbList.size() < 3) {
                            for (int j = 0; j < dbList.size(); j++) {
                                kdNameList.add(dbList.get(j));
                            }
                        } else {
                            for (int j = 0; j < 3; j++) {
                                kdNameList.add(dbList.get(j));
                            }
                        }
                        kdNameLists.add(kdNameList);
                    } else {
                        ArrayList<KdNameBean> kdNameList;
                        kdNameList = new ArrayList<>();
                        // Every other title copies the shared AppCommonUtils.logisticsList and
                        // takes kd_id from getId, while the saved rows use getLogistics_id.
                        for (int j = 0; j < AppCommonUtils.logisticsList.size(); j++) {
                            KdNameBean kdNameBean = new KdNameBean();
                            kdNameBean.setKd_name(AppCommonUtils.logisticsList.get(j).getLogistics_name());
                            kdNameBean.setKd_id(AppCommonUtils.logisticsList.get(j).getId());
                            kdNameBean.setKd_code(AppCommonUtils.logisticsList.get(j).getLogistics_code());
                            kdNameList.add(kdNameBean);
                        }
                        kdNameLists.add(kdNameList);
                    }
                }
            } finally {
                // The finally block runs even if building the lists throws. An IOException from
                // close() is only printed.
                try {
                    logisticsListIterator.close();
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // With no users at all, the first title gets a single built-in default courier with id
            // "1", and the other titles get the shared list as above.
            kdNameLists = new ArrayList<>();
            for (int i = 0; i < titleBeen.size(); i++) {
                ArrayList<KdNameBean> kdNameList;
                if (i == 0) {
                    kdNameList = new ArrayList<>();
                    for (int j = 0; j < 1; j++) {
                        KdNameBean kdNameBean = new KdNameBean();
                        kdNameBean.setKd_name("顺丰快递");
                        kdNameBean.setKd_id("1");
                        kdNameBean.setKd_code("shunfeng");
                        kdNameList.add(kdNameBean);
                    }
                } else {
                    kdNameList = new ArrayList<>();
                    for (int j = 0; j < AppCommonUtils.logisticsList.size(); j++) {
                        KdNameBean kdNameBean = new KdNameBean();
                        kdNameBean.setKd_name(AppCommonUtils.logisticsList.get(j).getLogistics_name());
                        kdNameBean.setKd_id(AppCommonUtils.logisticsList.get(j).getId());
                        kdNameBean.setKd_code(AppCommonUtils.logisticsList.get(j).getLogistics_code());
                        kdNameList.add(kdNameBean);
                    }
                }
                kdNameLists.add(kdNameList);
            }
        }
    }
}
