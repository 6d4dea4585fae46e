// Stand-in for Umeng share's UMImage (com.umeng.socialize.media, not on Maven Central): the image of a
// share, by URL (not kept: the stand-in shares nothing).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, String url) {
    }
}
