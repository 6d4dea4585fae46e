/*
 * Changes the user's password by packing the old, new and confirmation values into a JSON object,
 * encrypting it with AesCipher and posting it to the password endpoint as a single data field. The
 * request's outcome goes to OnModifyUserListener, and every kind of failure is reduced to text for
 * showAPIError.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.util.AesCipher;
import com.bellatra.microstore.util.ApiConstants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ModifyUserBiz extends BaseBiz implements IModifyUserBiz {


    @Override
    public void modifyPassword(String oldpassword,String password,String checkpassword,final OnModifyUserListener listener) {
        try {
            Map<String,String> body = new HashMap<>();
            body.put("old_password",oldpassword);
            body.put("password",password);
            body.put("check_password",checkpassword);
            // The body carries the keys old_password, password and check_password. Because HashMap
            // has no fixed order, the key order in the JSON text is not fixed either.
            JSONObject jsonObject = new JSONObject(body);
            String key = "U1MjU1M0FDOUZ.Qz";
            String infor = jsonObject.toString();
            // The serialized JSON text is encrypted under the fixed key string. The resulting
            // bytes are then decoded as UTF-8 so they fit a String map value.
            byte[] encryotImage = AesCipher.encrypt(infor, key);
            final String  ss = new String(encryotImage, "utf-8");
            Map<String,String> map = new HashMap<>();
            map.put("data",ss);
            execute("post", ApiConstants.PASSWORD_URL, map, true, true, new IRequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    listener.modifyPasswordSuccess();

                }
                @Override
                public void onComplete() {
                    listener.onFinishRequest();
                }

                @Override
                public void onStart() {
                    listener.onStartRequest();
                }

                @Override
                public void onFail(int code, String responseError) {
                    listener.showAPIError(responseError);
                }

                @Override
                public void onAPIError(String error) {
                    listener.showAPIError(error);
                }

                @Override
                public void onNoNetwork(Exception e) {
                    listener.showAPIError(e.toString());
                }

                @Override
                public void onNetworkError(Exception e) {

                    listener.showAPIError(e.toString());
                }
            });
        } catch (Exception e) {
            // Any exception from building, encrypting or dispatching lands here: the trace is
            // printed and the listener gets no start, finish or error call.
            e.printStackTrace();
        }


    }
}
