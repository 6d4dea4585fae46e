// Stand-in for Umeng share's UMImage (com.umeng.socialize.media, not on Maven Central): the image of a
// share, by URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }
}
