/*
 * Keeps the account number and password in shared preferences under the keys account and password,
 * reading and writing them through SharedPrefsUtil with the application instance as context. The
 * single instance is created on the first getInstance call and holds no state of its own, so every
 * getter reads the stored value.
 */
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
        SharedPrefsUtil.putString(App.getInstance(), "account", accountNum);
    }

    public String getAccountNum() {
        return SharedPrefsUtil.getString(App.getInstance(), "account");
    }

    public void savePassword(String password) {
        SharedPrefsUtil.putString(App.getInstance(), "password", password);
    }

    public String getPassword() {
        return SharedPrefsUtil.getString(App.getInstance(), "password");
    }
}
