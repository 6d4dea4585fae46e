/*
 * Robolectric tests for the sub-screens reached from the product form: the category chain, product
 * groups, sale time, shipping templates, no-delivery regions and the rich-text detail editor. Each
 * test opens a screen either with a hand-built intent or with the intent the previous screen
 * started. It then drives taps and reads back the result code and extras through the activity
 * shadows. The setup only starts the server, so each test that needs a seller calls loginAs
 * itself, and groupsWithoutLoginShowServerMessage runs without one. settle runs the main looper
 * for 100 ms so that posted work and layout finish before views are read.
 */
package com.bellatra.microstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bellatra.microstore.activity.IssueProductActivity;
import com.bellatra.microstore.activity.NoTransItemActivity;
import com.bellatra.microstore.activity.NoTransportCityActivity;
import com.bellatra.microstore.activity.ProductClassActivity;
import com.bellatra.microstore.activity.ProductDetailActivity;
import com.bellatra.microstore.activity.ProductRowActivity;
import com.bellatra.microstore.activity.ProductThreeActivity;
import com.bellatra.microstore.activity.ProductTwoActivity;
import com.bellatra.microstore.activity.SaleTimeActivity;
import com.bellatra.microstore.activity.SetTransportActivity;
import com.bellatra.microstore.adapter.CityRowAdapter;
import com.bellatra.microstore.bean.RowBean;
import com.bellatra.microstore.bean.SelectCityBean;
import com.bellatra.microstore.bean.TransportItembean;
import com.bellatra.microstore.model.ProductRowBean;
import com.bellatra.microstore.saledate.wheelview.WheelView;
import com.bellatra.microstore.view.RichEditor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import server.Db;

@RunWith(RobolectricTestRunner.class)
public class SubscreensTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    /** Lets queued work and pending layout passes run. */
    private static void settle() {
        // Advances the main looper clock by 100 ms, which also runs posted delays up to that
        // length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * setup() takes the activity through create, start, resume and the first layout before it is
     * returned.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Intent intent(Class<?> cls) {
        return new Intent(App.getInstance(), cls);
    }

    /**
     * Searches depth-first in child order for a TextView whose whole text equals the label.
     * Partial matches do not count, and null is returned when nothing matches.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Visits views in pre-order, including v itself, so the list holds matches in layout order;
     * the shipping test relies on this for the weight and volume inputs.
     */
    private static void collect(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    /** The row of a list adapter (the adapters here keep one view per row, or build a new one). */
    private static View row(ListView list, int position) {
        // Passing null as convertView asks the adapter for a fresh or kept row view, whether or
        // not that row is currently laid out.
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Settles after the tap, so that result codes and finishing set by posted work are visible to
     * the caller.
     */
    private static void save(Activity a) {
        a.findViewById(R.id.tv_right).performClick();
        settle();
    }

    // ---- 1. category ----

    /** The product form of a new product, whose rows open the sub-screens. */
    private static IssueProductActivity form() {
        // Opens the form for a new product with an empty photo list in the "list" extra.
        TestSupport.loginAs("13800000001");
        return open(IssueProductActivity.class, intent(IssueProductActivity.class)
                .putExtra("list", new ArrayList<cn.finalteam.galleryfinal.model.PhotoInfo>()));
    }

    @Test
    public void categoryLeafShowsPathOnFormAndClosesChain() {
        IssueProductActivity form = form();
        form.findViewById(R.id.rv_class).performClick();

        // Each level is opened with the intent the level before it started, so the extras it reads
        // are the real ones.
        ProductClassActivity one = open(ProductClassActivity.class, shadowOf(form).getNextStartedActivity());
        ListView list1 = one.findViewById(R.id.lv_product_class);
        TestSupport.waitFor(() -> list1.getAdapter() != null);
        assertEquals(3, list1.getAdapter().getCount());
        View clothes = row(list1, 0);
        assertEquals("服装", ((TextView) clothes.findViewById(R.id.tv_text)).getText().toString());
        // The enter arrow on the top-level clothing row marks it as having sub-categories.
        assertEquals(View.VISIBLE, clothes.findViewById(R.id.iv_enter).getVisibility());
        clothes.findViewById(R.id.rl_item).performClick();

        ProductTwoActivity two = open(ProductTwoActivity.class, shadowOf(one).getNextStartedActivity());
        ListView list2 = two.findViewById(R.id.lv_product_class);
        TestSupport.waitFor(() -> list2.getAdapter() != null);
        assertEquals("服装", ((TextView) two.findViewById(R.id.tv_title)).getText().toString());
        row(list2, 0).findViewById(R.id.rl_item).performClick();

        Intent toThree = shadowOf(two).getNextStartedActivity();
        // The path passed to the third level joins the chosen names with '>', for example "服装"
        // then "男装" gives "服装>男装".
        assertEquals("服装>男装", toThree.getStringExtra("selectName"));
        ProductThreeActivity three = open(ProductThreeActivity.class, toThree);
        ListView list3 = three.findViewById(R.id.lv_product_class);
        TestSupport.waitFor(() -> list3.getAdapter() != null);
        View tshirt = row(list3, 0);
        assertEquals("T恤", ((TextView) tshirt.findViewById(R.id.tv_text)).getText().toString());
        tshirt.findViewById(R.id.rl_item).performClick();
        settle();

        // The form shows the full three-level path after only a settle, with no result passed on
        // by the test. Choosing the leaf finishes all three category screens and leaves the form
        // open.
        assertEquals("服装>男装>T恤", ((TextView) form.findViewById(R.id.tv_class)).getText().toString());
        assertTrue(one.isFinishing() && two.isFinishing() && three.isFinishing());
        assertFalse(form.isFinishing());
    }

    // ---- 2. groups ----

    @Test
    public void groupsAreMultiSelectedAndReturned() {
        TestSupport.loginAs("13800000001");
        // Group id 2 is passed in row_resume as already chosen, so its row must open with its box
        // ticked.
        ArrayList<RowBean> earlier = new ArrayList<>();
        RowBean hot = new RowBean();
        hot.id = 2;
        hot.rowName = "热销";
        earlier.add(hot);
        ProductRowActivity a = open(ProductRowActivity.class, intent(ProductRowActivity.class).putExtra("row_resume", earlier));
        RecyclerView list = a.findViewById(R.id.lv_row);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        settle();
        // header, the three groups, footer
        assertEquals(5, list.getAdapter().getItemCount());
        // Adapter position 2 is the group with id 2, and position 1 is "新品" with id 1.
        CheckBox hotBox = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_select);
        assertTrue(hotBox.isChecked());
        View newRow = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("新品", ((TextView) newRow.findViewById(R.id.tv_city)).getText().toString());
        ((CheckBox) newRow.findViewById(R.id.iv_select)).performClick();

        save(a);
        ShadowActivity shadow = shadowOf(a);
        // The returned list keeps the earlier choice first and adds the newly ticked group after
        // it, so the result holds id 2, then id 1.
        assertEquals(3344, shadow.getResultCode());
        List<RowBean> rows = (List<RowBean>) shadow.getResultIntent().getSerializableExtra("rowData");
        assertEquals(2, rows.size());
        assertEquals(2, rows.get(0).id);
        assertEquals("新品", rows.get(1).rowName);
        assertEquals(1, rows.get(1).id);
    }

    @Test
    public void recycledGroupRowShowsOnlyItsOwnTick() {
        // Binds one ViewHolder in turn to positions 0, 1 and 0, as a RecyclerView does when it
        // reuses a row. The adapter is given group ids 1 and 2 with only id 2 selected.
        CityRowAdapter adapter = new CityRowAdapter(App.getInstance());
        List<ProductRowBean.DataBean> groups = new ArrayList<>();
        for (int id = 1; id <= 2; id++) {
            ProductRowBean.DataBean group = new ProductRowBean.DataBean();
            group.id = id;
            group.name = "系列" + id;
            groups.add(group);
        }
        adapter.setCityList(groups);
        ArrayList<RowBean> picked = new ArrayList<>();
        RowBean second = new RowBean();
        second.id = 2;
        picked.add(second);
        adapter.setSelectedRows(picked);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(App.getInstance()), 0);
        CheckBox box = holder.itemView.findViewById(R.id.iv_select);
        adapter.onBindViewHolder(holder, 0);
        // the row is recycled for the picked group, then for the first again
        adapter.onBindViewHolder(holder, 1);
        // Binding to the selected group ticks the box without adding to the shared selection list.
        // Binding back to group 1 clears the tick, and the list still holds one entry.
        assertTrue(box.isChecked());
        assertEquals(1, picked.size());
        adapter.onBindViewHolder(holder, 0);
        assertFalse(box.isChecked());
        assertEquals(1, picked.size());
    }

    @Test
    public void groupsWithoutLoginShowServerMessage() {
        // Opened without logging in, the screen shows the server's message as a toast and never
        // sets an adapter.
        ProductRowActivity a = open(ProductRowActivity.class, intent(ProductRowActivity.class));
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ((RecyclerView) a.findViewById(R.id.lv_row)).getAdapter());
    }

    // ---- 3. sale time ----

    private static String day(int offset) {
        // Formats today shifted by offset days as yyyy-MM-dd in the default locale, for example
        // day(1) for tomorrow and day(-1) for yesterday.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
    }

    private static SaleTimeActivity openSaleTime(String saleAt) {
        // sale_type 1 with a sale_at time opens the screen on the timed-sale choice. List child 2
        // is that row, and getChildAt only works after the settle has laid the list out.
        SaleTimeActivity a = open(SaleTimeActivity.class, intent(SaleTimeActivity.class)
                .putExtra("sale_type", 1).putExtra("sale_at", saleAt));
        settle();
        return a;
    }

    @Test
    public void timedSaleKeepsStoredTimeAtMidnightAndNoon() {
        // A time just after midnight must come back unchanged, which checks the hour and am/pm
        // wheels at the edge of the day.
        String midnight = day(1) + " 00:15:00";
        SaleTimeActivity a = openSaleTime(midnight);
        ListView list = a.findViewById(R.id.lv_time);
        View timed = list.getChildAt(2);
        assertEquals("定时开售", ((TextView) timed.findViewById(R.id.tv_sale)).getText().toString());
        assertTrue(((CheckBox) timed.findViewById(R.id.iv_sale_select)).isChecked());
        assertEquals(midnight, ((TextView) timed.findViewById(R.id.tv_time)).getText().toString());
        save(a);
        // On the way back the screen reports onsale_type 2 for the timed sale, along with the time
        // it was given.
        assertEquals(55676, shadowOf(a).getResultCode());
        assertEquals(2, shadowOf(a).getResultIntent().getIntExtra("onsale_type", -1));
        assertEquals(midnight, shadowOf(a).getResultIntent().getStringExtra("onsale_at"));

        String noon = day(1) + " 12:45:00";
        SaleTimeActivity b = openSaleTime(noon);
        View timedB = ((ListView) b.findViewById(R.id.lv_time)).getChildAt(2);
        // 下午 12
        assertEquals(1, ((WheelView) timedB.findViewById(R.id.wv_am)).getCurrentItem());
        assertEquals(11, ((WheelView) timedB.findViewById(R.id.wv_hour)).getCurrentItem());
        // one more minute on the wheel
        ((WheelView) timedB.findViewById(R.id.wv_minute)).setCurrentItem(46);
        assertEquals(day(1) + " 12:46:00", ((TextView) timedB.findViewById(R.id.tv_time)).getText().toString());
        save(b);
        assertEquals(day(1) + " 12:46:00", shadowOf(b).getResultIntent().getStringExtra("onsale_at"));
    }

    @Test
    public void timedSaleInThePastIsNotSaved() {
        // A time in the past shows the tv_desc warning, and saving leaves the screen open.
        SaleTimeActivity a = openSaleTime(day(-1) + " 10:00:00");
        View timed = ((ListView) a.findViewById(R.id.lv_time)).getChildAt(2);
        assertEquals(View.VISIBLE, timed.findViewById(R.id.tv_desc).getVisibility());
        save(a);
        assertFalse(a.isFinishing());

        // choosing "放入仓库" instead saves at once
        ((ListView) a.findViewById(R.id.lv_time)).performItemClick(((ListView) a.findViewById(R.id.lv_time)).getChildAt(1), 1, 0);
        save(a);
        assertTrue(a.isFinishing());
        assertEquals(1, shadowOf(a).getResultIntent().getIntExtra("onsale_type", -1));
    }

    // ---- 4. shipping fee ----

    @Test
    public void shippingTemplateIsPrefilledAndReturned() {
        TestSupport.loginAs("13800000001");
        // Template id 5 with weight "2" and volume "0.5" should preselect that template and
        // prefill its two inputs.
        SetTransportActivity a = open(SetTransportActivity.class, intent(SetTransportActivity.class)
                .putExtra("shipment_id", 5).putExtra("weight", "2").putExtra("volume", "0.5"));
        // The template list loads from the server, so the test waits for the template name before
        // it settles and reads the inputs.
        TestSupport.waitFor(() -> findText(a.getWindow().getDecorView(), "快递模板") != null);
        settle();
        assertNotNull(findText(a.getWindow().getDecorView(), "统一运费"));
        assertNotNull(findText(a.getWindow().getDecorView(), "大件模板"));
        List<View> inputs = new ArrayList<>();
        collect(a.findViewById(R.id.elv_list), EditText.class, inputs);
        assertEquals(2, inputs.size());
        assertEquals("2", ((EditText) inputs.get(0)).getText().toString());
        assertEquals("0.5", ((EditText) inputs.get(1)).getText().toString());
        // Save stays disabled until an input changes; editing the weight to "3" enables it.
        assertFalse(a.findViewById(R.id.tv_right).isEnabled());

        ((EditText) inputs.get(0)).setText("3");
        assertTrue(a.findViewById(R.id.tv_right).isEnabled());
        save(a);
        assertEquals(1111, shadowOf(a).getResultCode());
        // The result lists both inputs in order. The first entry carries template 5 with its name
        // and the new weight, and the second keeps the volume "0.5".
        List<TransportItembean> items = (List<TransportItembean>) shadowOf(a).getResultIntent().getSerializableExtra("transport");
        assertEquals(2, items.size());
        assertEquals(5, items.get(0).id);
        assertEquals("快递模板", items.get(0).modelName);
        assertEquals("3", items.get(0).count);
        assertEquals("0.5", items.get(1).count);
    }

    // ---- 5. no-delivery regions ----

    @Test
    public void regionsArePinyinSortedAndSavedOnce() {
        IssueProductActivity form = form();
        form.findViewById(R.id.rv_city).performClick();
        ShadowActivity.IntentForResult fromForm = shadowOf(form).getNextStartedActivityForResult();
        NoTransportCityActivity a = open(NoTransportCityActivity.class, fromForm.intent);
        ListView list = a.findViewById(R.id.lv_city);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        settle();
        // Province rows are ordered by the pinyin of their names: A for 安徽, B for 北京, G for 广东 and
        // Z for 浙江. Each row also shows its letter, for example "B" on row 1.
        String[] names = {"安徽省", "北京市", "广东省", "浙江省"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) row(list, i).findViewById(R.id.tv_city)).getText().toString());
        }
        assertEquals("B", ((TextView) row(list, 1).findViewById(R.id.tv_pinyin)).getText().toString());

        // the whole of 北京市
        row(list, 1).findViewById(R.id.iv_select).performClick();
        settle();
        assertEquals("(2)", ((TextView) row(list, 1).findViewById(R.id.tv_selectNum)).getText().toString());

        // one city of 浙江省
        list.performItemClick(row(list, 3), 3, 3);
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        NoTransItemActivity item = open(NoTransItemActivity.class, started.intent);
        ListView cities = item.findViewById(R.id.lv_city);
        assertEquals(3, cities.getAdapter().getCount());
        row(cities, 0).findViewById(R.id.iv_select).performClick();
        save(item);
        shadowOf(a).receiveResult(started.intent, shadowOf(item).getResultCode(), shadowOf(item).getResultIntent());
        settle();
        assertEquals("(1)", ((TextView) row(list, 3).findViewById(R.id.tv_selectNum)).getText().toString());

        // back, then 取消 in the dialog, then save
        a.findViewById(R.id.iv_back).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_dialog_cancel).performClick();
        save(a);
        assertEquals(7766, shadowOf(a).getResultCode());
        List<SelectCityBean> selected = (List<SelectCityBean>) shadowOf(a).getResultIntent().getSerializableExtra("select");
        // A fully chosen province is returned under its own name, while a partly chosen one is
        // returned as the chosen cities, giving 北京市 then 杭州市.
        assertEquals(2, selected.size());
        assertEquals("北京市", selected.get(0).name);
        assertEquals("杭州市", selected.get(1).name);
        HashMap<Integer, Integer> nums = (HashMap<Integer, Integer>) shadowOf(a).getResultIntent().getSerializableExtra("resumeNums");
        // resumeNums holds the value 1 under key 2.
        assertEquals(Integer.valueOf(1), nums.get(2));
        shadowOf(form).receiveResult(fromForm.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        // Passing the result back to the form makes it list the returned names joined by commas.
        assertEquals("北京市,杭州市", ((TextView) form.findViewById(R.id.tv_city)).getText().toString());
    }

    @Test
    public void regionsBackOrSaveAfterFailedLoadCloses() {
        // Replacing city_tree with a plain string makes the region load fail.
        Db.data.addProperty("city_tree", "broken"); // the region list fails to load
        for (int button : new int[]{R.id.iv_back, R.id.tv_right}) {
            // The toast count is taken anew on each pass, so the second pass waits for its own
            // failure toast and not the first one.
            int shown = ShadowToast.shownToastCount();
            NoTransportCityActivity a = open(NoTransportCityActivity.class, intent(NoTransportCityActivity.class));
            TestSupport.waitFor(() -> ShadowToast.shownToastCount() > shown); // the failure is shown
            assertNull(((ListView) a.findViewById(R.id.lv_city)).getAdapter());
            // With no list loaded, both back and save finish the screen straight away, with no
            // confirm dialog.
            a.findViewById(button).performClick();
            assertTrue(a.isFinishing());
        }
    }

    // ---- 6. rich-text detail ----

    @Test
    public void detailIsEditedWithColourAndPhotoAndReturned() throws Exception {
        ProductDetailActivity a = open(ProductDetailActivity.class, intent(ProductDetailActivity.class)
                .putExtra("detail_text", "<p>旧</p>"));
        RichEditor editor = a.findViewById(R.id.edit_addcontent);
        ShadowWebView web = shadowOf(editor);
        // the editor page has loaded
        web.getWebViewClient().onPageFinished(editor, "file:///android_asset/");

        // colour: blue is opaque
        a.findViewById(R.id.action_color).performClick();
        PopupWindow popup = shadowOf(App.getInstance()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.ib_blue).performClick();
        // The colour 0xFF19A2E5 becomes rgba(25,162,229,1.0): 0x19 is 25, 0xA2 is 162 and 0xE5 is
        // 229, and an alpha of 0xFF gives 1.0.
        assertEquals(0xFF19A2E5, editor.fontColor);
        assertEquals("RE.setTextColor('rgba(25,162,229,1.0)');", web.getLastEvaluatedJavascript());

        settle();
        // photo from the album
        shadowOf(App.getInstance()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        a.findViewById(R.id.action_photo).performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择").performClick();
        // The album option starts a photo picker. The test builds that picker and feeds its own
        // pick request a result carrying the file's URI as ClipData.
        Intent select = shadowOf(App.getInstance()).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(cn.finalteam.galleryfinal.PhotoSelectActivity.class, select).setup().get();
        File photo = new File(App.getInstance().getCacheDir(), "p1.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("", Uri.fromFile(photo)));
        ShadowActivity.IntentForResult pick = shadowOf(picker).getNextStartedActivityForResult();
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        // The inserted image source begins with the file's absolute path, URL-encoded as UTF-8.
        assertTrue(web.getLastEvaluatedJavascript().startsWith("RE.insertImage('"
                + java.net.URLEncoder.encode(photo.getAbsolutePath(), "UTF-8")));

        // the page reports the new content, which 保存 returns
        String html = "<p>旧</p><p><font color=\"#19a2e5\">新</font></p><img src=\"" + photo.getAbsolutePath() + "\">";
        ((RichEditor.Bridge) web.getJavascriptInterface("RE_BRIDGE")).onContentChanged(html);
        settle();
        save(a);
        assertEquals(9321, shadowOf(a).getResultCode());
        // Saving returns the last HTML the bridge reported, exactly as it was sent, in the
        // "detail_text" extra.
        assertEquals(html, shadowOf(a).getResultIntent().getStringExtra("detail_text"));
    }
}
