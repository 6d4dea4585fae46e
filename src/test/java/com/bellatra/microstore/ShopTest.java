/*
 * Robolectric tests that drive the shop screens against a local test server and check both the
 * views and the server data in Db.data. Before each test the server is started, a seller is logged
 * in, and the camera and storage permissions are granted. The settings tests first wait until the
 * screen has loaded the shop and its presenter holds an upload token. They then feed the
 * album-pick and crop results back by hand, because no system screens run under Robolectric. Other
 * tests pass results between screens with receiveResult, or read the server's shop object to see
 * what the app wrote.
 */
package com.bellatra.microstore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.SwitchCompat;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.presenter.ShopPresenter;

import com.bellatra.microstore.activity.BigPictureActivity;
import com.bellatra.microstore.activity.InformSettingActivity;
import com.bellatra.microstore.activity.ShopActivity;
import com.bellatra.microstore.activity.ShopSettingActivity;
import com.bellatra.microstore.activity.ShopSettingChangeActivity;
import com.bellatra.microstore.activity.TwodimensionActivity;
import com.bellatra.microstore.util.ApiConstants;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Db;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * Runs before every test, so each one starts with the server up, a session in place, and
     * permission checks for the camera and storage passing without a prompt.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.loginAs("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Returns the live shop object of the server data, not a copy. Tests read it to see what the
     * app saved, and noticeSwitchesLoadAndSave writes to it before the screen loads.
     */
    private static JsonObject shop() {
        return Db.data.getAsJsonObject("shop");
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Waits for two separate loads: the shop name showing on screen, and the presenter's
     * qiniuToken arriving. If a test clicked the logo before the token was set, the upload could
     * start without one.
     */
    private static ShopSettingActivity openSettings() {
        ShopSettingActivity a = Robolectric.buildActivity(ShopSettingActivity.class).setup().get();
        TestSupport.waitFor(() -> text(a, R.id.shop_name_text).equals("张三的小店")
                && ((ShopPresenter) a.presenter).qiniuToken != null);
        return a;
    }

    /** Picks an album photo for the logo and hands back the crop result, as the system screens would. */
    private static void pickLogo(ShopSettingActivity a) {
        a.findViewById(R.id.logo_layout).performClick();
        // The logo row opens a dialog of choices; this taps the album option by its label.
        clickText(ShadowDialog.getLatestDialog(), "从手机相册选择");
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The activity is expected to answer the pick by starting a crop of the returned content
        // URI under request code 104.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(104, crop.requestCode);
        // The crop result hands the bitmap back in the "data" extra, as a 200×200 ARGB_8888 image.
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
    }

    /**
     * Looks up the label in the dialog's window with FIND_VIEWS_WITH_TEXT and taps the first
     * match. If nothing matches, the assertion fails with the label as its message.
     */
    private static void clickText(Dialog d, String label) {
        android.view.View root = d.getWindow().getDecorView();
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, label, android.view.View.FIND_VIEWS_WITH_TEXT);
        assertFalse(label, found.isEmpty());
        found.get(0).performClick();
    }

    /**
     * The menu must hold exactly two rows. Each getNextStartedActivity call consumes one started
     * intent, so the second check sees the screen started by the second tap.
     */
    @Test
    public void shopMenuOpensSettingsAndNotices() {
        ShopActivity a = Robolectric.buildActivity(ShopActivity.class).setup().get();
        assertEquals("店铺", text(a, R.id.tv_title));
        ListView list = a.findViewById(R.id.shop_list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("店铺设置\n消息设置\n", TestSupport.texts(list));
        list.performItemClick(null, 0, 0);
        assertEquals(ShopSettingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        list.performItemClick(null, 1, 1);
        assertEquals(InformSettingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsShowShopAndUploadLogo() throws Exception {
        ShopSettingActivity a = openSettings();
        ShopPresenter p = (ShopPresenter) a.presenter;
        assertEquals("好物小店，欢迎光临", text(a, R.id.shop_share_text));
        assertEquals(ApiConstants.IMG_BASE_URL + "shop/logo.png", p.logoUrl);

        pickLogo(a);
        // Both conditions are needed. The server's logo key changes when the upload is recorded,
        // but the presenter sets imageUpdated on its own path.
        TestSupport.waitFor(() -> !shop().get("logo").getAsString().equals("shop/logo.png") && p.imageUpdated);
        String key = shop().get("logo").getAsString();
        assertTrue(key, key.endsWith(".jpg"));
        // The key written to the shop must match the key of the last upload the server recorded.
        assertEquals(key, Db.array("uploads").get(Db.array("uploads").size() - 1).getAsJsonObject().get("key").getAsString());
        assertEquals(ApiConstants.IMG_BASE_URL + key, p.logoUrl);
        // the picture's address answers the uploaded file's bytes
        byte[] sent = Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "cut.jpg").toPath());
        try (InputStream in = new URL(p.logoUrl).openStream()) {
            assertArrayEquals(sent, in.readAllBytes());
        }

        // Tapping the logo opens the large-picture screen, with the current logoUrl in its "url"
        // extra.
        a.findViewById(R.id.shop_logo_image).performClick();
        Intent big = shadowOf(a).getNextStartedActivity();
        assertEquals(BigPictureActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(p.logoUrl, big.getStringExtra("url"));

        // Back on the settings screen finishes it directly, with no confirmation.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void failedUploadIsReported() {
        ShopSettingActivity a = openSettings();
        // Removing the first upload token from the server data is what makes the following upload
        // fail, as the toast the test waits for shows.
        Db.array("upload_tokens").remove(0);
        pickLogo(a);
        TestSupport.waitFor(() -> "图片上传失败，请重新上传！".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the stored logo key is unchanged, yet imageUpdated is still set to
        // true.
        assertEquals("shop/logo.png", shop().get("logo").getAsString());
        assertTrue(((ShopPresenter) a.presenter).imageUpdated);
    }

    @Test
    public void renameShopReturnsToSettings() {
        ShopSettingActivity a = openSettings();
        a.findViewById(R.id.shop_name_layout).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(a).getNextStartedActivityForResult();
        // Builds the edit screen from the exact intent the settings screen started, so the title,
        // type and text extras it reads are the real ones.
        ShopSettingChangeActivity c = Robolectric.buildActivity(ShopSettingChangeActivity.class, edit.intent).setup().get();
        assertEquals("店铺名称", text(c, R.id.tv_title));
        EditText name = c.findViewById(R.id.shop_name_text_change);
        assertEquals("张三的小店", name.getText().toString());
        name.setText("新名字小店");
        c.findViewById(R.id.shop_change_save_btn).performClick();
        // The edit screen finishes only after the server has accepted the new name.
        TestSupport.waitFor(c::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("新名字小店", shop().get("name").getAsString());

        // Passes the edit screen's result code and intent back to the settings screen, which then
        // updates its name text from them.
        shadowOf(a).receiveResult(edit.intent, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        assertEquals("新名字小店", text(a, R.id.shop_name_text));
    }

    @Test
    public void emptyShopNameIsRefused() {
        // The intent is built by hand with the same extras the settings screen sends: title, type
        // 0 and the current text.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShopSettingChangeActivity.class)
                .putExtra("title", "店铺名称").putExtra("type", 0).putExtra("text", "张三的小店");
        ShopSettingChangeActivity c = Robolectric.buildActivity(ShopSettingChangeActivity.class, i).setup().get();
        ((EditText) c.findViewById(R.id.shop_name_text_change)).setText(" ");
        // A name of only a space is refused the same way as an empty one. The screen stays open,
        // the server name is unchanged and no result is set.
        c.findViewById(R.id.shop_change_save_btn).performClick();
        TestSupport.waitFor(() -> "内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(c.isFinishing());
        assertEquals("张三的小店", shop().get("name").getAsString());
        assertNull(shadowOf(c).getResultIntent());
    }

    @Test
    public void noticeSwitchesLoadAndSave() {
        // refund_enabled is set to 1 in the server data before the screen loads.
        shop().addProperty("refund_enabled", 1);
        InformSettingActivity a = Robolectric.buildActivity(InformSettingActivity.class).setup().get();
        SwitchCompat order = a.findViewById(R.id.order_switch);
        SwitchCompat refund = a.findViewById(R.id.refund_switch);
        // A checked order switch is the sign that loading has finished. The refund and pickup
        // switch states are then read as they stand.
        TestSupport.waitFor(order::isChecked);
        assertFalse(refund.isChecked());
        assertTrue(((SwitchCompat) a.findViewById(R.id.ziti_switch)).isChecked());

        // Each tap writes only its own key to the server. Tapping order sets order_enabled to 1,
        // tapping refund sets refund_enabled to 0, and pickup_enabled is never created.
        order.performClick();
        TestSupport.waitFor(() -> shop().has("order_enabled") && shop().get("order_enabled").getAsInt() == 1);
        refund.performClick();
        TestSupport.waitFor(() -> shop().get("refund_enabled").getAsInt() == 0);
        assertFalse(shop().has("pickup_enabled"));
    }

    @Test
    public void noticeSettingsWhenLoggedOut() {
        // A stored token the server does not accept makes the load fail, so the screen shows a
        // dialog asking to log in and leaves the switches unchecked.
        com.bellatra.microstore.util.SharedPrefsUtil.putString(RuntimeEnvironment.getApplication(), "token", "stale");
        InformSettingActivity a = Robolectric.buildActivity(InformSettingActivity.class).setup().get();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("登录"));
        assertFalse(((SwitchCompat) a.findViewById(R.id.order_switch)).isChecked());
    }

    @Test
    public void qrCodeShowsLinkAndSaves() throws Exception {
        String link = "http://127.0.0.1:18080/page/goods/1.html";
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TwodimensionActivity.class)
                .putExtra("url", link).putExtra("desc", "纯棉T恤");
        ActivityController<TwodimensionActivity> controller = Robolectric.buildActivity(TwodimensionActivity.class, i).setup();
        TwodimensionActivity a = controller.get();
        assertEquals("纯棉T恤", text(a, R.id.create_qr_content));
        // Reads the ImageView's bitmap into ARGB pixels. ZXing then binarizes them with
        // HybridBinarizer, and QRCodeReader decodes the link back out of the image.
        Bitmap qr = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.qr_show)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals(link, new QRCodeReader().decode(image).getText());

        // The right-hand title button saves the code image. The result is reported in a
        // DialogFragment added under the tag "tag", whose single text line is checked below.
        a.findViewById(R.id.tv_right).performClick();
        TestSupport.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("tag") != null);
        DialogFragment tip = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("tag");
        assertNotNull(tip.getDialog());
        assertEquals("成功保存到相册\n", TestSupport.texts(tip.getDialog().getWindow().getDecorView()));
        // saved again while the tip shows, then the screen goes to the background
        a.findViewById(R.id.tv_right).performClick();
        controller.pause().saveInstanceState(new Bundle()).stop();
        TestSupport.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("tag") == null);
    }
}
