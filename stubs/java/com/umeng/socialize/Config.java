// Stand-in for Umeng share's Config (com.umeng.socialize, not on Maven Central): the progress dialog
// the app hands to the share SDK.
package com.umeng.socialize;

import android.app.Dialog;

public class Config {
    public static Dialog dialog;
}
