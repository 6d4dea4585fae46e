package com.bellatra.microstore.model;

import com.bellatra.microstore.App;
import com.bellatra.microstore.util.SharedPrefsUtil;

public class AccountManager {

    private static AccountManager mInstance;

    public static AccountManager getInstance() {
        if (mInstance == null) {
            mInstance = new AccountManager();
        }
        return mInstance;
    }

    private AccountManager() {
    }

    public void saveAccountNum(String accountNum) {
        SharedPrefsUtil.putString2(App.getInstance(), "account", accountNum);
    }

    public String getAccountNum() {
        return SharedPrefsUtil.getString2(App.getInstance(), "account");
    }

    public void savePassword(String password) {
        SharedPrefsUtil.putString2(App.getInstance(), "password", password);
    }

    public String getPassword() {
        return SharedPrefsUtil.getString2(App.getInstance(), "password");
    }
}
