/*
 * Static get and put wrappers over one private SharedPreferences file; every call looks the file
 * up again through the given context.
 */
package com.bellatra.microstore.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: token, account, flags and counters, in one preferences file.
 */
public class SharedPrefsUtil {
    private static final String NAME = "microstore";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // A key never written reads as an empty string rather than null, so callers cannot tell an
        // unset key from one set to empty.
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background and returns at once, while reads in this process
        // see the new value immediately.
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // A key never written reads as false.
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void clearAll(Context context) {
        // Removes every key in this file, not only the ones this class wrote.
        prefs(context).edit().clear().apply();
    }
}
