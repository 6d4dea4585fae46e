/*
 * Robolectric tests of product management: list tabs and row actions, publishing with photo
 * upload, picking and removing photos, publish form checks, editing, and the options screen after
 * publishing. Screens opened through open are kept and destroyed in tearDown after a short wait
 * for pending answers. Helpers find shown views by exact text and tap dialog items. Several steps
 * tap the same label twice: once in the action dialog and again in the dialog that follows. Stored
 * products reached through Db are read and changed around each step.
 */
package com.bellatra.microstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bellatra.microstore.activity.IssueProductActivity;
import com.bellatra.microstore.activity.IssueSuccessActivity;
import com.bellatra.microstore.activity.MainActivity;
import com.bellatra.microstore.activity.ProductManagerActivity;
import com.bellatra.microstore.activity.TwodimensionActivity;
import com.bellatra.microstore.bean.RowBean;
import com.bellatra.microstore.event.SecondEvent;
import com.bellatra.microstore.model.ProductIssueBean;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.widget.CustomShareBoard;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import cn.finalteam.galleryfinal.PhotoPreviewActivity;
import cn.finalteam.galleryfinal.PhotoSelectActivity;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.presenter.ProductIssuePresenter;
import server.Db;

@RunWith(RobolectricTestRunner.class)
public class ProductsTest {
    /**
     * Controllers of every screen opened through open, kept so tearDown can destroy them.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.loginAs("13800000001");
    }

    /** Destroys the screens of the test, so they leave the event bus. */
    @After
    public void tearDown() throws Exception {
        // lets answers still on their way arrive while the screens are alive
        for (int i = 0; i < 10; i++) {
            // Ten rounds of a 30 ms sleep and an idle, about 300 ms in all, let replies from
            // background threads be posted and then run on the main looper.
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (ActivityController<?> controller : opened) {
            // A RuntimeException from one controller is ignored, so the remaining screens are
            // still destroyed.
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Returns the stored product with this id; the delete step expects null once the product has
     * been removed.
     */
    private static JsonObject goods(int id) {
        return Db.find(Db.array("goods"), String.valueOf(id));
    }

    /** The shown view whose text is exactly this, under root, or null. */
    private static View byText(View root, String text) {
        // isShown skips hidden views, so a hidden view with the same text never matches. The
        // search is depth first, and the first shown match wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = byText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the item with this text in the newest dialog. */
    private static void tapInDialog(String text) {
        // The click is made on the newest dialog only. The assertNotNull fails with the missing
        // text when nothing shown matches, and waitFor is then called with a condition that is
        // already true.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View item = byText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in the dialog", item);
        item.performClick();
        TestSupport.waitFor(() -> true);
    }

    private ProductManagerActivity openList(int tab) {
        // Opens the product list with the given tab extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductManagerActivity.class).putExtra("tab", tab);
        ProductManagerActivity activity = open(ProductManagerActivity.class, intent);
        return activity;
    }

    private static ListView list(Activity activity) {
        return (ListView) activity.findViewById(R.id.lv_product);
    }

    /** The intent as another screen gets it on a device: its extras copied, not shared. */
    private static Intent parceled(Intent intent) {
        // Writing and reading through a Parcel copies the extras as a start on a device would. The
        // position is rewound to 0 because writing leaves it at the end.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    private static File photo() throws Exception {
        // A temporary .png file of eight bytes, not a complete image, for tests that need only a
        // file path to upload.
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        }
        return file;
    }

    @Test
    public void listShowsTabsPagesAndEmptyState() {
        // Nine copies of product 1 (ids 100 to 108) raise the on-sale count to 12. The first page
        // shows 10, led by the last copy, and load more brings the other 2.
        for (int i = 0; i < 9; i++) {
            JsonObject copy = goods(1).deepCopy();
            copy.addProperty("id", 100 + i);
            copy.addProperty("title", "新品" + i);
            Db.array("goods").add(copy);
        }
        ProductManagerActivity activity = openList(0);
        TestSupport.waitFor(() -> list(activity).getAdapter() != null && list(activity).getAdapter().getCount() == 10);
        assertTrue(TestSupport.texts(list(activity)).startsWith("新品8"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_virtual).getVisibility());
        // Load more returns true while a further page is being fetched.
        assertTrue(activity.onBGARefreshLayoutBeginLoadingMore(null));
        TestSupport.waitFor(() -> list(activity).getAdapter().getCount() == 12);
        assertTrue(TestSupport.texts(list(activity)).contains("纯棉T恤"));

        activity.findViewById(R.id.tabbar_secondLayout).performClick();
        // The second tab lists two products, 4 and 5.
        TestSupport.waitFor(() -> list(activity).getAdapter().getCount() == 2);
        String texts = TestSupport.texts(list(activity));
        assertTrue(texts.contains("手机壳") && texts.contains("蓝牙耳机"));

        // Removing products 4 and 5 makes the reloaded second tab empty, so the error view with
        // the no-records text must show.
        Db.array("goods").remove(goods(4));
        Db.array("goods").remove(goods(5));
        activity.findViewById(R.id.tabbar_secondLayout).performClick();
        TestSupport.waitFor(() -> activity.errorView.getVisibility() == View.VISIBLE);
        assertTrue(TestSupport.texts(activity.errorView).contains("暂无记录"));
    }

    @Test
    public void rowActionsShelveDeleteAndShare() {
        ProductManagerActivity activity = openList(0);
        TestSupport.waitFor(() -> list(activity).getAdapter() != null && list(activity).getAdapter().getCount() == 3);

        // the newest on-sale product is 保温杯 (3): take it off the shelf
        list(activity).getChildAt(0).findViewById(R.id.iv_modify).performClick();
        // The row's action control opens a dialog; waiting lets it appear before tapInDialog reads
        // the newest dialog.
        TestSupport.waitFor(() -> true);
        tapInDialog("下架");
        tapInDialog("下架");
        // Taking the product off sale drops the list to 2 rows and stores onsale 0 for product 3.
        TestSupport.waitFor(() -> list(activity).getAdapter().getCount() == 2);
        assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
        assertEquals(0, goods(3).get("onsale").getAsInt());

        // delete 帆布鞋 (2)
        list(activity).getChildAt(0).findViewById(R.id.iv_modify).performClick();
        TestSupport.waitFor(() -> true);
        tapInDialog("删除");
        tapInDialog("删除");
        TestSupport.waitFor(() -> list(activity).getAdapter().getCount() == 1);
        assertEquals("商品已删除", ShadowToast.getTextOfLatestToast());
        // The deleted product's record is gone from the store.
        assertEquals(null, goods(2));

        // share 纯棉T恤 (1): the share board carries the server's link
        list(activity).getChildAt(0).findViewById(R.id.iv_modify).performClick();
        TestSupport.waitFor(() -> true);
        tapInDialog("分享");
        // Share is expected to show a CustomShareBoard popup. Its QR button starts
        // TwodimensionActivity with a link ending in product 1's page path.
        TestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof CustomShareBoard);
        PopupWindow board = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(board.isShowing());
        board.getContentView().findViewById(R.id.QuickResponseCode).performClick();
        Intent qr = shadowOf(activity).getNextStartedActivity();
        assertEquals(TwodimensionActivity.class.getName(), qr.getComponent().getClassName());
        assertTrue(qr.getStringExtra("url").endsWith("/page/goods/1.html"));

        // on the warehouse tab the action puts a product back on sale
        activity.findViewById(R.id.tabbar_secondLayout).performClick();
        // The second tab now holds three products, and its row 0 is product 5, which the stored
        // onsale value of 1 confirms after putting it back on sale.
        TestSupport.waitFor(() -> list(activity).getAdapter().getCount() == 3);
        list(activity).getChildAt(0).findViewById(R.id.iv_modify).performClick();
        TestSupport.waitFor(() -> true);
        tapInDialog("上架");
        tapInDialog("上架");
        TestSupport.waitFor(() -> list(activity).getAdapter().getCount() == 2);
        assertEquals("商品已上架", ShadowToast.getTextOfLatestToast());
        assertEquals(1, goods(5).get("onsale").getAsInt());
    }

    /**
     * Passes the photos under extra list and waits until the presenter's upload token field is
     * set, so publish steps do not run before that request is answered.
     */
    private IssueProductActivity openIssue(ArrayList<PhotoInfo> photos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IssueProductActivity.class).putExtra("list", photos);
        IssueProductActivity activity = open(IssueProductActivity.class, intent);
        TestSupport.waitFor(() -> ((ProductIssuePresenter) activity.presenter).qiniuToken != null);
        return activity;
    }

    @Test
    public void publishUploadsPhotoAndOpensSuccess() throws Exception {
        // a large photo first: its upload finishes after the small one's
        File large = photo();
        // 16 << 20 is 16,777,216 bytes of zeros, replacing the eight bytes photo() wrote.
        java.nio.file.Files.write(large.toPath(), new byte[16 << 20]);
        ArrayList<PhotoInfo> photos = new ArrayList<>();
        for (File file : new File[]{large, photo()}) {
            PhotoInfo info = new PhotoInfo();
            info.setPhotoPath(file.getAbsolutePath());
            photos.add(info);
        }
        IssueProductActivity activity = openIssue(photos);
        ((EditText) activity.findViewById(R.id.tv_desc)).setText("新款卫衣");
        ((EditText) activity.findViewById(R.id.tv_price)).setText(".");
        ((EditText) activity.findViewById(R.id.tv_count)).setText("20");
        // With no category chosen, the publish button stays disabled even though description,
        // price and count are filled.
        assertFalse(activity.getRightView().isEnabled());
        // the category screen reports its choice through this event
        EventBus.getDefault().post(new SecondEvent("服装>男装>T恤", 111));
        assertTrue(activity.getRightView().isEnabled());

        // a photo upload the back end refuses is reported
        JsonElement tokens = Db.data.get("upload_tokens");
        // An empty upload_tokens array is expected to make the photo upload fail with a toast. The
        // saved value is restored afterwards.
        Db.data.add("upload_tokens", new JsonArray());
        activity.getRightView().performClick();
        TestSupport.waitFor(() -> "图片上传失败，请重新上传！".equals(ShadowToast.getTextOfLatestToast()));
        Db.data.add("upload_tokens", tokens);

        // the back end refuses the price and the app says why; the retry sends the photo once
        int before = Db.array("goods").size();
        activity.getRightView().performClick();
        TestSupport.waitFor(() -> "请填写商品价格".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, Db.array("goods").size());
        ((EditText) activity.findViewById(R.id.tv_price)).setText("99.50");
        activity.getRightView().performClick();
        TestSupport.waitFor(() -> activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IssueSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The new product's id comes from the ProductIssueBean passed to the success screen.
        int id = ((ProductIssueBean) next.getSerializableExtra("model")).data.id;
        JsonObject created = goods(id);
        assertEquals("新款卫衣", created.get("title").getAsString());
        assertEquals("99.50", created.get("price").getAsString());
        assertEquals(111, created.get("goods_cat_id").getAsInt());
        assertEquals(1, created.get("onsale").getAsInt());
        assertEquals(2, created.getAsJsonArray("imgs").size());
        String img = created.get("img").getAsString();
        assertTrue(img.startsWith("goods/"));
        // the cover is the photo picked first
        assertEquals(large.length(), Db.files.get(img).length);
        boolean uploaded = false;
        // The cover's key must also appear among the recorded uploads.
        for (JsonElement e : Db.array("uploads")) uploaded |= e.getAsJsonObject().get("key").getAsString().equals(img);
        assertTrue(uploaded);
    }

    @Test
    public void dashboardPicksFromAlbumThenPreviewDeletesPhoto() throws Exception {
        // Storage permission is granted first. The dashboard's issue button opens a dialog whose
        // album option starts PhotoSelectActivity, which is opened here from the application's
        // next started activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.tv_issue).performClick();
        tapInDialog("从手机相册选择");
        PhotoSelectActivity picker = open(PhotoSelectActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // An 8x8 PNG written to the picker's cache dir serves as the image the ACTION_PICK result
        // returns.
        File file = new File(picker.getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(picker.isFinishing());

        IssueProductActivity issue = open(IssueProductActivity.class, shadowOf(main).getNextStartedActivity());
        ViewGroup strip = (ViewGroup) issue.findViewById(R.id.lv_photo);
        assertEquals(2, strip.getChildCount()); // the photo, then "+"
        assertEquals(-1, strip.getChildAt(1).getTag());
        assertEquals("file://" + file, ((ProductIssuePresenter) issue.presenter).getPhotos().get(0).getPhotoPath());

        // a second batch through "+": its tile opens the preview on the new photo
        strip.getChildAt(1).performClick();
        tapInDialog("从手机相册选择");
        PhotoSelectActivity more = open(PhotoSelectActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Intent pick2 = shadowOf(more).getNextStartedActivityForResult().intent;
        // A copy of the first image under another name serves as the second pick, adding a third
        // tile.
        File second = new File(file.getParent(), "album2.png");
        java.nio.file.Files.copy(file.toPath(), second.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(more).receiveResult(pick2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(second)));
        assertEquals(3, strip.getChildCount());
        // Tile 1 is now the new photo. Its preview intent is parceled so the preview works on
        // copies, and the indicator 2/2 shows it opened on the second photo.
        strip.getChildAt(1).performClick();
        Intent show = shadowOf(issue).getNextStartedActivity();
        PhotoPreviewActivity preview = open(PhotoPreviewActivity.class, parceled(show));
        assertEquals("2/2", ((TextView) preview.findViewById(R.id.tv_indicator)).getText().toString());
        assertNotNull(((android.widget.ImageView) preview.findViewById(R.id.pv)).getDrawable());
        // The select control offers delete. Back then returns the result, parceled again before
        // the issue screen receives it.
        preview.findViewById(R.id.iv_select).performClick();
        tapInDialog("删除");
        preview.onBackPressed();
        assertTrue(preview.isFinishing());
        shadowOf(issue).receiveResult(show, shadowOf(preview).getResultCode(), parceled(shadowOf(preview).getResultIntent()));
        // Only the first photo and the add tile remain.
        assertEquals(2, strip.getChildCount());
        assertEquals(-1, strip.getChildAt(1).getTag());
        assertEquals(1, ((ProductIssuePresenter) issue.presenter).getPhotos().size());
        assertEquals("file://" + file, ((ProductIssuePresenter) issue.presenter).getPhotos().get(0).getPhotoPath());
    }

    @Test
    public void publishNeedsPhotoDescriptionAndPrice() throws Exception {
        // Without a photo, the publish button stays disabled even with every field filled and a
        // category chosen.
        IssueProductActivity noPhoto = openIssue(new ArrayList<>());
        ((EditText) noPhoto.findViewById(R.id.tv_desc)).setText("新款卫衣");
        ((EditText) noPhoto.findViewById(R.id.tv_price)).setText("99");
        ((EditText) noPhoto.findViewById(R.id.tv_count)).setText("20");
        EventBus.getDefault().post(new SecondEvent("服装>男装>T恤", 111));
        assertFalse(noPhoto.getRightView().isEnabled());

        PhotoInfo info = new PhotoInfo();
        info.setPhotoPath(photo().getAbsolutePath());
        ArrayList<PhotoInfo> photos = new ArrayList<>();
        photos.add(info);
        // With a photo, a missing description and then a cleared price each keep the button
        // disabled.
        IssueProductActivity activity = openIssue(photos);
        EventBus.getDefault().post(new SecondEvent("服装>男装>T恤", 111));
        ((EditText) activity.findViewById(R.id.tv_price)).setText("99");
        ((EditText) activity.findViewById(R.id.tv_count)).setText("20");
        assertFalse(activity.getRightView().isEnabled());
        ((EditText) activity.findViewById(R.id.tv_desc)).setText("新款卫衣");
        ((EditText) activity.findViewById(R.id.tv_price)).setText("");
        assertFalse(activity.getRightView().isEnabled());
    }

    @Test
    public void editFillsFormSavesAndListShowsChange() {
        ProductManagerActivity manager = openList(0);
        TestSupport.waitFor(() -> list(manager).getAdapter() != null && list(manager).getAdapter().getCount() == 3);
        // Row 2 of the three on-sale products is product 1, so the edit screen receives product_id
        // 1.
        list(manager).performItemClick(list(manager).getChildAt(2), 2, 0);
        Intent edit = shadowOf(manager).getNextStartedActivity();
        assertEquals(1, edit.getIntExtra("product_id", 0));

        IssueProductActivity activity = open(IssueProductActivity.class, edit);
        EditText price = (EditText) activity.findViewById(R.id.tv_price);
        // The price filled with 59.00 marks the product as loaded into the form.
        TestSupport.waitFor(() -> "59.00".equals(price.getText().toString()));
        assertEquals("纯棉T恤", ((TextView) activity.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("服装>男装>T恤", ((TextView) activity.findViewById(R.id.tv_class)).getText().toString());
        assertEquals("新品", ((TextView) activity.findViewById(R.id.tv_row)).getText().toString());
        // Changing the price enables save. Saving must keep one image and the same cover path.
        price.setText("66.00");
        assertTrue(activity.getRightView().isEnabled());
        activity.getRightView().performClick();
        TestSupport.waitFor(() -> activity.isFinishing());
        assertEquals("编辑商品成功", ShadowToast.getTextOfLatestToast());
        assertEquals("66.00", goods(1).get("price").getAsString());
        assertEquals(1, goods(1).getAsJsonArray("imgs").size());
        assertEquals("goods/1.png", goods(1).get("img").getAsString());

        // After the result is passed back by hand, the list is expected to reload and show the new
        // price.
        shadowOf(manager).receiveResult(edit, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        TestSupport.waitFor(() -> TestSupport.texts(list(manager)).contains("¥66.00"));
    }

    @Test
    public void afterPublishOptionsSaveAndDoneReturnsToList() {
        // The publish result is built by hand with product id 1. The success screen loads the
        // share link and description for it.
        ProductIssueBean model = new ProductIssueBean();
        model.data = new ProductIssueBean.DataBean();
        model.data.id = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IssueSuccessActivity.class).putExtra("model", model);
        IssueSuccessActivity activity = open(IssueSuccessActivity.class, intent);
        TestSupport.waitFor(() -> activity.shareUrl != null);
        assertEquals("纯棉T恤", activity.shareDesc);

        // The first option is expected to store is_discount 1, and the other to store 0.
        activity.findViewById(R.id.rl_vip).performClick();
        tapInDialog("参加");
        TestSupport.waitFor(() -> goods(1).get("is_discount").getAsInt() == 1);
        activity.findViewById(R.id.rl_vip).performClick();
        tapInDialog("不参加");
        TestSupport.waitFor(() -> goods(1).get("is_discount").getAsInt() == 0);

        activity.findViewById(R.id.rl_limit).performClick();
        // The limit dialog's input is reached through AppCommonUtils.getEditText(). 3 stores
        // cquota 3 and shows 3件, and 0 stores 0.
        AppCommonUtils.getEditText().setText("3");
        tapInDialog("确定");
        TestSupport.waitFor(() -> goods(1).get("cquota").getAsInt() == 3);
        assertEquals("3件", ((TextView) activity.findViewById(R.id.tv_limit)).getText().toString());
        activity.findViewById(R.id.rl_limit).performClick();
        AppCommonUtils.getEditText().setText("0");
        tapInDialog("确定");
        TestSupport.waitFor(() -> goods(1).get("cquota").getAsInt() == 0);

        activity.findViewById(R.id.rl_orig).performClick();
        AppCommonUtils.getEditText().setText("80");
        tapInDialog("确定");
        // The original price is stored as the string "80".
        TestSupport.waitFor(() -> "80".equals(goods(1).get("original_price").getAsString()));
        activity.findViewById(R.id.rl_store).performClick();
        tapInDialog("拍下减库存");
        TestSupport.waitFor(() -> goods(1).get("stock_type").getAsInt() == 1);

        // groups and sale time come back from their screens
        activity.findViewById(R.id.rl_row).performClick();
        ArrayList<RowBean> rows = new ArrayList<>();
        RowBean row = new RowBean();
        row.id = 2;
        row.rowName = "热销";
        rows.add(row);
        // The groups and sale-time screens are answered with result codes 3344 and 55676. Group id
        // 2 is expected to be stored as tag_ids [2].
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 3344, new Intent().putExtra("rowData", rows));
        TestSupport.waitFor(() -> goods(1).getAsJsonArray("tag_ids").toString().equals("[2]"));
        assertEquals("热销", ((TextView) activity.findViewById(R.id.tv_row)).getText().toString());
        activity.findViewById(R.id.rl_time).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 55676, new Intent().putExtra("onsale_type", 1));
        // onsale_type 1 is expected to store onsale 0 and show the warehouse label.
        TestSupport.waitFor(() -> goods(1).get("onsale").getAsInt() == 0);
        assertEquals("放入仓库", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());

        activity.findViewById(R.id.pyq).performClick();
        // The share tap is expected to end in a success toast, and the QR option passes the
        // screen's shareUrl.
        TestSupport.waitFor(() -> "WEIXIN_CIRCLE 分享成功啦".equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.ewm).performClick();
        Intent qr = shadowOf(activity).getNextStartedActivity();
        assertEquals(TwodimensionActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals(activity.shareUrl, qr.getStringExtra("url"));

        // Done is expected to start the product list with tab 1 and finish this screen.
        activity.getRightView().performClick();
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductManagerActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(1, done.getIntExtra("tab", -1));
        assertTrue(activity.isFinishing());
    }
}
