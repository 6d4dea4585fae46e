/*
 * Robolectric tests for app start-up: where the launcher sends a user who is not signed in, and
 * whether the version check shows an upgrade dialog. Each test starts the local test server first.
 * They rely on the server's version data in Db and on the Version object that CommonBiz keeps
 * after the check.
 */
package com.bellatra.microstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bellatra.microstore.activity.LoginActivity;
import com.bellatra.microstore.activity.StartActivity;
import com.bellatra.microstore.bean.Version;
import com.bellatra.microstore.model.CommonBiz;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.Db;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void launcherOpensLoginWhenNotAuthed() {
        // The start screen moves on only with this permission granted and only after its delay, so
        // the looper is advanced two seconds.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The launcher finishes itself, so back from the login screen does not return to it.
        assertTrue(start.isFinishing());
    }

    @Test
    public void newerServerVersionShowsUpdateDialog() {
        // A higher version_num triggers the dialog, and its text includes the server's version
        // name.
        Db.data.getAsJsonObject("versions").addProperty("version_num", 2);
        Db.data.getAsJsonObject("versions").addProperty("version_name", "1.1.0");
        Robolectric.buildActivity(LoginActivity.class).setup();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(TestSupport.texts(dialog.getWindow().getDecorView()).contains("有新版本1.1.0发布，立即升级。"));
    }

    @Test
    public void sameServerVersionShowsNoDialog() {
        Version before = CommonBiz.getInstance().getVersion();
        Robolectric.buildActivity(LoginActivity.class).setup();
        // The identity check waits until the check has replaced the stored Version object, so the
        // missing dialog reflects a finished check rather than one not yet run.
        TestSupport.waitFor(() -> CommonBiz.getInstance().getVersion() != before
                && !CommonBiz.getInstance().getVersion().isUpdate());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
