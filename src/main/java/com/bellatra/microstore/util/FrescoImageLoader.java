/*
 * Builds a Fresco image request that decodes the image down toward the given width and height,
 * then places it in the view through a new controller.
 */
package com.bellatra.microstore.util;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Loads an image into a SimpleDraweeView, decoded at the given size.
 */
public class FrescoImageLoader {

    public static void setImage(Uri uri, SimpleDraweeView view, int width, int height) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height))
                .build();
        // Passing the old controller lets Fresco reuse it instead of allocating a fresh one on
        // every call, as when a list row is bound again.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(view.getController())
                .build());
    }
}
