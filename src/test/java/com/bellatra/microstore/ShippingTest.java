/*
 * Robolectric tests that drive the shipping, shipment-change, confirm-receipt and refund screens
 * against a test server, then read the server's records back through Db to check what was stored.
 * setUp logs in before each test and keeps the token, which some tests store or put into URLs.
 * Many tests chain two screens: the caller starts a screen for result, the test builds that screen
 * from the captured intent and runs it, then feeds its result code and intent back with
 * receiveResult to check that the caller reloads. Because screens fill in only after the server
 * answers, checks poll with TestSupport.waitFor instead of asserting at once.
 */
package com.bellatra.microstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.DataSetObserver;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bellatra.microstore.activity.EditionActivity;
import com.bellatra.microstore.activity.IndentSearchActivity;
import com.bellatra.microstore.activity.LogisticsActivity;
import com.bellatra.microstore.activity.ModifyReleaseGoodsActivity;
import com.bellatra.microstore.activity.OrderDetailActivity;
import com.bellatra.microstore.activity.RefundprocessingActivity;
import com.bellatra.microstore.activity.ReleaseGoodsActivity;
import com.bellatra.microstore.adapter.UnshippedGoodsAdapter;
import com.bellatra.microstore.bean.Logistics;
import com.bellatra.microstore.bean.OrderNoFaListBean;
import com.bellatra.microstore.bean.User;
import com.bellatra.microstore.util.ApiConstants;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.DatabaseHelper;
import com.bellatra.microstore.view.SmoothCheckBox;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.presenter.OrderDetailPresenter;
import server.Db;

@RunWith(RobolectricTestRunner.class)
public class ShippingTest {
    /**
     * Login token of the current test, set in setUp; shipOrderWithCourierAndNumber stores it as a
     * user name and agreementRecordsOfARefund expects it as the last segment of the agreement URL.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        token = TestSupport.loginAs("13800000001").get("token").getAsString();
    }

    private static JsonObject find(String array, int id) {
        // Reads a server-side record by array name and id, passing the id as a string. For example
        // find("orders", 102) looks up "102" in Db.array("orders").
        return Db.find(Db.array(array), String.valueOf(id));
    }

    private static String page(String url) throws Exception {
        // Returns the whole response body decoded as UTF-8; the tests use it to check the content
        // behind the URL a WebView was asked to load. An error status makes getInputStream throw,
        // which fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Opens the courier picker of the screen and taps the courier of that name. */
    private static void pickCourier(Activity a, int buttonId, String name) {
        // The popup is filled from the shared AppCommonUtils.logisticsList, so without this wait
        // the list could be empty and every courier would be reported missing.
        TestSupport.waitFor(() -> AppCommonUtils.logisticsList.size() > 0);
        a.findViewById(buttonId).performClick();
        PopupWindow popup = shadowOf(App.getInstance()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ExpandableListView list = popup.getContentView().findViewById(R.id.expandablelist);
        // i runs over flat positions, and only children of expanded groups have one, so a courier
        // inside a collapsed group is never found.
        for (int i = 0; i < list.getCount(); i++) {
            long packed = list.getExpandableListPosition(i);
            // Group headers are skipped; only child rows carry a courier.
            if (ExpandableListView.getPackedPositionType(packed) != ExpandableListView.PACKED_POSITION_TYPE_CHILD) continue;
            Object child = list.getExpandableListAdapter().getChild(ExpandableListView.getPackedPositionGroup(packed),
                    ExpandableListView.getPackedPositionChild(packed));
            // The first child whose name matches exactly is chosen, so duplicate names resolve to
            // the earliest flat position.
            if (name.equals(((com.bellatra.microstore.bean.KdNameBean) child).getKd_name())) {
                // The click goes through the list's item-click handling with no row view, and a
                // valid pick must also close the popup.
                list.performItemClick(null, i, 0);
                assertFalse(popup.isShowing());
                return;
            }
        }
        throw new AssertionError("no courier " + name);
    }

    private static Intent intent(Class<?> cls) {
        // Explicit intent built on the application context, so it can be created before any
        // activity exists.
        return new Intent(App.getInstance(), cls);
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the view with that id is not a TextView, and
        // NullPointerException if the screen has no such id.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean clickText(View v, String text) {
        // Depth-first search for a TextView (EditText included) whose text equals the given text
        // exactly. A match returns performClick's result, so a matching view with no click
        // listener returns false and the search goes on among its siblings.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.performClick();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (clickText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static OrderDetailActivity openDetail(int id) {
        // The order id travels in the "id" extra, as the detail screen expects.
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class,
                intent(OrderDetailActivity.class).putExtra("id", id)).setup().get();
        // An empty order number means the detail has not loaded yet; any non-empty value counts as
        // loaded.
        TestSupport.waitFor(() -> !text(d, R.id.order_order_number).isEmpty());
        return d;
    }

    /** Ships the order of a caller's intent without logistics, chosen in the action sheet. */
    private static ReleaseGoodsActivity shipWithoutLogistics(Intent open) {
        // Guards that the caller started the shipping screen and not some other screen before
        // running it.
        assertEquals(ReleaseGoodsActivity.class.getName(), open.getComponent().getClassName());
        ReleaseGoodsActivity a = Robolectric.buildActivity(ReleaseGoodsActivity.class, open).setup().get();
        ListView goods = a.findViewById(R.id.goods_list);
        // Waits until the goods list shows exactly one row, which these orders are expected to
        // have; any other count makes the wait time out.
        TestSupport.waitFor(() -> goods.getChildCount() == 1);
        // shipped without logistics, chosen in the action sheet
        a.findViewById(R.id.release_type_lin).performClick();
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "无需物流发货"));
        // Choosing shipping without logistics must hide the courier and tracking-number inputs.
        assertEquals(View.GONE, a.findViewById(R.id.release_lin).getVisibility());
        a.findViewById(R.id.release_but).performClick();
        // The screen finishes only when the submission succeeded, so this wait also checks the
        // server accepted it.
        TestSupport.waitFor(a::isFinishing);
        return a;
    }

    @Test
    public void shipFromOrderDetailThenDetailReloads() {
        OrderDetailActivity d = openDetail(102);
        // The deliver button starts the shipping screen for result; that captured intent is what
        // gets run next.
        d.findViewById(R.id.order_deliver_btn).performClick();
        ShadowActivity.IntentForResult open = shadowOf(d).getNextStartedActivityForResult();
        ReleaseGoodsActivity a = shipWithoutLogistics(open.intent);
        JsonObject order = find("orders", 102);
        assertEquals("send", order.get("state").getAsString());
        // The new package is stored with is_no_express set to 1.
        assertEquals(1, order.getAsJsonArray("package").get(0).getAsJsonObject().get("is_no_express").getAsInt());

        // Handing the shipping screen's result back to the detail is what triggers its reload;
        // without it the status text would stay unchanged.
        shadowOf(d).receiveResult(open.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        TestSupport.waitFor(() -> "卖家已发货".equals(text(d, R.id.order_status_text)));
    }

    @Test
    public void shipFromSearchThenResultsReload() {
        IndentSearchActivity s = Robolectric.buildActivity(IndentSearchActivity.class).setup().get();
        EditText box = s.findViewById(R.id.id_editText_search);
        ListView list = s.findViewById(R.id.id_detail_list);
        box.setText("保温杯");
        // Search fires on the IME search action, not on each text change.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 1);
        // The row comes from the adapter's getView rather than from the ListView's children, and
        // its ship button starts the shipping screen for result.
        list.getAdapter().getView(0, null, list).findViewById(R.id.id_button_tosend).performClick();
        ShadowActivity.IntentForResult open = shadowOf(s).getNextStartedActivityForResult();
        // The search hit is expected to be order 102, the same order the detail test ships.
        assertEquals(102, open.intent.getIntExtra("id", -1));
        ReleaseGoodsActivity a = shipWithoutLogistics(open.intent);
        shadowOf(s).receiveResult(open.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        // Each poll rebinds row 0 from the adapter, so the wait sees the reloaded data.
        TestSupport.waitFor(() -> TestSupport.texts(list.getAdapter().getView(0, null, list)).contains("卖家已发货"));
    }

    @Test
    public void confirmReceiptReloadsTheDetail() {
        OrderDetailActivity d = openDetail(105);
        View confirm = d.findViewById(R.id.order_get_btn);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        // tapped twice: each tap registers a receiver, and both get the one broadcast
        confirm.performClick();
        confirm.performClick();
        TestSupport.waitFor(() -> "已提货".equals(text(d, R.id.order_status_text)));
        // Both taps sent one confirm request between them; the stored state must still end as
        // done.
        assertEquals("done", find("orders", 105).get("state").getAsString());
        assertEquals("确认提货成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recycledGoodsRowShowsItsOwnQuantity() {
        // Two goods parsed straight from JSON: position 0 ships 2, position 1 ships 5.
        List<OrderNoFaListBean.DataBean.GoodsBean> goods = new Gson().fromJson(
                "[{\"id\":1,\"deliver_quantity\":2},{\"id\":2,\"deliver_quantity\":5}]",
                new TypeToken<List<OrderNoFaListBean.DataBean.GoodsBean>>() {}.getType());
        UnshippedGoodsAdapter adapter = new UnshippedGoodsAdapter(App.getInstance(), goods, R.layout.item_unshipped_goods);
        ListView list = new ListView(App.getInstance());
        // A fresh row view for position 0, whose checkbox is then toggled to untick it.
        View row = adapter.getView(0, null, list);
        ((SmoothCheckBox) row.findViewById(R.id.checkBox_item)).toggle();
        // shown again in its own view, the unticked goods stays unticked
        adapter.getView(0, row, list);
        assertFalse(((SmoothCheckBox) row.findViewById(R.id.checkBox_item)).isChecked());
        // the unticked row scrolls away and its view shows the second goods
        adapter.getView(1, row, list);
        assertEquals("5", ((TextView) row.findViewById(R.id.num_text)).getText().toString());
        // Binding the recycled view to goods 1 must not write its checkbox state into goods 0.
        assertFalse(goods.get(0).isItem_check());
        // scrolled back in another view, it is still unticked
        View back = adapter.getView(0, null, list);
        assertFalse(((SmoothCheckBox) back.findViewById(R.id.checkBox_item)).isChecked());
        assertFalse(goods.get(0).isItem_check());
    }

    @Test
    public void shipOrderWithCourierAndNumber() {
        // an earlier login's user and this login's user are stored already
        DatabaseHelper db = new DatabaseHelper(App.getInstance());
        // Two users are stored first, one named after the current token, so the final count shows
        // whether shipping stored the login's user again.
        for (String name : new String[]{"token-other", token}) {
            User u = new User();
            u.setUserName(name);
            db.insertUser(u);
        }
        ReleaseGoodsActivity a = Robolectric.buildActivity(ReleaseGoodsActivity.class,
                intent(ReleaseGoodsActivity.class).putExtra("id", 107)).setup().get();
        ListView goods = a.findViewById(R.id.goods_list);
        TestSupport.waitFor(() -> goods.getChildCount() == 1);
        assertTrue(TestSupport.texts(goods).contains("大米5kg"));
        // The order starts with 2 of this goods to ship.
        assertEquals("2", text(a, R.id.goods_num));
        // ship one of the two
        goods.getChildAt(0).findViewById(R.id.lin_reduce).performClick();
        assertEquals("1", text(a, R.id.goods_num));

        pickCourier(a, R.id.id_company_img, "中通快递");
        // Picking a courier fills the company field with its display name.
        assertEquals("中通快递", ((EditText) a.findViewById(R.id.id_company)).getText().toString());
        ((EditText) a.findViewById(R.id.order_id)).setText("ZT555");
        a.findViewById(R.id.release_but).performClick();
        TestSupport.waitFor(a::isFinishing);

        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The caller is told to reload through the isRefresh extra together with RESULT_OK.
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("isRefresh", false));
        JsonObject order = find("orders", 107);
        JsonObject pkg = order.getAsJsonArray("package").get(0).getAsJsonObject();
        assertEquals("ZT555", pkg.get("logis_no").getAsString());
        // The server stores the courier code that goes with the picked name, not the name itself.
        assertEquals("zhongtong", pkg.get("logis_code").getAsString());
        assertEquals(1, pkg.getAsJsonArray("package_goods").get(0).getAsJsonObject().get("quantity").getAsInt());
        // Only 1 of 2 items shipped, so the order state stays tosend.
        assertEquals("tosend", order.get("state").getAsString());
        // the courier is now a recent one, and this login's user is not stored again
        assertEquals(2, db.getAllUsers().size());
        assertEquals("zhongtong", db.getAllLogistics().get(0).getLogistics_code());
    }

    @Test
    public void shipWithoutTrackingNumberIsRefused() {
        ReleaseGoodsActivity a = Robolectric.buildActivity(ReleaseGoodsActivity.class,
                intent(ReleaseGoodsActivity.class).putExtra("id", 107)).setup().get();
        ListView goods = a.findViewById(R.id.goods_list);
        TestSupport.waitFor(() -> goods.getChildCount() == 1);
        ((EditText) a.findViewById(R.id.id_company)).setText("中通快递");
        a.findViewById(R.id.release_but).performClick();
        // A courier name without a tracking number is refused client-side with a toast.
        TestSupport.waitFor(() -> "请填写物流公司和物流单号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // The refused submit leaves the order with no package at all.
        assertEquals(0, find("orders", 107).getAsJsonArray("package").size());
        // an order the back end does not know shows why
        ReleaseGoodsActivity unknown = Robolectric.buildActivity(ReleaseGoodsActivity.class,
                intent(ReleaseGoodsActivity.class).putExtra("id", 999)).setup().get();
        // For an unknown order id the screen shows the server's error text in its error view.
        TestSupport.waitFor(() -> "订单不存在".equals(text(unknown, R.id.id_textView_error_message)));
    }

    @Test
    public void trackAndChangeShipment() throws Exception {
        // a package of the order detail opens its tracking page
        OrderDetailActivity d = openDetail(103);
        ExpandableListView packages = d.findViewById(R.id.expandable_listview);
        // Flat position 0 is the first package; clicking it starts the tracking screen with the
        // package id, 501, not the order id.
        packages.performItemClick(null, 0, 0);
        Intent start = shadowOf(d).getNextStartedActivity();
        assertEquals(501, start.getIntExtra("id", -1));
        LogisticsActivity logistics = Robolectric.buildActivity(LogisticsActivity.class, start).setup().get();
        WebView web = logistics.findViewById(R.id.id_webview);
        // The tracking URL is the logistics base URL followed by the package's tracking number.
        assertEquals(ApiConstants.LOGISTICS_BASE_URL + "SF1000000103", shadowOf(web).getLastLoadedUrl());
        assertTrue(page(shadowOf(web).getLastLoadedUrl()).contains("顺丰快递"));

        // The right title button opens the shipment-change screen.
        logistics.findViewById(R.id.tv_right).performClick();
        Intent modifyIntent = shadowOf(logistics).getNextStartedActivity();
        assertEquals(ModifyReleaseGoodsActivity.class.getName(), modifyIntent.getComponent().getClassName());
        ModifyReleaseGoodsActivity modify = Robolectric.buildActivity(ModifyReleaseGoodsActivity.class, modifyIntent).setup().get();
        pickCourier(modify, R.id.id_company_img, "圆通快递");
        ((EditText) modify.findViewById(R.id.order_id)).setText("YT777");
        modify.findViewById(R.id.release_but).performClick();
        TestSupport.waitFor(modify::isFinishing);

        // The change overwrites the existing package in place with the new number and courier
        // code.
        JsonObject pkg = find("orders", 103).getAsJsonArray("package").get(0).getAsJsonObject();
        assertEquals("YT777", pkg.get("logis_no").getAsString());
        assertEquals("yuantong", pkg.get("logis_code").getAsString());
        // the recent courier keeps its courier code, not the tracking number
        List<Logistics> recent = new DatabaseHelper(modify).getAllLogistics();
        assertEquals("yuantong", recent.get(recent.size() - 1).getLogistics_code());

        // A one-element array lets the anonymous observer set a flag the test can read afterwards.
        boolean[] redrawn = {false};
        packages.getExpandableListAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                redrawn[0] = true;
            }
        });
        // The change screen's result goes back to the tracking screen, which must then load the
        // page for the new number.
        shadowOf(logistics).receiveResult(modifyIntent, shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        assertEquals(ApiConstants.LOGISTICS_BASE_URL + "YT777", shadowOf(web).getLastLoadedUrl());
        // the change reaches the order detail through RefreshLogisticsEvent
        assertEquals("YT777", ((OrderDetailPresenter) d.presenter).getPackages().get(0).getLogis_no());
        // The detail's package adapter must also have been notified, so its list redraws.
        assertTrue(redrawn[0]);
        assertTrue(page(shadowOf(web).getLastLoadedUrl()).contains("圆通快递"));
    }

    @Test
    public void changeShipmentToOtherCourierTypedByHand() {
        // Extras as the tracking screen would send them for package 501 of order 103.
        Intent start = intent(ModifyReleaseGoodsActivity.class).putExtra("logis_no", "SF1000000103").putExtra("id", 501)
                .putExtra("logis_name", "顺丰快递").putExtra("logis_code", "shunfeng");
        ModifyReleaseGoodsActivity modify = Robolectric.buildActivity(ModifyReleaseGoodsActivity.class, start).setup().get();
        // Choosing the catch-all entry lets the courier name be typed into logistics_company
        // instead.
        pickCourier(modify, R.id.id_company_img, "其他");
        ((EditText) modify.findViewById(R.id.logistics_company)).setText("德邦物流");
        modify.findViewById(R.id.release_but).performClick();
        TestSupport.waitFor(modify::isFinishing);
        JsonObject pkg = find("orders", 103).getAsJsonArray("package").get(0).getAsJsonObject();
        assertEquals("德邦物流", pkg.get("logis_name").getAsString());
        // A typed courier has no code, so logis_code is stored empty and is_other is set to 1.
        assertEquals("", pkg.get("logis_code").getAsString());
        assertEquals(1, pkg.get("is_other").getAsInt());
        List<Logistics> recent = new DatabaseHelper(modify).getAllLogistics();
        // The recent-courier entry for a typed courier also has an empty code.
        assertEquals("", recent.get(recent.size() - 1).getLogistics_code());
    }

    @Test
    public void changeShipmentWithoutNumberIsRefused() {
        Intent start = intent(ModifyReleaseGoodsActivity.class).putExtra("logis_no", "SF1000000103").putExtra("id", 501)
                .putExtra("logis_name", "顺丰快递").putExtra("logis_code", "shunfeng");
        ModifyReleaseGoodsActivity modify = Robolectric.buildActivity(ModifyReleaseGoodsActivity.class, start).setup().get();
        ((EditText) modify.findViewById(R.id.order_id)).setText("");
        modify.findViewById(R.id.release_but).performClick();
        TestSupport.waitFor(() -> "请填写物流公司和物流单号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(modify.isFinishing());
        // The refused change leaves the stored tracking number as it was.
        assertEquals("SF1000000103", find("orders", 103).getAsJsonArray("package").get(0).getAsJsonObject().get("logis_no").getAsString());
    }

    private static RefundprocessingActivity refunds(int orderId, int orderGoodsId) {
        // feedback_btn set to 1 gives the row its action buttons; refundsOfUnknownGoodsShowError
        // leaves it out.
        Intent i = intent(RefundprocessingActivity.class).putExtra("id", orderId).putExtra("order_goods_id", orderGoodsId)
                .putExtra("feedback_btn", 1);
        RefundprocessingActivity a = Robolectric.buildActivity(RefundprocessingActivity.class, i).setup().get();
        RecyclerView list = a.findViewById(R.id.main_recyclerview);
        // Each refund case used here is expected to show exactly one row.
        TestSupport.waitFor(() -> list.getChildCount() == 1);
        return a;
    }

    private static View row(Activity a) {
        // First visible row of the refund list; only valid once that list has laid out a row.
        return ((RecyclerView) a.findViewById(R.id.main_recyclerview)).getChildAt(0);
    }

    private static void confirmDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's input is reached through AppCommonUtils.getEditText, so it must be the
        // latest dialog shown that owns it.
        AppCommonUtils.getEditText().setText(text);
        dialog.findViewById(R.id.tv_dialog_sure).performClick();
    }

    @Test
    public void agreeToRefundFromOrderDetail() {
        OrderDetailActivity d = openDetail(111);
        ListView goods = d.findViewById(R.id.order_list);
        // The refund button of the first goods row opens the refund screen for result.
        goods.getAdapter().getView(0, null, goods).findViewById(R.id.order_item_refund).performClick();
        ShadowActivity.IntentForResult open = shadowOf(d).getNextStartedActivityForResult();
        // Request code 3 is what the detail uses for its refund screen.
        assertEquals(3, open.requestCode);
        RefundprocessingActivity a = Robolectric.buildActivity(RefundprocessingActivity.class, open.intent).setup().get();
        TestSupport.waitFor(() -> ((RecyclerView) a.findViewById(R.id.main_recyclerview)).getChildCount() == 1);
        assertEquals("同意退款", ((TextView) row(a).findViewById(R.id.agreerefund)).getText().toString());
        row(a).findViewById(R.id.agree).performClick();
        TestSupport.waitFor(a::isFinishing);
        // Agreeing stores status 40 on refund 301.
        assertEquals(40, find("refunds", 301).get("status").getAsInt());
        assertEquals("已同意退款", ShadowToast.getTextOfLatestToast());
        // the order detail reloads on return
        shadowOf(d).receiveResult(open.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        // Receiving the refund screen's result marks the detail's presenter as modified.
        assertTrue(((OrderDetailPresenter) d.presenter).modified);
    }

    @Test
    public void agreeToReturnWithAddressThenGoodsReceived() {
        RefundprocessingActivity a = refunds(108, 9);
        // For this refund, agreeing first asks for a return address.
        assertEquals("同意退款,发送退货地址", ((TextView) row(a).findViewById(R.id.agreerefund)).getText().toString());
        row(a).findViewById(R.id.agree).performClick();
        // The address typed into the dialog is sent with the agreement.
        confirmDialog("深圳市南山区科技园一路1号");
        TestSupport.waitFor(a::isFinishing);
        JsonObject refund = find("refunds", 303);
        // Status 20 with the address in result; the order's feedback moves to buyerstodo.
        assertEquals(20, refund.get("status").getAsInt());
        assertTrue(refund.get("result").getAsString().contains("科技园一路1号"));
        assertEquals("buyerstodo", find("orders", 108).get("feedback").getAsString());

        // A fresh screen for the same refund must show the next step's label.
        RefundprocessingActivity b = refunds(108, 9);
        assertEquals("已收到货/同意退款", ((TextView) row(b).findViewById(R.id.agreerefund)).getText().toString());
        row(b).findViewById(R.id.agree).performClick();
        TestSupport.waitFor(b::isFinishing);
        // The second agreement moves the refund to status 40 and the order's feedback to done.
        assertEquals(40, find("refunds", 303).get("status").getAsInt());
        assertEquals("done", find("orders", 108).get("feedback").getAsString());
    }

    @Test
    public void refuseRefundWithReason() {
        RefundprocessingActivity a = refunds(111, 12);
        row(a).findViewById(R.id.refuse_but).performClick();
        // An empty reason is refused client-side, and the refund keeps status 10.
        confirmDialog("");
        TestSupport.waitFor(() -> "请填写拒绝理由".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, find("refunds", 301).get("status").getAsInt());

        row(a).findViewById(R.id.refuse_but).performClick();
        confirmDialog("商品已使用");
        // A valid refusal updates the row on screen without closing it; the refund goes to status
        // 30 with the reason stored in result.
        TestSupport.waitFor(() -> TestSupport.texts(a.findViewById(R.id.main_recyclerview)).contains("已拒绝退款"));
        assertEquals(30, find("refunds", 301).get("status").getAsInt());
        assertTrue(find("refunds", 301).get("result").getAsString().contains("商品已使用"));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void refundsOfUnknownGoodsShowError() {
        // Goods id 99 matches no refund of order 111.
        Intent i = intent(RefundprocessingActivity.class).putExtra("id", 111).putExtra("order_goods_id", 99);
        RefundprocessingActivity a = Robolectric.buildActivity(RefundprocessingActivity.class, i).setup().get();
        View error = a.findViewById(R.id.id_error_layout);
        TestSupport.waitFor(() -> error.getVisibility() == View.VISIBLE);
        // Error text is searched across the whole error layout.
        assertTrue(TestSupport.texts(error).contains("数据请求错误!"));
    }

    @Test
    public void agreementRecordsOfARefund() throws Exception {
        RefundprocessingActivity a = refunds(112, 13);
        row(a).findViewById(R.id.agreement).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(EditionActivity.class.getName(), open.getComponent().getClassName());
        EditionActivity edition = Robolectric.buildActivity(EditionActivity.class, open).setup().get();
        String url = shadowOf((WebView) edition.findViewById(R.id.id_webview)).getLastLoadedUrl();
        // The agreement URL is the base, then the refund id 302, then the login token.
        assertEquals(ApiConstants.AGREEMENT_BASE_URL + "302/" + token, url);
        assertTrue(page(url).contains("买家申请退货退款：尺寸不合适"));
        // The same record with a wrong token returns the re-login page instead of the records.
        assertTrue(page(ApiConstants.AGREEMENT_BASE_URL + "302/wrong").contains("请重新登录"));
    }
}
