/*
 * Reads and writes five on/off notification flags. loadNotice pulls all five from the response's
 * data object and passes them to onRangeChanged in a fixed order. updateSetting posts one of them,
 * chosen by a group number from 1 to 5 in that same order. Failures from either request are
 * reported through onItemPicked with the code and message.
 */
package app.presenter;

import android.util.Log;

import com.bellatra.microstore.model.IInformSettingBiz;
import com.bellatra.microstore.model.InformSettingBiz;
import com.bellatra.microstore.view.PickerCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InformSettingPresenter extends BasePresenter<PickerCallback> {
    private InformSettingBiz informSettingBiz = new InformSettingBiz();

    public void loadNotice() {
        informSettingBiz.getNotice(new IInformSettingBiz.OninfoSetListener() {
            @Override
            public void getNoticeSuccess(JSONObject jsonObject) {
                Log.i("微小店", "onResponse: " + jsonObject.toString());
                try {
                    // getJSONObject and getInt throw when data or any of the five keys is missing,
                    // so a partial response reaches the catch and onRangeChanged is not called.
                    JSONObject data = jsonObject.getJSONObject("data");
                    int arg1 = data.getInt("order_enabled");
                    int arg2 = data.getInt("refund_enabled");
                    int arg3 = data.getInt("unshipping_enabled");
                    int arg4 = data.getInt("stock_warning_enabled");
                    int arg5 = data.getInt("pickup_enabled");
                    // Arguments follow the order of the keys read above, which is also the group
                    // order used in updateSetting.
                    getView().onRangeChanged(arg1, arg2, arg3, arg4, arg5);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getNoticeFail(int code, String errMsg) {
                getView().onItemPicked(code, errMsg);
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

            }

            @Override
            public void onClientError(Exception e) {

            }
        });
    }

    /**
     * Posts a single field whose name comes from group and whose value is value as a decimal
     * string; for example, group 2 with value 1 sends refund_enabled=1.
     */
    public void updateSetting(int value, int group) {
        String postField = null;
        switch (group) {
            case 1:
                postField = "order_enabled";
                break;
            case 2:
                postField = "refund_enabled";
                break;
            case 3:
                postField = "unshipping_enabled";
                break;
            case 4:
                postField = "stock_warning_enabled";
                break;
            case 5:
                postField = "pickup_enabled";
                break;
        }
        Map<String, String> params = new HashMap<>();
        params.put(postField, String.valueOf(value));
        informSettingBiz.postSetting(params, new IInformSettingBiz.OnPostSetListener() {
            @Override
            public void postSetError(int code, String errMsg) {
                getView().onItemPicked(code, errMsg);
            }

            @Override
            public void onStartRequest() {
                // The indicator is shown on start and hidden on finish; an error goes to
                // onItemPicked, as a failed loadNotice does.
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

}
