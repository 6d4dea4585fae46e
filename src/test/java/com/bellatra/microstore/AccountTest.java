/*
 * Robolectric tests that drive the login, registration, real-name, password-reset and settings
 * screens against a local test server whose data lives in Db. Every test starts the server first,
 * then fills forms the way a user would, reading the captcha and SMS codes the server recorded in
 * Db instead of guessing them. Each test then checks three things: which screen was started next,
 * the latest toast or dialog text, and the account fields the server stored. Because requests run
 * asynchronously, results are awaited with TestSupport.waitFor or settle rather than asserted
 * straight after a click.
 */
package com.bellatra.microstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellatra.microstore.activity.EditionActivity;
import com.bellatra.microstore.activity.LoginActivity;
import com.bellatra.microstore.activity.LoginByAccountActivity;
import com.bellatra.microstore.activity.MainActivity;
import com.bellatra.microstore.activity.MeSetupActivity;
import com.bellatra.microstore.activity.RealNameActivity;
import com.bellatra.microstore.activity.RetPwdActivity;
import com.bellatra.microstore.activity.StartActivity;
import com.bellatra.microstore.register.RegActivity;
import com.bellatra.microstore.util.ApiConstants;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.SharedPrefsUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Db;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    /**
     * Scans the accounts array in order and returns the first entry whose mobile matches, or null
     * when none does. Gson returns the element itself, so later server-side changes such as a new
     * token show up on the returned object.
     */
    private static JsonObject account(String mobile) {
        for (JsonElement e : Db.array("accounts")) {
            if (mobile.equals(e.getAsJsonObject().get("mobile").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The captcha the server drew for this device, once the screen shows its image. */
    private static String captcha(Activity a, int imageId) {
        ImageView image = a.findViewById(imageId);
        // The image is set only after the captcha request has returned, so reading Db before that
        // could return a missing or stale code.
        TestSupport.waitFor(() -> image.getDrawable() != null);
        // Codes are keyed by the device id the app reports, so all screens in one test share one
        // slot and a fresh draw replaces the previous code.
        JsonElement code = Db.data.getAsJsonObject("captchas").get(AppCommonUtils.getDeviceId(a));
        return code == null ? null : code.getAsString();
    }

    private static String sms(String mobile) {
        JsonObject codes = Db.data.getAsJsonObject("sms_codes");
        // Yields null both when no code table exists yet and when nothing was sent to this mobile;
        // the registration failure tests rely on that to prove no SMS went out.
        return codes == null || !codes.has(mobile) ? null : codes.get(mobile).getAsString();
    }

    /**
     * Sets the text directly, with no key events, so any validation can only happen when a button
     * is clicked.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static Intent waitForStart(Activity a) {
        // Peeking leaves the intent queued until it exists; get then removes it, so a later
        // getNextStartedActivity returns null unless another screen was started.
        TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Logs in through the login screen; returns the screen. */
    private static LoginByAccountActivity login(String mobile, String password) {
        // Returns as soon as the button is clicked; callers wait on the outcome themselves,
        // because a failed login starts nothing.
        LoginByAccountActivity a = Robolectric.buildActivity(LoginByAccountActivity.class).setup().get();
        type(a, R.id.id_account_text, mobile);
        type(a, R.id.id_password_text, password);
        // The captcha lookup blocks until this screen's image has loaded, so the code typed is the
        // one the server drew for this attempt.
        type(a, R.id.photo_codetext, captcha(a, R.id.login_photo_testcode));
        a.findViewById(R.id.id_login_byaccount_btn).performClick();
        return a;
    }

    @Test
    public void loginCertifiedOpensMain() {
        LoginByAccountActivity a = login("13800000001", "123456");
        assertEquals(MainActivity.class.getName(), waitForStart(a).getComponent().getClassName());
        // The stored token must equal the one the server wrote to the account, which ties the
        // saved session to this login.
        assertEquals(account("13800000001").get("token").getAsString(), SharedPrefsUtil.getString(a, "token"));
        assertTrue(SharedPrefsUtil.getBoolean(a, "isauthed"));
    }

    @Test
    public void loginEmptyFieldsAndWrongPassword() {
        LoginByAccountActivity a = Robolectric.buildActivity(LoginByAccountActivity.class).setup().get();
        ImageView image = a.findViewById(R.id.login_photo_testcode);
        // The first call only waits for the initial image, so that the drawable compared below is
        // the loaded one and not an empty view.
        captcha(a, R.id.login_photo_testcode);
        Object first = image.getDrawable();
        // Clicking the image requests a new captcha; the wait compares drawable identity because
        // the new image replaces the object.
        image.performClick();
        TestSupport.waitFor(() -> image.getDrawable() != first);
        String code = captcha(a, R.id.login_photo_testcode);
        // The three clicks below show that fields are checked in order (account, then password,
        // then captcha), each stopping at the first empty one before any request.
        a.findViewById(R.id.id_login_byaccount_btn).performClick();
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        type(a, R.id.id_account_text, "13800000001");
        a.findViewById(R.id.id_login_byaccount_btn).performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(a, R.id.id_password_text, "000000");
        a.findViewById(R.id.id_login_byaccount_btn).performClick();
        assertEquals("图形验证码不能为空", ShadowToast.getTextOfLatestToast());
        // nothing was sent: the captcha is still unused
        assertEquals(code, captcha(a, R.id.login_photo_testcode));

        type(a, R.id.photo_codetext, code);
        a.findViewById(R.id.id_login_byaccount_btn).performClick();
        // A wrong password is rejected by the server only after the captcha has been submitted, so
        // this check must wait for the asynchronous toast.
        TestSupport.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // the captcha was reloaded: the server drew a new one for this device
        TestSupport.waitFor(() -> Db.data.getAsJsonObject("captchas").has(AppCommonUtils.getDeviceId(a)));
        assertNull(shadowOf(a).getNextStartedActivity());
        // The failed attempt leaves the account without a token.
        assertNull(account("13800000001").get("token"));
    }

    @Test
    public void uncertifiedLoginThenCertification() {
        LoginByAccountActivity a = login("13800000002", "123456");
        // An account whose is_auth is 0 is sent to the real-name screen instead of the main
        // screen, and the local isauthed flag stays false.
        assertEquals(RealNameActivity.class.getName(), waitForStart(a).getComponent().getClassName());
        assertFalse(SharedPrefsUtil.getBoolean(a, "isauthed"));

        RealNameActivity r = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        type(r, R.id.real_nametext, "李四");
        type(r, R.id.real_id, "110101199202021234");
        // the title bar's back arrow sends nothing
        r.findViewById(R.id.iv_back).performClick();
        // Settling first means any request the back arrow might have started has finished, so the
        // is_auth check cannot pass merely by being early.
        settle();
        assertEquals(0, account("13800000002").get("is_auth").getAsInt());
        r.findViewById(R.id.real_namebtn).performClick();
        assertEquals(MainActivity.class.getName(), waitForStart(r).getComponent().getClassName());
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        // Submitting the name and ID makes the server set is_auth to 1 and store the name exactly
        // as typed.
        assertEquals(1, account("13800000002").get("is_auth").getAsInt());
        assertEquals("李四", account("13800000002").get("auth_name").getAsString());
        // the next launch goes to MainActivity
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerNewAccount() {
        RegActivity a = Robolectric.buildActivity(RegActivity.class).setup().get();
        type(a, R.id.reg_phone_text, "13900000009");
        type(a, R.id.photocode_text, captcha(a, R.id.photo_testcode));
        // Asking for the SMS code needs the phone and a valid captcha; on success the button turns
        // into a countdown whose text ends with the resend suffix.
        a.findViewById(R.id.id_testCodeBtn).performClick();
        TestSupport.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(((TextView) a.findViewById(R.id.id_testCodeBtn)).getText().toString().endsWith("秒后重发"));
        // Sending the code alone must not leave the screen.
        assertNull(shadowOf(a).getNextStartedActivity());
        // The code is read from Db right after the success toast, when the server has already
        // recorded it for this mobile.
        type(a, R.id.reg_sms_text, sms("13900000009"));
        type(a, R.id.pwd_line1, "abc123");
        type(a, R.id.pwd_line2, "abc123");
        type(a, R.id.reg_real_name, "王五");
        type(a, R.id.reg_ID, "110101199303031234");
        // Registration needs both passwords equal, the name, the ID and the agreement box ticked;
        // the button is asserted enabled only once all of these are set.
        a.findViewById(R.id.reg_checkbox).performClick();
        assertTrue(a.findViewById(R.id.reg_btn).isEnabled());
        a.findViewById(R.id.reg_btn).performClick();

        assertEquals(MainActivity.class.getName(), waitForStart(a).getComponent().getClassName());
        JsonObject created = account("13900000009");
        // The server keeps the password exactly as typed, and the new account's token is saved
        // locally along with isauthed true, so registration also signs in.
        assertEquals("abc123", created.get("password").getAsString());
        assertEquals(created.get("token").getAsString(), SharedPrefsUtil.getString(a, "token"));
        assertTrue(SharedPrefsUtil.getBoolean(a, "isauthed"));
    }

    @Test
    public void registerKnownMobileShowsDialog() {
        RegActivity a = Robolectric.buildActivity(RegActivity.class).setup().get();
        type(a, R.id.reg_phone_text, "13800000001");
        type(a, R.id.photocode_text, captcha(a, R.id.photo_testcode));
        a.findViewById(R.id.id_testCodeBtn).performClick();
        // A mobile that already has an account is refused with a dialog rather than a toast, so
        // the wait polls for a showing dialog.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.texts(d.getWindow().getDecorView()).contains("该手机号已注册"));
        // No SMS code is stored for the known mobile, so the server refused before sending
        // anything.
        assertNull(sms("13800000001"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void registerWrongCaptchaShowsMessageAndResetsTheButton() {
        RegActivity a = Robolectric.buildActivity(RegActivity.class).setup().get();
        type(a, R.id.reg_phone_text, "13900000009");
        // Appending a digit guarantees the typed code differs from the drawn one while the rest of
        // the form stays valid.
        type(a, R.id.photocode_text, captcha(a, R.id.photo_testcode) + "0");
        a.findViewById(R.id.id_testCodeBtn).performClick();
        TestSupport.waitFor(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the send button shows the retry text again and is enabled, so no
        // countdown is left running.
        assertEquals(a.getString(R.string.test_again), ((TextView) a.findViewById(R.id.id_testCodeBtn)).getText().toString());
        assertTrue(a.findViewById(R.id.id_testCodeBtn).isEnabled());
        // a new captcha is drawn for the next try
        TestSupport.waitFor(() -> Db.data.getAsJsonObject("captchas").has(AppCommonUtils.getDeviceId(a)));
        assertNull(sms("13900000009"));
    }

    @Test
    public void resetPassword() {
        // The ACCOUNT_KEY extra pre-fills the phone field, so the reset flow starts without typing
        // the mobile.
        RetPwdActivity a = Robolectric.buildActivity(RetPwdActivity.class,
                new Intent().putExtra(RetPwdActivity.ACCOUNT_KEY, "13800000001")).setup().get();
        assertEquals("13800000001", ((EditText) a.findViewById(R.id.reset_phone)).getText().toString());
        type(a, R.id.reset_photo, captcha(a, R.id.reset_photocode));
        a.findViewById(R.id.id_testCodeBtn).performClick();
        // Waits until the server has recorded an SMS code for the mobile, since reading it earlier
        // would type null.
        TestSupport.waitFor(() -> sms("13800000001") != null);
        type(a, R.id.reset_sms, sms("13800000001"));
        type(a, R.id.reset_pwd, "654321");
        a.findViewById(R.id.reset_btn).performClick();
        assertEquals(MainActivity.class.getName(), waitForStart(a).getComponent().getClassName());
        // The new password replaces the old one in the account exactly as typed.
        assertEquals("654321", account("13800000001").get("password").getAsString());

        // Logging in with the old password must fail and the new one succeed; the final null check
        // shows the failed screen never navigated.
        LoginByAccountActivity old = login("13800000001", "123456");
        TestSupport.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        LoginByAccountActivity fresh = login("13800000001", "654321");
        assertEquals(MainActivity.class.getName(), waitForStart(fresh).getComponent().getClassName());
        assertNull(shadowOf(old).getNextStartedActivity());
    }

    /** Idles the main looper until no HTTP call is running and its result was delivered. */
    private static void settle() {
        // Polls the OkGo client's dispatcher until no call is running, then idles the main looper,
        // because responses are delivered through posted main-thread work.
        TestSupport.waitFor(() -> okgo.OkGo.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void versionRowShowsInstalledOrNewerVersion() throws Exception {
        TestSupport.loginAs("13800000001");
        MeSetupActivity a = Robolectric.buildActivity(MeSetupActivity.class).setup().get();
        settle();
        // With the server's default version data, the row shows the installed version name.
        assertEquals(AppCommonUtils.getVersionName(), ((TextView) a.findViewById(R.id.settings_versionText)).getText().toString());
        a.findViewById(R.id.release_notes).performClick();
        // The release-notes screen is built from the exact intent the settings screen started, so
        // its extras are the ones the app sends.
        EditionActivity notes = Robolectric.buildActivity(EditionActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        String url = shadowOf((WebView) notes.findViewById(R.id.id_webview)).getLastLoadedUrl();
        // The notes URL is VERSION_BASE_URL followed by a 1/ segment and the installed version
        // name.
        assertEquals(ApiConstants.VERSION_BASE_URL + "1/" + AppCommonUtils.getVersionName(), url);
        // Fetches that URL with the same HTTP client, showing the test server answers it with the
        // notes page for this version.
        assertTrue(okgo.OkGo.getOkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute().body().string()
                .contains("版本说明 " + AppCommonUtils.getVersionName()));

        // Raising version_num to 99, above the installed build, makes a newly built settings
        // screen report an update and put the server's version name in parentheses.
        Db.data.getAsJsonObject("versions").addProperty("version_num", 99);
        Db.data.getAsJsonObject("versions").addProperty("version_name", "9.9.0");
        MeSetupActivity b = Robolectric.buildActivity(MeSetupActivity.class).setup().get();
        TextView row = b.findViewById(R.id.settings_versionText);
        TestSupport.waitFor(() -> row.getText().toString().equals("有新版本需要更新(9.9.0)"));
    }

    @Test
    public void logout() {
        JsonObject user = TestSupport.loginAs("13800000001");
        MeSetupActivity a = Robolectric.buildActivity(MeSetupActivity.class).setup().get();
        a.findViewById(R.id.settings_exitBtn).performClick();
        // Logout only proceeds after the confirm button in the dialog is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure).performClick();
        assertEquals(LoginActivity.class.getName(), waitForStart(a).getComponent().getClassName());
        assertFalse(SharedPrefsUtil.getBoolean(a, "isauthed"));
        // The returned account object belongs to Db, so its token being removed shows the server
        // cleared the session, not just the local flag.
        assertNull(user.get("token"));
    }
}
