// Stand-in for GalleryFinal (cn.finalteam.galleryfinal.GalleryFinal, not on Maven Central): opens the
// system camera or picker through PhotoSelectActivity, which hands the picked files to the callback.
package cn.finalteam.galleryfinal;

import android.content.Intent;

import com.bellatra.microstore.App;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

public class GalleryFinal {
    private static FunctionConfig functionConfig;
    static int requestCode;
    static OnHanlderResultCallback callback;

    public static FunctionConfig getFunctionConfig() {
        return functionConfig;
    }

    /** Takes one photo with the device camera (MediaStore.ACTION_IMAGE_CAPTURE). */
    public static void openCamera(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        open(requestCode, config, callback, true);
    }

    /** Picks up to config's max size images from the device gallery (Intent.ACTION_PICK). */
    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        open(requestCode, config, callback, false);
    }

    private static void open(int code, FunctionConfig config, OnHanlderResultCallback cb, boolean camera) {
        functionConfig = config;
        requestCode = code;
        callback = cb;
        Intent intent = new Intent(App.getInstance(), PhotoSelectActivity.class);
        intent.putExtra(PhotoSelectActivity.EXTRA_CAMERA, camera);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
    }

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
