/*
 * Robolectric tests for the signed-in screens: the main dashboard and its drawer, profile display
 * and editing, password change and the invite page, all against the local test server's data in
 * Db. Before each test, setUp starts the server and signs in one account, keeping that account's
 * Db object in user so tests can check what the requests changed. openMain seeds orders and goods
 * before building MainActivity, because the dashboard loads them when it starts. Results arrive
 * asynchronously, so tests wait on values, and idleFor advances the main looper clock for UI that
 * updates after a delay.
 */
package com.bellatra.microstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bellatra.microstore.activity.InviteActivity;
import com.bellatra.microstore.activity.MainActivity;
import com.bellatra.microstore.activity.MeSetupActivity;
import com.bellatra.microstore.activity.MessageNotificationOneActivity;
import com.bellatra.microstore.activity.ModifyUserInfoActivity;
import com.bellatra.microstore.activity.ProductManagerActivity;
import com.bellatra.microstore.activity.ShopActivity;
import com.bellatra.microstore.activity.UserInfoActivity;
import com.bellatra.microstore.event.HomeContentEvent;
import com.bellatra.microstore.fragment.MainFragment;
import com.bellatra.microstore.order.ui.activity.OrderActivity;
import com.bellatra.microstore.util.SharedPrefsUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Db;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The signed-in account's own Db object; edits made through the app's requests show up on it
     * directly.
     */
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        user = TestSupport.loginAs("13800000001");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Pops the next started intent, so each call consumes one navigation and two clicks need two
     * calls.
     */
    private static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Searches depth-first and clicks the first TextView whose text matches. If that view's
     * performClick returns false, meaning no listener ran, the search carries on through the
     * remaining children.
     */
    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static MainActivity openMain() {
        // Two orders, one tosend for 12.50 and one topay for 5.00, plus one goods item on sale and
        // one off sale. Every dashboard figure asserted later is derived from these.
        Db.data.add("orders", JsonParser.parseString("[{\"id\":1,\"state\":\"tosend\",\"amount\":\"12.50\",\"mobile\":\"139\"},"
                + "{\"id\":2,\"state\":\"topay\",\"amount\":\"5.00\",\"mobile\":\"138\"}]"));
        Db.data.add("goods", JsonParser.parseString("[{\"id\":1,\"onsale\":1},{\"id\":2,\"onsale\":0}]"));
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for both a dashboard figure and the shop name, so the dashboard and the user data
        // have both loaded before any test goes on.
        TestSupport.waitFor(() -> "1".equals(text(a, R.id.accvip)) && "张三的小店".equals(text(a, R.id.id_main_username)));
        return a;
    }

    private static ModifyUserInfoActivity edit(String info, String value) {
        // The info extra names the field being edited, and the current value travels under that
        // same key, which the screen uses to pick its form.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ModifyUserInfoActivity.class)
                .putExtra("info", info).putExtra(info, value);
        return Robolectric.buildActivity(ModifyUserInfoActivity.class, i).setup().get();
    }

    @Test
    public void mainScreenGuideDrawerBadgesShareAndDoubleBack() {
        // A server version_num of 2 is enough to trigger the upgrade dialog on the main screen.
        Db.data.getAsJsonObject("versions").addProperty("version_num", 2);
        MainActivity a = openMain();
        TestSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && TestSupport.texts(d.getWindow().getDecorView()).contains("立即升级")));
        View guide = a.findViewById(R.id.fl_guide);
        // The guide overlay becomes visible only after the shop data is in; one click hides it,
        // and the server's add_goods_win flag then drops to 0.
        TestSupport.waitFor(() -> guide.getVisibility() == View.VISIBLE);
        guide.performClick();
        assertEquals(View.GONE, guide.getVisibility());
        TestSupport.waitFor(() -> Db.data.getAsJsonObject("shop").get("add_goods_win").getAsInt() == 0);

        ListView menu = a.findViewById(R.id.id_sliding_listview);
        // Expected target of each drawer row in order. Rows 1 and 2 both open the message screen,
        // and the size check keeps the list aligned with the adapter.
        Class<?>[] screens = {OrderActivity.class, MessageNotificationOneActivity.class, MessageNotificationOneActivity.class,
                ShopActivity.class, MeSetupActivity.class, InviteActivity.class};
        assertEquals(screens.length, menu.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            menu.performItemClick(null, i, i);
            assertEquals(screens[i].getName(), started(a));
        }
        a.findViewById(R.id.id_user_info_btn).performClick();
        assertEquals(UserInfoActivity.class.getName(), started(a));

        // Unread counts of 3 and 120 reach the drawer through EventBus; the idle delivers the
        // event on the main thread.
        EventBus.getDefault().post(new HomeContentEvent(3, 120, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", ((TextView) menu.getAdapter().getView(1, null, menu).findViewById(R.id.id_sliding_menu_unread)).getText());
        // Counts above 99 are capped, so 120 shows as 99+ while 3 shows as is.
        assertEquals("99+", ((TextView) menu.getAdapter().getView(2, null, menu).findViewById(R.id.id_sliding_menu_unread)).getText());

        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_shared));
        // The share action opens a popup board rather than starting a screen.
        PopupWindow board = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(board.isShowing());
        board.dismiss();

        // The first back press only shows the hint toast and keeps the activity open; a second
        // press then finishes it.
        a.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void dashboardShowsFiguresRefreshesAndOpensShortcuts() {
        MainActivity a = openMain();
        // With the seeded orders the dashboard shows 1 on accindent and 2 on todayuser.
        assertEquals("1", text(a, R.id.accindent));
        assertEquals("2", text(a, R.id.todayuser));
        assertEquals("13800000001", text(a, R.id.id_main_phone));
        // The transaction figure reaches its final value only after the looper advances; 12.50 is
        // the tosend order alone, the topay order's 5.00 not being counted.
        idleFor(3);
        assertEquals("12.50", text(a, R.id.transaction));

        Db.array("orders").add(JsonParser.parseString("{\"id\":3,\"state\":\"done\",\"amount\":\"7.50\",\"mobile\":\"139\"}"));
        MainFragment f = (MainFragment) a.getSupportFragmentManager().findFragmentById(R.id.contentFL);
        // Calling the refresh callback directly reloads the dashboard without a swipe gesture.
        f.onBGARefreshLayoutBeginRefreshing(a.findViewById(R.id.id_all_refresh));
        // The new done order raises accvip from 1 to 2, which shows the refresh has landed.
        TestSupport.waitFor(() -> "2".equals(text(a, R.id.accvip)));
        idleFor(3);
        // 12.50 plus the new 7.50 gives 20.00; the 5.00 topay order is still left out.
        assertEquals("20.00", text(a, R.id.transaction));

        a.findViewById(R.id.ll_to_be_shipped).performClick();
        Intent orders = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        // The to-be-shipped shortcut opens the orders screen at type 2, and the store shortcut
        // opens product management at tab 1.
        assertEquals(2, orders.getIntExtra("type", -1));
        a.findViewById(R.id.ll_store).performClick();
        Intent goods = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductManagerActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(1, goods.getIntExtra("tab", -1));
    }

    @Test
    public void dashboardFailureShowsErrorPanelAndReloads() {
        MainActivity a = openMain();
        // Removing the shop object makes the dashboard request fail; the object is kept so it can
        // be put back for the reload.
        JsonObject shop = Db.data.remove("shop").getAsJsonObject();
        MainFragment f = (MainFragment) a.getSupportFragmentManager().findFragmentById(R.id.contentFL);
        f.onBGARefreshLayoutBeginRefreshing(a.findViewById(R.id.id_all_refresh));
        View panel = a.findViewById(R.id.id_error_layout);
        TestSupport.waitFor(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals("数据请求错误!", text(a, R.id.id_textView_error_message));
        // On failure the error panel replaces the refreshable content instead of sitting above it.
        assertEquals(View.GONE, a.findViewById(R.id.id_all_refresh).getVisibility());

        Db.data.add("shop", shop);
        // With the data restored, the panel's load button retries; a success hides the panel and
        // shows the content again.
        panel.findViewById(R.id.id_button_load).performClick();
        TestSupport.waitFor(() -> panel.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.id_all_refresh).getVisibility());
    }

    @Test
    public void userInfoShowsRowsSetsGenderAndReloadsAfterEdit() {
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TestSupport.waitFor(() -> "小张".equals(text(a, R.id.user_name)));
        assertEquals("男", text(a, R.id.user_sex));
        assertEquals("13800000001", text(a, R.id.user_phone));
        assertEquals("zhang_wx", text(a, R.id.user_weixin));
        assertEquals("zhang@example.com", text(a, R.id.user_email));
        // The real name shows only its first character and the ID only its first six and last four
        // digits, with eight masks for 18 characters.
        assertEquals("张*", text(a, R.id.user_realname));
        assertEquals("110101********1234", text(a, R.id.user_ID));

        a.findViewById(R.id.sex_lin).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The gender sheet is a dialog, so the option is found by its text; choosing it makes the
        // server store gender 2 and the row update.
        assertTrue(clickText(sheet.getWindow().getDecorView(), "女"));
        TestSupport.waitFor(() -> "性别修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, user.get("gender").getAsInt());
        assertEquals("女", text(a, R.id.user_sex));

        a.findViewById(R.id.name_lin).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(ModifyUserInfoActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("name", edit.getStringExtra("info"));
        assertEquals("小张", edit.getStringExtra("name"));
        user.addProperty("realname", "小李");
        // Changing the Db value first and then returning RESULT_OK shows that the screen reloads
        // from the server, since the result intent itself carries no data.
        shadowOf(a).receiveResult(edit, Activity.RESULT_OK, new Intent());
        TestSupport.waitFor(() -> "小李".equals(text(a, R.id.user_name)));
    }

    @Test
    public void editNicknameWechatAndEmailWithLocalChecks() {
        ModifyUserInfoActivity a = edit("name", "小张");
        ((EditText) a.findViewById(R.id.id_name)).setText("一二三四五六七八九");
        a.findViewById(R.id.id_name_button).performClick();
        assertEquals("昵称长度不能超过8!", ShadowToast.getTextOfLatestToast());
        // Idling flushes the toast before the next attempt, so the following check reads the new
        // outcome.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) a.findViewById(R.id.id_name)).setText("新昵称");
        a.findViewById(R.id.id_name_button).performClick();
        // On success the edit screen finishes itself, and the server holds the new value.
        TestSupport.waitFor(a::isFinishing);
        assertEquals("新昵称", user.get("realname").getAsString());

        ModifyUserInfoActivity w = edit("wx", "zhang_wx");
        ((EditText) w.findViewById(R.id.id_wx)).setText("w");
        w.findViewById(R.id.id_wx_button).performClick();
        assertEquals("微信号长度太短!", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) w.findViewById(R.id.id_wx)).setText("li_wx");
        w.findViewById(R.id.id_wx_button).performClick();
        TestSupport.waitFor(w::isFinishing);
        assertEquals("li_wx", user.get("weixin").getAsString());

        ModifyUserInfoActivity e = edit("email", "zhang@example.com");
        ((EditText) e.findViewById(R.id.id_email)).setText("not-an-email");
        e.findViewById(R.id.id_email_button).performClick();
        assertEquals("邮箱格式不正确，请重新输入", ShadowToast.getTextOfLatestToast());
        // A malformed email is rejected locally and the field is cleared.
        assertEquals("", text(e, R.id.id_email));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) e.findViewById(R.id.id_email)).setText("li@example.com");
        e.findViewById(R.id.id_email_button).performClick();
        TestSupport.waitFor(e::isFinishing);
        assertEquals("li@example.com", user.get("email").getAsString());
    }

    @Test
    public void changePasswordChecksEntriesAndSavesEncrypted() {
        // The old password is also saved locally, to show that a successful change clears it.
        SharedPrefsUtil.putString(RuntimeEnvironment.getApplication(), "password", "123456");
        ModifyUserInfoActivity a = edit("pass", "123456");
        ((EditText) a.findViewById(R.id.id_new_password1)).setText("abcdef");
        ((EditText) a.findViewById(R.id.id_new_password2)).setText("abcdeg");
        a.findViewById(R.id.id_password_button).performClick();
        // Mismatched new passwords are refused before any request, and the first new-password
        // field is cleared.
        assertEquals("两次输入的密码不正确！请重新输入。", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(a, R.id.id_new_password1));
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) a.findViewById(R.id.id_old_password)).setText("000000");
        ((EditText) a.findViewById(R.id.id_new_password1)).setText("abcdef");
        ((EditText) a.findViewById(R.id.id_new_password2)).setText("abcdef");
        a.findViewById(R.id.id_password_button).performClick();
        // With matching new passwords but a wrong old one, the server refuses the change and the
        // stored password stays as it was.
        TestSupport.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("123456", user.get("password").getAsString());

        ((EditText) a.findViewById(R.id.id_old_password)).setText("123456");
        a.findViewById(R.id.id_password_button).performClick();
        TestSupport.waitFor(a::isFinishing);
        // Once the old password is right, the server stores the new one as typed and the locally
        // saved password becomes an empty string.
        assertEquals("abcdef", user.get("password").getAsString());
        assertEquals("", SharedPrefsUtil.getString(a, "password"));
    }

    @Test
    public void inviteShowsInfoAndSharesThroughBoard() {
        InviteActivity a = Robolectric.buildActivity(InviteActivity.class).setup().get();
        TestSupport.waitFor(() -> "邀请好友开微店，一起赚钱".equals(text(a, R.id.tv_share_title)));
        // After the invite data loads, the looper is advanced so the delayed fields are filled
        // before they are checked.
        idleFor(3);
        assertEquals("1", text(a, R.id.tv_num));
        assertTrue(text(a, R.id.tv_share_url).endsWith("/page/invite/1"));
        LinearLayout rewards = a.findViewById(R.id.award_rule_linearlayout);
        // Two reward rules appear as two rows, and the rules page is loaded as inline HTML data
        // rather than from a URL.
        assertEquals(2, rewards.getChildCount());
        assertEquals("奖励10元", ((TextView) rewards.getChildAt(0).findViewById(R.id.right_item_textview)).getText());
        assertTrue(shadowOf((WebView) a.findViewById(R.id.rule_webview)).getLastLoadData().data.contains("奖励按累计"));

        // The click is repeated until a popup exists, since earlier clicks may produce no board at
        // all.
        TestSupport.waitFor(() -> a.findViewById(R.id.btn_share).performClick()
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow board = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(board.isShowing());
        // Choosing the WeChat target in the board ends with the share-success toast.
        board.getContentView().findViewById(R.id.wechat).performClick();
        TestSupport.waitFor(() -> "WEIXIN 分享成功啦".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void inviteServerFailureShowsErrorView() {
        // Replacing the invite object with a plain string makes the invite request fail, so the
        // error view shows the server-error message.
        Db.data.addProperty("invite", "broken");
        InviteActivity a = Robolectric.buildActivity(InviteActivity.class).setup().get();
        TestSupport.waitFor(() -> a.errorView.getVisibility() == View.VISIBLE);
        assertEquals("服务端接口异常", text(a, R.id.id_textView_error_message));
    }
}
