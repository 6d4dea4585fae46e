/*
 * Drives the shop settings screen. It fetches an upload token, loads the shop's logo, name, share
 * image and description, and records a new logo or share image name on the server, reporting to
 * the attached ReportView. The public fields are shared state that callbacks fill and the screen
 * reads: qiniuToken after a token fetch, and logoUrl and shareImageUrl after a load or upload.
 * Static helpers save a cropped bitmap, name photo files, decode a downsampled bitmap and draw a
 * bitmap as a circle.
 */
package app.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import app.view.callback.ReportView;

import com.bellatra.microstore.model.IIssueProductBiz;
import com.bellatra.microstore.model.IShopSettingBiz;
import com.bellatra.microstore.model.IssueProductBiz;
import com.bellatra.microstore.model.ShopSettingBiz;
import com.bellatra.microstore.util.AesCipher;
import com.bellatra.microstore.util.ApiConstants;
import com.bellatra.microstore.util.AppCommonUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopPresenter extends BasePresenter<ReportView> {

    private IssueProductBiz issueProductBiz;
    private ShopSettingBiz shopSettingBiz;

    /**
     * Fixed at construction in the external storage root and named by createImageFileName with
     * that moment's timestamp.
     */
    public final File photoFile;
    /**
     * Null until fetchQiniuToken succeeds; it is set from the request callback, so it is not ready
     * when fetchQiniuToken returns.
     */
    public String qiniuToken;
    /**
     * Full image URLs, IMG_BASE_URL plus the stored name, written by loadShop and by each
     * successful upload.
     */
    public String logoUrl = "";
    public String shareImageUrl = "";
    public boolean imageUpdated = true;

    public ShopPresenter() {
        issueProductBiz = new IssueProductBiz();
        shopSettingBiz = new ShopSettingBiz();
        photoFile = new File(Environment.getExternalStorageDirectory(), createImageFileName());
    }

    /**
     * 获取七牛云存储上传token
     */
    public void fetchQiniuToken() {
        issueProductBiz.getQiniuToken(new IIssueProductBiz.OnQiniuListener() {
            @Override
            public void getQiniuTokenSuccess(JSONObject response) {
                if (response != null) {
                    try {
                        // The token comes inside the encrypted data field: that field is decrypted
                        // with AesCipher, parsed as JSON and its token field kept. Any failure is
                        // printed and leaves qiniuToken as it was.
                        String encryptedData = response.getString("data");
                        String decryptedText = AesCipher.decrypt(encryptedData, "YOUR_DECRYPT_KEY");
                        JSONObject jsonObject = new JSONObject(decryptedText);
                        String uploadToken = jsonObject.getString("token");
                        qiniuToken = uploadToken;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getQiniuTokenFail(String errorMsg) {
                getView().showMessage(errorMsg);
            }

            @Override
            public void onServerError(Exception e) {
            }

            @Override
            public void onNoDataAvailable() {
            }

            @Override
            public void onClientError(Exception e) {
            }

            @Override
            public void onNetworkError() {
            }

            @Override
            public void onStartRequest() {
                getView().showLoading();
            }

            @Override
            public void onFinishRequest() {
                getView().hideLoading();
            }
        });
    }


    /**
     * type selects the field: 104 (home icon) stores imageName under logo and 105 (share image)
     * under share_img; on success the matching URL field is rebuilt from the same name.
     */
    public void uploadShopImage(final String imageName, final int type) {

        String key = null;
        switch (type) {
            case 104:  //应用首页图标
                key = "logo";
                break;
            case 105://分享图
                key = "share_img";
                break;
        }
        // 构建请求参数
        Map<String, String> params = new HashMap<>();
        params.put(key, imageName);
        shopSettingBiz.putShopImage(type, params, new IShopSettingBiz.OnShopImageListener() {
            @Override
            public void putShopImageSuccess(int type, JSONObject response) {
                // Switches on the type the callback reports; only 104 and 105 update a URL, while
                // imageUpdated is set whatever the type.
                imageUpdated = true;
                switch (type) {
                    case 104:  //应用首页图标
                        logoUrl = ApiConstants.IMG_BASE_URL + imageName;
                        break;
                    case 105://分享图
                        shareImageUrl = ApiConstants.IMG_BASE_URL + imageName;
                        break;
                }

            }

            @Override
            public void putShopImgFail(int status, String msg) {
                // Failures go to onRequestFailed; start, finish and the other error callbacks do
                // nothing for uploads.
                getView().onRequestFailed(status, msg);
            }

            @Override
            public void onNoDataAvailable() {
            }

            @Override
            public void onServerError(Exception e) {
            }

            @Override
            public void onNetworkError() {
            }

            @Override
            public void onClientError(Exception e) {
            }

            @Override
            public void onStartRequest() {
            }

            @Override
            public void onFinishRequest() {
            }
        });

    }

    /**
     * 获取店铺基本信息
     */
    public void loadShop() {
        shopSettingBiz.getShop(new IShopSettingBiz.OnShopSettingListener() {
            @Override
            public void getShopSuccess(JSONObject response) {
                try {
                    // A missing data object throws JSONException, which is printed, and no field
                    // reaches the view; inside data each field is optional and handled on its own.
                    JSONObject jsonObject = response.getJSONObject("data");
                    if (jsonObject.has("logo")) {
                        String logoUrl1 = jsonObject.getString("logo");
                        logoUrl = ApiConstants.IMG_BASE_URL + logoUrl1;
                        // Each field has its own view method: logo URL to showHint, name to
                        // showFailure, share URL to showSuccess, description to showWarning.
                        getView().showHint(logoUrl);
                    }

                    if (jsonObject.has("name")) {
                        String shopName = jsonObject.getString("name");
                        getView().showFailure(shopName);
                    }
                    if (jsonObject.has("share_img")) {
                        String shopShareImage = jsonObject.getString("share_img");
                        shareImageUrl = ApiConstants.IMG_BASE_URL + shopShareImage;
                        getView().showSuccess(shareImageUrl);
                    }
                    if (jsonObject.has("share_description")) {
                        // optString yields the text "null" for a JSON null, and that text is shown
                        // as an empty description instead.
                        String shareDetail = jsonObject.optString("share_description");
                        //判断null
                        if ("null".equals(shareDetail)) {
                            shareDetail = "";
                        }
                        getView().showWarning(shareDetail);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getShopFail(int status, String msg) {
                getView().onRequestFailed(status, msg);
            }

            @Override
            public void onNoDataAvailable() {
            }

            @Override
            public void onServerError(Exception e) {
            }

            @Override
            public void onNetworkError() {
            }

            @Override
            public void onClientError(Exception e) {
            }

            @Override
            public void onStartRequest() {
                getView().showLoading();
            }

            @Override
            public void onFinishRequest() {
                getView().hideLoading();
            }

        });
    }

    /**
     * Writes the bitmap at full JPEG quality to cut.jpg in the external storage root, replacing
     * any earlier file. Returns false for a null bitmap or a file that cannot be opened, and
     * otherwise the result of compress.
     */
    public static boolean saveCutBitmap(Bitmap bitmap) {
        if (bitmap == null)
            return false;

        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        int quality = 100;
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "cut.jpg"));
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            return false;
        }
        return bitmap.compress(format, quality, stream);
    }

    /**
     * 创建文件名格式
     *
     * @return
     */
    public static String createImageFileName() {
        long l = System.currentTimeMillis();
        Date date = new Date(l);
        // The pattern gives IMG, an underscore, the eight-digit date, an underscore and the
        // six-digit time in the default time zone; two names made in the same second are equal.
        String timeStamp = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss").format(date);
        String imageFileName = timeStamp + ".jpg";
        return imageFileName;
    }

    /**
     * Decodes in two passes. The first reads only the dimensions, which AppCommonUtils turns into
     * a sample size against 480 by 800; the second decodes the pixels at that sampling. Returns
     * null if the file cannot be decoded.
     */
    public static Bitmap decodeSampledBitmap(String pathName) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        options.inSampleSize = AppCommonUtils.calculateInSampleSize(options,480,800);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(pathName, options);
    }

    /**
     * Draws a bitmap as a circle whose diameter is the bitmap's shorter side, so a 300 by 200
     * bitmap gives size 200.
     */
    public static class CircleBitmapDrawable extends Drawable {

        private Bitmap bitmap;
        private Paint paint;
        private int size = 200;

        public CircleBitmapDrawable(Bitmap bitmap) {
            this.bitmap = bitmap;
            paint = new Paint();
            paint.setAntiAlias(true);
            BitmapShader bitmapShader = new BitmapShader(bitmap,
                    Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP);
            paint.setShader(bitmapShader);
            size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        }


        @Override
        public void draw(Canvas canvas) {
            // The circle sits at the canvas origin whatever the bounds, with center and radius
            // size/2 in integer math. The clamped shader maps the bitmap from its top-left corner,
            // so a 300 by 200 bitmap shows its left 200 by 200 square, and size 201 gives radius
            // 100.
            canvas.drawCircle(size / 2, size / 2, size / 2, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reported as transparent because the corners outside the circle are not drawn.
            return PixelFormat.TRANSPARENT;
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }
    }

}
