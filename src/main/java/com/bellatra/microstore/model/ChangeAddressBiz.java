/*
 * Calls the region and address endpoints through BaseBiz and forwards results to the caller's
 * listener. Both requests use the default GET, with the token added and the login check on. Each
 * listener gets onStartRequest before the call and onFinishRequest after the outcome, because
 * BaseBiz brackets every result with onStart and onComplete.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.util.ApiConstants;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeAddressBiz extends BaseBiz implements IChangeAddressBiz {

    @Override
    public void getRegions(final OnGetRegionListener listener) {
        execute(ApiConstants.REGIONS_URL, new IRequestCallback() {

            @Override
            public void onSuccess(JSONObject jsonObject) {
                listener.onGetRegionSuccess(jsonObject);
            }

            // A non-zero code is dropped here, and so is an API error below, so the listener then
            // sees only start and finish, with no success or error call.
            @Override
            public void onFail(int resultCode, String failMsg) {

            }

            @Override
            public void onNoNetwork(Exception e) {
                listener.onNetworkError();
            }

            @Override
            public void onNetworkError(Exception e) {
                listener.onNetworkError();
            }

            @Override
            public void onAPIError(String apiErrorMsg) {

            }

            @Override
            public void onStart() {
                listener.onStartRequest();
            }

            @Override
            public void onComplete() {
                listener.onFinishRequest();
            }
        });
    }

    @Override
    public void editAddress(Map<String, String> paramsMap, final OnEditAddressListener listener) {
        // The edit is sent with GET, because this overload of execute fixes the method; the
        // caller's map also gains the token entry.
        execute(ApiConstants.ADDRESS_URL, paramsMap, new IRequestCallback() {

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null) {
                    listener.onEditAddressSuccess(jsonObject);
                }
            }

            @Override
            public void onFail(int resultCode, String failMsg) {
                listener.onEditAddressFail(resultCode, failMsg);
            }

            @Override
            public void onNoNetwork(Exception e) {
                listener.onNetworkError();
            }

            @Override
            public void onNetworkError(Exception e) {
                listener.onNetworkError();
            }

            @Override
            public void onAPIError(String apiErrorMsg) {
                // The raw error text is wrapped in a JSONException only to fit the Exception
                // parameter of onServerError.
                listener.onServerError(new JSONException(apiErrorMsg));
            }

            @Override
            public void onStart() {
                listener.onStartRequest();
            }

            @Override
            public void onComplete() {
                listener.onFinishRequest();
            }
        });
    }

}
