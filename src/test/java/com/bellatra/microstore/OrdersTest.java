/*
 * Robolectric tests of the order screens: the tabbed order list, keyword search, order detail
 * edits, address change and closing an order. Before each test, setUp starts the server and logs
 * in. Tests drive views and callbacks directly and poll with TestSupport.waitFor, reading results
 * from views or from the order records reached through Db. Results one screen returns to another
 * are delivered by hand with receiveResult. Screens are not destroyed after each test, except
 * where a test leaves one on purpose to check that a late answer is handled.
 */
package com.bellatra.microstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.bellatra.microstore.activity.ChangeAddressActivity;
import com.bellatra.microstore.activity.CloseOrderActivity;
import com.bellatra.microstore.activity.IndentSearchActivity;
import com.bellatra.microstore.activity.OrderDetailActivity;
import com.bellatra.microstore.activity.ReleaseGoodsActivity;
import com.bellatra.microstore.event.RefreshLogisticsEvent;
import com.bellatra.microstore.order.ui.activity.OrderActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.presenter.IndentPresenter;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.Db;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Runs before each test, so every test begins with startServer and loginAs for the same
     * account.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.loginAs("13800000001");
    }

    /**
     * Looks up the stored order with this id. Tests change these records to steer what the screens
     * load next and to check what a save wrote.
     */
    private static JsonObject order(int id) {
        return Db.find(Db.array("orders"), String.valueOf(id));
    }

    /**
     * Casts the view with this id under root to TextView and returns its text. It throws if the
     * view is missing or is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list of the order page now shown in the OrderActivity. */
    private static ListView shownList(OrderActivity a) {
        // The order pages are child fragments of the fragment in id_fLayout. The one with a true
        // user-visible hint and a created view is the shown page. Returns null while no page
        // qualifies.
        Fragment host = a.getSupportFragmentManager().findFragmentById(R.id.id_fLayout);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) return f.getView().findViewById(R.id.id_detail_list);
        }
        return null;
    }

    /**
     * Polls until the shown page's list has an adapter holding exactly this many rows. It then
     * looks the list up again, since a tab or type change can put another list on screen.
     */
    private static ListView waitForRows(OrderActivity a, int rows) {
        TestSupport.waitFor(() -> shownList(a) != null && shownList(a).getAdapter() != null
                && shownList(a).getAdapter().getCount() == rows);
        return shownList(a);
    }

    /**
     * Depth-first search for a TextView whose whole text equals the argument, including any
     * trailing newline, as the custom-fields check needs.
     */
    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (hasText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Opens the detail screen for an order id. A non-empty order number marks the detail answer as
     * shown, so callers can read fields at once.
     */
    private static OrderDetailActivity openDetail(int id) {
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        TestSupport.waitFor(() -> !text(d.getWindow().getDecorView(), R.id.order_order_number).isEmpty());
        return d;
    }

    @Test
    public void orderListsByTypeAndState() {
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // all orders: the first page of 10, then the rest on load more
        ListView list = waitForRows(a, 10);
        assertEquals("E2026121500101", text(list.getAdapter().getView(0, null, list), R.id.id_textView_number));
        // The first child fragment is the all-orders page, and its delegate is called as a pull
        // gesture would call it. Load more raises 10 rows to 14.
        BGARefreshLayout.BGARefreshLayoutDelegate page = (BGARefreshLayout.BGARefreshLayoutDelegate) a
                .getSupportFragmentManager().findFragmentById(R.id.id_fLayout).getChildFragmentManager().getFragments().get(0);
        page.onBGARefreshLayoutBeginLoadingMore(null);
        waitForRows(a, 14);
        // the ship button of an order to send opens the ship screen; pull to refresh reloads page one
        list.getAdapter().getView(1, null, list).findViewById(R.id.id_button_tosend).performClick();
        // The ship screen receives the row's order id: 102 for row 1.
        Intent ship = shadowOf(a).getNextStartedActivity();
        assertEquals(ReleaseGoodsActivity.class.getName(), ship.getComponent().getClassName());
        assertEquals(102, ship.getIntExtra("id", -1));
        // Refresh drops the list back to page one's 10 rows.
        page.onBGARefreshLayoutBeginRefreshing(null);
        waitForRows(a, 10);
        // the search menu
        shadowOf(a).clickMenuItem(R.id.menu_search);
        assertEquals(IndentSearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // state tab "待付款"
        ((ViewPager) a.findViewById(R.id.id_viewpager)).setCurrentItem(1);
        // The list is looked up again for the new page, which holds two to-pay orders.
        list = waitForRows(a, 2);
        assertEquals("等待买家付款", text(list.getAdapter().getView(1, null, list), R.id.id_textView_state));
        // a logistics change reloads every page with its own type and state, not the shown page's
        order(101).addProperty("status_desc", "买家已留言");
        EventBus.getDefault().post(new RefreshLogisticsEvent());
        ((ViewPager) a.findViewById(R.id.id_viewpager)).setCurrentItem(0);
        TestSupport.waitFor(() -> shownList(a).getAdapter().getCount() == 10 && "买家已留言".equals(
                text(shownList(a).getAdapter().getView(0, null, shownList(a)), R.id.id_textView_state)));
        // the other pages' reloads answer before their views go with the type change
        TestSupport.waitFor(() -> okgo.OkGo.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Once no OkGo calls are running, idling the main looper runs their callbacks before the
        // type change below replaces the views.
        shadowOf(Looper.getMainLooper()).idle();
        // type "上门自提": the pick-up button confirms and removes the row
        ((Spinner) a.findViewById(R.id.id_spinner)).setSelection(1);
        // Type index 1 gives two orders on the first tab, and row 0's submit button must be
        // visible.
        list = waitForRows(a, 2);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_submitbtn).getVisibility());
        row.findViewById(R.id.item_submitbtn).performClick();
        // The tap is expected to store state done for order 105 and drop its row, leaving one.
        waitForRows(a, 1);
        assertEquals("done", order(105).get("state").getAsString());
        // a row opens the order detail
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // With 105 gone, the remaining row is order 106.
        assertEquals(106, next.getIntExtra("id", -1));
        // empty state: no self-fetch order in refund
        ((ViewPager) a.findViewById(R.id.id_viewpager)).setCurrentItem(2);
        // The error text lives in the page layout two levels above the list, so the test climbs
        // two parents to read it.
        TestSupport.waitFor(() -> shownList(a) != null && "没有找到相关信息!".equals(
                text((View) shownList(a).getParent().getParent(), R.id.id_textView_error_message)));
    }

    @Test
    public void searchByKeyword() {
        IndentSearchActivity s = Robolectric.buildActivity(IndentSearchActivity.class).setup().get();
        EditText box = s.findViewById(R.id.id_editText_search);
        ListView list = s.findViewById(R.id.id_detail_list);
        // The keyword matches order numbers, and the first page holds 10 of them.
        box.setText("E2026");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 10);
        // with the keyword cleared, loading more asks for one and does not start
        s.findViewById(R.id.id_button_cancle).performClick();
        assertFalse(s.onBGARefreshLayoutBeginLoadingMore(null));
        // Restoring the keyword lets load more fetch the remaining 4 of 14.
        box.setText("E2026");
        s.onBGARefreshLayoutBeginLoadingMore(null);
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 14);
        // Searching by goods title matches two orders; row 1 is order 114, and tapping it starts
        // its detail.
        box.setText("纯棉T恤");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("E2026121500114", text(list.getAdapter().getView(1, null, list), R.id.id_textView_number));
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(114, next.getIntExtra("id", -1));
        // no results
        box.setText("没有这种商品");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View error = s.findViewById(R.id.id_error_layout);
        TestSupport.waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("没有找到相关信息!", text(error, R.id.id_textView_error_message));
        // the screen is left before the next answer comes
        ActivityController<IndentSearchActivity> left = Robolectric.buildActivity(IndentSearchActivity.class).setup();
        ((EditText) left.get().findViewById(R.id.id_editText_search)).setText("E2026");
        ((EditText) left.get().findViewById(R.id.id_editText_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The presenter is taken before destroy so its list can be read afterwards. The answer
        // arriving after destroy is still expected to fill it with 10 orders without failing.
        IndentPresenter presenter = (IndentPresenter) left.get().presenter;
        left.pause().stop().destroy();
        TestSupport.waitFor(() -> presenter.indents.size() == 10);
    }

    @Test
    public void orderDetailStarRemarkPriceAndBuyer() {
        OrderDetailActivity d = openDetail(101);
        View root = d.getWindow().getDecorView();
        assertEquals("等待买家付款", text(root, R.id.order_status_text));
        assertEquals("收货人:王五", text(root, R.id.order_name_text));
        assertEquals("257.00", text(root, R.id.order_all_price));
        // star
        ((RatingBar) d.findViewById(R.id.order_ratingbar)).setRating(3);
        // The rating is saved as soon as it changes; the stored star value confirms the request.
        TestSupport.waitFor(() -> order(101).get("star").getAsFloat() == 3f);
        // a star the back end fails to save is reported
        JsonElement orders = Db.data.get("orders");
        // Replacing the orders entry with a plain string is expected to make the next star save
        // fail and toast. The saved array is put back right after so later steps work.
        Db.data.addProperty("orders", "broken");
        ((RatingBar) d.findViewById(R.id.order_ratingbar)).setRating(4);
        TestSupport.waitFor(() -> "评价失败".equals(ShadowToast.getTextOfLatestToast()));
        Db.data.add("orders", orders);
        // remark: saved once the merchant stops typing, not when the order is shown
        EditText remark = d.findViewById(R.id.order_remark_edit);
        // Two quick edits with focus held: only the final text is expected to be stored, after a
        // second of idle lets the delayed save run.
        remark.requestFocus();
        remark.setText("已联系");
        remark.setText("已联系买家");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.waitFor(() -> "已联系买家".equals(order(101).get("remarks").getAsString()));
        // prices and fee
        d.findViewById(R.id.order_change_price_btn).performClick();
        ListView goods = d.findViewById(R.id.order_list);
        // Idling lays out the goods list, so getChildAt(0) exists before its price field is
        // filled.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) goods.getChildAt(0).findViewById(R.id.order_item_change_price)).setText("50");
        // the second item is left at "0.00": it keeps its price of 129.00
        ((EditText) d.findViewById(R.id.order_fee_edit)).setText("5");
        // Saving sends the new first-item price and the fee. The test reads back the shown total
        // and the first item's stored amount.
        d.findViewById(R.id.order_save_btn).performClick();
        TestSupport.waitFor(() -> "234.00".equals(text(root, R.id.order_all_price)));
        assertEquals("50.00", order(101).getAsJsonArray("goods").get(0).getAsJsonObject()
                .getAsJsonObject("goods_ump").get("amount").getAsString());
        // custom fields
        d.findViewById(R.id.order_leave_messageBtn).performClick();
        // The custom-fields dialog is checked by exact text, which must include its trailing
        // newline.
        Dialog fields = ShadowDialog.getLatestDialog();
        assertTrue(fields.isShowing());
        assertTrue(hasText(fields.getWindow().getDecorView(), "期望送达:  周末\n"));
        // call the buyer
        shadowOf(d.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        d.findViewById(R.id.order_cell_layout).performClick();
        Intent call = shadowOf(d).getNextStartedActivity();
        assertEquals("tel:13900000005", call.getDataString());
        // the title-bar back arrow returns isRefresh
        d.findViewById(R.id.iv_back).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        assertTrue(shadowOf(d).getResultIntent().getBooleanExtra("isRefresh", false));
    }

    @Test
    public void changeAddress() {
        OrderDetailActivity d = openDetail(102);
        d.findViewById(R.id.change_address).performClick();
        Intent open = shadowOf(d).getNextStartedActivity();
        ChangeAddressActivity c = Robolectric.buildActivity(ChangeAddressActivity.class, open).setup().get();
        Button save = c.findViewById(R.id.change_address_btn);
        // The save button is enabled once the address screen has loaded, so polling on it serves
        // as the load signal.
        TestSupport.waitFor(save::isEnabled);
        c.findViewById(R.id.change_address_ssq).performClick();
        // Three region dialogs open in turn, picked at indexes 1, 0, 0. Each idle lets the next
        // dialog open, and the result is district 330106.
        for (int pick : new int[]{1, 0, 0}) {
            AlertDialog regions = (AlertDialog) ShadowDialog.getLatestDialog();
            shadowOf(regions.getListView()).performItemClick(pick);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals("浙江省杭州市西湖区", text(c.getWindow().getDecorView(), R.id.change_address_ssq));
        ((EditText) c.findViewById(R.id.change_address_name)).setText("周八");
        ((EditText) c.findViewById(R.id.change_address_block)).setText("文三路8号");
        save.performClick();
        TestSupport.waitFor(c::isFinishing);
        JsonObject o = order(102);
        assertEquals("周八", o.get("consignee").getAsString());
        assertEquals(330106, o.get("district").getAsInt());
        // The detail screen gets the address screen's result by hand and is expected to redraw the
        // name and address from it.
        shadowOf(d).receiveResult(open, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        View root = d.getWindow().getDecorView();
        assertEquals("收货人:周八", text(root, R.id.order_name_text));
        assertEquals("浙江省杭州市西湖区文三路8号 518000", text(root, R.id.order_address_text));
    }

    @Test
    public void changeAddressKeepsRegionWhenPickIsAbandoned() {
        // A deep copy is taken, so later writes to the stored order cannot change the snapshot.
        JsonObject before = order(102).deepCopy();
        OrderDetailActivity d = openDetail(102);
        d.findViewById(R.id.change_address).performClick();
        ChangeAddressActivity c = Robolectric.buildActivity(ChangeAddressActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        Button save = c.findViewById(R.id.change_address_btn);
        TestSupport.waitFor(save::isEnabled);
        c.findViewById(R.id.change_address_ssq).performClick();
        // Only the first level is picked before the next dialog is cancelled. Saving must then
        // leave province, city and district unchanged.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().cancel();
        save.performClick();
        TestSupport.waitFor(c::isFinishing);
        for (String field : new String[]{"province", "city", "district"}) {
            assertEquals(before.get(field), order(102).get(field));
        }
    }

    @Test
    public void closeOrder() {
        OrderDetailActivity d = openDetail(101);
        d.findViewById(R.id.order_close_order_btn).performClick();
        Intent open = shadowOf(d).getNextStartedActivity();
        // a refused close says why and stays; one left before its answer does not fail
        order(101).addProperty("state", "tosend");
        ActivityController<CloseOrderActivity> refused = Robolectric.buildActivity(CloseOrderActivity.class, open).setup();
        ((EditText) refused.get().findViewById(R.id.reason_edit)).setText("买家不要了");
        refused.get().findViewById(R.id.sure_btn).performClick();
        TestSupport.waitFor(() -> "该订单不能关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refused.get().isFinishing());
        order(101).addProperty("state", "topay");
        // This second attempt is sent and the screen destroyed at once, so its answer arrives
        // after destroy.
        refused.get().findViewById(R.id.sure_btn).performClick();
        refused.pause().stop().destroy();
        TestSupport.waitFor(() -> "订单已关闭".equals(ShadowToast.getTextOfLatestToast()));
        // The state is reset because the abandoned request is expected to have closed the order
        // already.
        order(101).addProperty("state", "topay");
        CloseOrderActivity c = Robolectric.buildActivity(CloseOrderActivity.class, open).setup().get();
        ((EditText) c.findViewById(R.id.reason_edit)).setText("买家不要了");
        c.findViewById(R.id.sure_btn).performClick();
        TestSupport.waitFor(c::isFinishing);
        assertEquals("订单已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals("closed", order(101).get("state").getAsString());
        assertEquals("买家不要了", order(101).get("close_reason").getAsString());
        // The detail screen gets the close screen's result by hand and is expected to reload into
        // its closed layout.
        shadowOf(d).receiveResult(open, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        View root = d.getWindow().getDecorView();
        TestSupport.waitFor(() -> "交易关闭".equals(text(root, R.id.order_close_text)));
        assertEquals(View.VISIBLE, d.findViewById(R.id.order_close_layout).getVisibility());
    }
}
