/*
 * Loads the user's profile and sends it to a ShareDetailView with the verified name and ID number
 * masked, and updates one profile field per call. Both requests go through UserInfoBiz, whose
 * callbacks drive the view's progress, retry and message methods.
 */
package app.presenter;

import android.util.Log;

import app.view.callback.ShareDetailView;

import com.bellatra.microstore.model.IUserInfoBiz;
import com.bellatra.microstore.model.UserInfoBiz;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoPresenter extends BasePresenter<ShareDetailView> {

    private UserInfoBiz userInfoBiz;

    public UserInfoPresenter() {
        userInfoBiz = new UserInfoBiz();
    }

    public void loadUserInfo() {
        userInfoBiz.getUserInfo(new IUserInfoBiz.OnUserInfoListener() {
            @Override
            public void getUserInfoSuccess(JSONObject response) {
                // Logs the whole response, unmasked, before parsing.
                Logger.json(response.toString());
                try {
                    JSONObject jsonObject = response.getJSONObject("data");
                    // All seven fields are read with getString, so a missing one throws; the view
                    // then gets only the exception text through showText, and showDetail is not
                    // called.
                    String realname = jsonObject.getString("realname");
                    String gender = jsonObject.getString("gender");
                    String mobile = jsonObject.getString("mobile");
                    String weixin = jsonObject.getString("weixin");
                    String email = jsonObject.getString("email");
                    String real_name = jsonObject.getString("auth_name");
                    String card_id = jsonObject.getString("auth_number");

                    //real_name处理,长度为2，后者长度为2以上
                    if (real_name.length() == 2) {
                        // Masks the name. Two characters keep the first, as "AB" to "A*". Longer
                        // names keep the first and last with one star for each inner character, as
                        // "ABCD" to "A**D". Zero or one character passes unchanged.
                        real_name = real_name.substring(0, 1) + "*";
                    } else if (real_name.length() > 2) {
                        String name1 = real_name.substring(0, 1);
                        String name2 = real_name.substring(real_name.length() - 1, real_name.length());
                        StringBuffer name3 = new StringBuffer();
                        for (int i = 0, length = real_name.length() - 2; i < length; i++) {
                            name3.append("*");
                        }
                        String real_name3 = name3.toString();
                        real_name = name1 + real_name3 + name2;
                    }
                    //card_id处理
                    if (card_id.length() > 10) {
                        // ID numbers longer than 10 characters keep the first 6 and last 4 with
                        // exactly 8 stars between, so 18 characters stay 18 and 11 become 18;
                        // shorter ones pass unmasked.
                        card_id = card_id.substring(0, 6) + "********" +
                                card_id.substring(card_id.length() - 4, card_id.length());
                    }
                    getView().showDetail(realname,gender,mobile,weixin,email,real_name,card_id);
                } catch (JSONException e) {
                    getView().showText(e.toString());
                }
            }

            @Override
            public void getUserInfoFail(final int stasus, String msg) {
                // Failure passes only the status to showStep; client errors call showRetry and
                // finish hides progress, while the other callbacks do nothing.
                getView().showStep(stasus);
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
                getView().showRetry();
            }

            @Override
            public void onStartRequest() {

            }

            @Override
            public void onFinishRequest() {
                getView().hideProgress();
            }
        });
    }

    /**
     * Sends a single key and value, with param passed to modifySex as its own argument. Success
     * shows the response's message field, text from showErrorToast is shown as is, and loading is
     * shown and hidden around the request.
     */
    public void updateUserField(String param,String key,String value) {

        // 请求参数
        Map<String, String> params = new HashMap<>();
        params.put(key, value);
        userInfoBiz.modifySex(param, params,new IUserInfoBiz.OnModifySexListener() {
            @Override
            public void modifySexSuccess(JSONObject response) {
                Log.i("微小店", "修改性别onResponse: " + response.toString());
                try {
                    // A missing message field is printed and nothing is shown.
                    String message = response.getString("message");
                    getView().showText(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void showErrorToast(String msg) {
                getView().showText(msg);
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
            public void onStartRequest() {
                getView().showLoading();
            }

            @Override
            public void onFinishRequest() {
                getView().hideLoading();
            }

        });
    }

}
