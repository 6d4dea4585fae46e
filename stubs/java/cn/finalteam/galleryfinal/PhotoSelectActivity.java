// Stand-in for GalleryFinal's PhotoSelectActivity (cn.finalteam.galleryfinal, not on Maven Central):
// it asks the system camera (extra "camera") or gallery for images and hands the files it gets back
// to GalleryFinal's callback.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.TextView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import utils.ActivityManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Unlike GalleryFinal, whose PhotoSelectActivity shows its own grid of the device's photos, this
 * stub passes the pick to the system camera or gallery app and only relays the files that come
 * back to GalleryFinal's static callback.
 */
public class PhotoSelectActivity extends Activity {
    public static final String EXTRA_CAMERA = "camera";
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PICK = 2;
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Global.mPhotoSelectActivity = this;
        ActivityManager.getInstance().addActivity(this);
        TextView text = new TextView(this);
        text.setText("选择图片");
        setContentView(text);
        cameraFile = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                "camera_" + System.currentTimeMillis() + ".jpg");
        if (savedInstanceState != null) {
            return;
        }
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(intent, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        ArrayList<PhotoInfo> photos = new ArrayList<>();
        if (requestCode == REQUEST_CAMERA) {
            addPhoto(photos, cameraFile);
        } else if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    addPhoto(photos, toFile(clip.getItemAt(i).getUri()));
                }
            } else if (data.getData() != null) {
                addPhoto(photos, toFile(data.getData()));
            }
        }
        int max = GalleryFinal.getFunctionConfig() != null ? GalleryFinal.getFunctionConfig().getMaxSize() : photos.size();
        // Extra picks are cut from the end once the system picker has returned, so 12 picked with
        // a maximum of 9 keeps the first 9; GalleryFinal's own grid stops the selection at the
        // maximum instead.
        while (photos.size() > max) {
            photos.remove(photos.size() - 1);
        }
        if (photos.isEmpty()) {
            GalleryFinal.callback.onHanlderFailure(GalleryFinal.requestCode, "没有获取到图片");
        } else {
            GalleryFinal.callback.onHanlderSuccess(GalleryFinal.requestCode, photos);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().removeActivity(this);
        if (Global.mPhotoSelectActivity == this) {
            Global.mPhotoSelectActivity = null;
        }
    }

    private static void addPhoto(ArrayList<PhotoInfo> photos, File file) {
        if (file != null && file.length() > 0) {
            PhotoInfo info = new PhotoInfo();
            info.setPhotoPath(file.getAbsolutePath());
            photos.add(info);
        }
    }

    /** A file: uri is the file itself; a content: uri is copied into the cache. */
    private File toFile(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File file = new File(getCacheDir(), "pick_" + System.nanoTime() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            return null;
        }
        return file;
    }
}
