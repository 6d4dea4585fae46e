/*
 * Robolectric tests of the message screens and push handling. Before each test, setUp starts a
 * server through TestSupport and logs in. Each test then opens screens through open and polls with
 * TestSupport.waitFor until asynchronous answers reach the views. Between steps it changes records
 * reached through Db, so the next request sees them. Pushes are fed to DemoIntentService as built
 * intents. Startup services are found among the starts the application queued in onCreate.
 * Controllers are kept so tearDown can destroy each opened screen.
 */
package com.bellatra.microstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bellatra.microstore.activity.MainActivity;
import com.bellatra.microstore.activity.MessageNotificationOneActivity;
import com.bellatra.microstore.activity.MessageNotificationThreeActivity;
import com.bellatra.microstore.activity.MessageNotificationTwoActivity;
import com.bellatra.microstore.activity.OrderDetailActivity;
import com.bellatra.microstore.activity.StartActivity;
import com.bellatra.microstore.getui.DemoIntentService;
import com.bellatra.microstore.service.VersionCheckIntentService;
import com.bellatra.microstore.util.AppCommonUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

import server.Db;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Controllers of every screen opened through open, in opening order, so tearDown can destroy
     * each one after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test begins with startServer and loginAs for the same
        // account.
        TestSupport.startServer();
        TestSupport.loginAs("13800000001");
    }

    /** Closes the dialogs and screens a test opened, so none outlives it (static dialog, EventBus). */
    @After
    public void tearDown() {
        AppCommonUtils.dismissDialogs();
        for (ActivityController<?> c : opened) c.destroy();
    }

    /**
     * setup() creates, starts and resumes the screen before it is returned. The controller is
     * recorded first, so the screen is destroyed even if the test fails later.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * Inflates row i afresh (no convertView) and joins its texts through TestSupport.texts.
     * Assertions compare that joined string, so the order of texts in the row layout matters.
     */
    private static String row(ListView list, int i) {
        return TestSupport.texts(list.getAdapter().getView(i, null, list));
    }

    /**
     * Reads the unread counter of menu row i from a newly built row view, so it reflects the
     * adapter's current data rather than a recycled view.
     */
    private static String unread(ListView menu, int i) {
        return ((TextView) menu.getAdapter().getView(i, null, menu).findViewById(R.id.id_sliding_menu_unread)).getText().toString();
    }

    /**
     * Appends an unread message with this id and type to Db.array("messages"); its json_val names
     * order 101. The title and intro are built into JSON by string concatenation, so the id must
     * be a plain integer.
     */
    private static void addMessage(int id, int type) {
        Db.array("messages").add(JsonParser.parseString("{\"id\":" + id + ",\"type\":" + type + ",\"is_read\":0,\"json_val\":"
                + "{\"title\":\"新订单消息\",\"intro\":\"新订单" + id + "\",\"created_at\":\"2026-12-25 10:00:00\",\"order_id\":\"101\"}}"));
    }

    /**
     * Reads is_read of the stored message with this id; the list screen is expected to set it to 1
     * once the message has been loaded.
     */
    private static boolean isRead(int id) {
        return Db.find(Db.array("messages"), "" + id).get("is_read").getAsInt() == 1;
    }

    /**
     * Wraps a JSON payload with this title in a transmit message under
     * GTIntentService.EXTRA_TRANSMIT and runs the service's start command directly. The title is
     * inserted without escaping, so it must not contain quotes.
     */
    private static void push(String title) {
        GTTransmitMessage msg = new GTTransmitMessage("app", "task", "msg",
                ("{\"title\":\"" + title + "\",\"message\":\"您有一笔新订单\"}").getBytes(StandardCharsets.UTF_8), "pkg", "cid");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DemoIntentService.class)
                .putExtra(GTIntentService.EXTRA_TRANSMIT, msg);
        Robolectric.buildService(DemoIntentService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void categoriesShowUnreadCountsRefreshAndReachMainBadges() {
        MainActivity main = open(MainActivity.class, null);
        ListView menu = main.findViewById(R.id.id_sliding_listview);
        // Waiting for the seeded count of 4 before adding message 8 makes the later change to 5
        // attributable to that message.
        TestSupport.waitFor(() -> "4".equals(unread(menu, 1)));
        addMessage(8, 0);
        MessageNotificationOneActivity a = open(MessageNotificationOneActivity.class, null);
        ListView list = a.findViewById(R.id.id_detail_list);
        // Five category rows are expected. Row 0 ends with an unread count of 2: message 8 plus
        // one other unread of that category, which is why it later drops to 1.
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 5);
        assertTrue(row(list, 0), row(list, 0).contains("新订单消息\n新订单8\n2026-12-25 10:00:00\n2"));
        assertTrue(row(list, 3).startsWith("库存预警消息"));
        // Opening the categories screen must also update MainActivity's menu: row 1 goes from 4 to
        // 5, and row 2 shows 1.
        TestSupport.waitFor(() -> "5".equals(unread(menu, 1)) && "1".equals(unread(menu, 2)));

        // Marking message 8 read in the data and calling the refresh callback checks that one pull
        // reloads both the category count (2 to 1) and the menu badge (5 to 4).
        Db.find(Db.array("messages"), "8").addProperty("is_read", 1);
        a.onBGARefreshLayoutBeginRefreshing(null);
        TestSupport.waitFor(() -> row(list, 0).endsWith("1\n") && "4".equals(unread(menu, 1)));

        // Clicking list position 3 is expected to start the per-category list with extra type 3.
        list.performItemClick(null, 3, 3);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MessageNotificationTwoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("type", -1));
    }

    @Test
    public void categoriesLoggedOutShowLogoutDialog() {
        // With the account's token removed, the categories request is expected to be answered as
        // logged out and to show a dialog with the other-device text.
        Db.find(Db.array("accounts"), "1").remove("token");
        open(MessageNotificationOneActivity.class, null);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您的账号在其他设备登录"));
    }

    @Test
    public void messagesOfCategoryPageMarkReadAndOpenOrderOrWarning() {
        // Nine new type-0 messages (ids 20 to 28) give a first page of 10 and one more row on load
        // more, as the counts 10 then 11 show.
        for (int id = 20; id < 29; id++) addMessage(id, 0);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MessageNotificationTwoActivity.class).putExtra("type", 0);
        MessageNotificationTwoActivity a = open(MessageNotificationTwoActivity.class, i);
        ListView list = a.findViewById(R.id.id_normallistview_listview);
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 10);
        assertEquals("新订单消息", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(row(list, 0).contains("新订单28"));
        // Showing a page marks its messages read. Message 20 is on the first page, while message 1
        // stays unread until the second page loads.
        assertTrue(isRead(20) && !isRead(1));
        a.onBGARefreshLayoutBeginLoadingMore(null);
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 11);
        // Row 10 is seeded message 1, drawn with its order's goods title, number, state and
        // amount.
        assertTrue(row(list, 10).contains("纯棉T恤\n订  单  号：E2026121500101\n订单状态：等待买家付款\n订单金额：257.00"));
        assertTrue(isRead(1));
        list.getAdapter().getView(10, null, list).findViewById(R.id.id_rLayout_check_detail).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101, detail.getIntExtra("id", 0));
        // A third load finds nothing more. The callback returns false so the refresh layout does
        // not enter its loading state, and a toast reports it.
        assertFalse(a.onBGARefreshLayoutBeginLoadingMore(null));
        assertEquals("没有更多数据啦！亲", ShadowToast.getTextOfLatestToast());

        // Reusing the intent with type 3 opens the warning category. Its single row hides the
        // message block, and its detail link starts the warning screen with id 6.
        i.putExtra("type", 3);
        MessageNotificationTwoActivity w = open(MessageNotificationTwoActivity.class, i);
        ListView warnings = w.findViewById(R.id.id_normallistview_listview);
        TestSupport.waitFor(() -> warnings.getAdapter().getCount() == 1);
        View warning = warnings.getAdapter().getView(0, null, warnings);
        assertEquals(View.GONE, warning.findViewById(R.id.id_lLayout_message_list).getVisibility());
        warning.findViewById(R.id.id_rLayout_check_detail).performClick();
        Intent three = shadowOf(w).getNextStartedActivity();
        assertEquals(MessageNotificationThreeActivity.class.getName(), three.getComponent().getClassName());
        assertEquals(6, three.getIntExtra("id", 0));
    }

    @Test
    public void stockWarningListsGoodsUnderThreshold() {
        // Setting product 2's stock to 3 is expected to add it to warning 6's list, ahead of the
        // product with stock 0, each row showing its stock value.
        Db.find(Db.array("goods"), "2").addProperty("stock", 3);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MessageNotificationThreeActivity.class).putExtra("id", 6);
        MessageNotificationThreeActivity a = open(MessageNotificationThreeActivity.class, i);
        ListView list = a.findViewById(R.id.id_normallistview_listview);
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("帆布鞋\n库存：\n3\n", row(list, 0));
        assertEquals("蓝牙耳机\n库存：\n0\n", row(list, 1));

        // Warning id 1 is expected to be refused, so the screen shows its error panel with the
        // request-error text.
        i.putExtra("id", 1);
        MessageNotificationThreeActivity bad = open(MessageNotificationThreeActivity.class, i);
        View panel = bad.findViewById(R.id.id_error_layout);
        TestSupport.waitFor(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals("数据请求错误!", ((TextView) panel.findViewById(R.id.id_textView_error_message)).getText().toString());
    }

    @Test
    public void pushWhileNotRunningNotifiesAndTapLeadsToCategories() {
        // No task list is set here, so the categories screen is not reported on top; the push is
        // expected to post notification 1001, whose tap intent starts StartActivity.
        push("待发货订单消息");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        TestSupport.waitFor(() -> shadowOf(nm).getNotification(1001) != null);
        Notification n = shadowOf(nm).getNotification(1001);
        assertEquals("待发货订单消息", shadowOf(n).getContentTitle().toString());
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(StartActivity.class.getName(), tap.getComponent().getClassName());

        // The permission is granted before StartActivity opens. Idling two seconds lets its
        // delayed move to MainActivity run, and one more second lets MainActivity go on to the
        // categories screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        StartActivity start = open(StartActivity.class, tap);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent toMain = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = open(MainActivity.class, toMain);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MessageNotificationOneActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushWhileCategoriesOpenRefreshesTheList() {
        // Reporting the categories screen as the top activity makes the push refresh that screen;
        // the assertNull on notification 1001 checks that no notification was posted instead.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), MessageNotificationOneActivity.class);
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));
        MessageNotificationOneActivity a = open(MessageNotificationOneActivity.class, null);
        ListView list = a.findViewById(R.id.id_detail_list);
        // Waiting for row 0 to end in 1 fixes the count before message 9 arrives, so the change to
        // 2 shows the push caused a reload.
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 5 && row(list, 0).endsWith("1\n"));
        addMessage(9, 0);
        push("待发货订单消息");
        TestSupport.waitFor(() -> row(list, 0).endsWith("2\n"));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(nm).getNotification(1001));
    }

    @Test
    public void versionCheckServiceStartsWithAppAndReportsNewerVersion() {
        // Drains the service starts queued since the application's onCreate until the version
        // check's start appears, keeping its intent. If none matches, started becomes null and the
        // loop throws.
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!VersionCheckIntentService.class.getName().equals(started.getComponent().getClassName()));
        // With version_num raised to 2, the check is expected to report a newer version.
        // StartActivity is opened first so the dialog has a screen to appear on.
        Db.data.getAsJsonObject("versions").addProperty("version_num", 2);
        StartActivity start = open(StartActivity.class, null);
        Robolectric.buildService(VersionCheckIntentService.class, started).create().startCommand(0, 1);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // shown on the open screen's window
        assertSame(start, ((ContextWrapper) dialog.getContext()).getBaseContext());
        assertTrue(TestSupport.texts(dialog.getWindow().getDecorView()).contains("有新版本"));
    }

    @Test
    public void pushStartsWithAppAndBindsItsClientId() {
        // The same drain finds the push service's start. Handling its intent must store its client
        // id under this device's id in Db.data.
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!DemoIntentService.class.getName().equals(started.getComponent().getClassName()));
        String clientId = started.getStringExtra(GTIntentService.EXTRA_CLIENT_ID);
        Robolectric.buildIntentService(DemoIntentService.class, started).create().handleIntent();
        String device = AppCommonUtils.getDeviceId(RuntimeEnvironment.getApplication());
        TestSupport.waitFor(() -> Db.data.has("getui_clients")
                && clientId.equals(Db.data.getAsJsonObject("getui_clients").get(device).getAsString()));
    }
}
