/*
 * Contract for the region and address calls that ChangeAddressBiz implements. Each listener
 * extends UserCaseListener, which carries the start, finish and error callbacks, and adds only its
 * result methods. Only the address listener has a failure method, for a non-zero reply code.
 */
package com.bellatra.microstore.model;

import java.util.Map;

import org.json.JSONObject;

public interface IChangeAddressBiz {

    void getRegions(OnGetRegionListener listener);

    void editAddress(Map<String, String> paramsMap, OnEditAddressListener listener);

    //////////////////////////////////////Callback////////////////////////////////////////
    interface OnGetRegionListener extends UserCaseListener {
        void onGetRegionSuccess(JSONObject jsonObject);
    }

    interface OnEditAddressListener extends UserCaseListener {
        void onEditAddressSuccess(JSONObject jsonObject);

        void onEditAddressFail(int resultCode, String failMsg);
    }
}
