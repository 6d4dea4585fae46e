// Stand-in for Umeng share's UMShareAPI (com.umeng.socialize, not on Maven Central): the stand-in
// shares without other apps, so there is no result of theirs to take.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
