/*
 * Tests first reset and boot the in-process back end, may sign in as a seeded account by writing
 * the same preferences a real login leaves, then drive screens and poll until the expected text
 * appears. Each polling round idles Robolectric's main looper, so callbacks posted there run on
 * the test thread. Static app state is reset here because Robolectric keeps one JVM across tests.
 */
package com.bellatra.microstore;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bellatra.microstore.util.SharedPrefsUtil;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import server.Db;
import server.StubServer;

/** Starts the stub back end in this process and waits for the app's asynchronous work. */
public class TestSupport {
    public static void startServer() throws Exception {
        // Requests an earlier test left running would answer into this test's screens.
        okgo.OkGo.cancelAll();
        StubServer.start();
        // Dialogs kept in static fields belong to the windows of an earlier test's activities.
        for (java.lang.reflect.Field f : com.bellatra.microstore.util.AppCommonUtils.class.getDeclaredFields()) {
            // Only static fields whose type is Dialog or a subclass are cleared; instance fields
            // and other static types are left as they are.
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && android.app.Dialog.class.isAssignableFrom(f.getType())) {
                f.setAccessible(true);
                // A null receiver is valid for a static field, so this clears it; setAccessible is
                // needed because such fields may be private.
                f.set(null, null);
            }
        }
    }

    /** Idles the main looper until the condition holds; fails after 30 s. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, and the looper is idled before the first check, so
        // pending main-thread work always runs at least once even if the condition already holds.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // fail throws an AssertionError, which is what ends the loop on timeout.
            if (System.currentTimeMillis() > end) fail("condition not met in 30 s");
            try {
                // The short sleep gives work on other threads time to post its results before the
                // next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The texts shown under a view, one per line. */
    public static String texts(android.view.View view) {
        StringBuilder sb = new StringBuilder();
        // Depth-first, with a view's own text before its children's: a layout holding TextViews
        // "a" and "b" gives "a\nb\n". Buttons and EditTexts are included because they are TextView
        // subclasses.
        if (view instanceof android.widget.TextView) sb.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) sb.append(texts(group.getChildAt(i)));
        }
        return sb.toString();
    }

    /** Stores the token of the seeded account with this mobile, as a login would. */
    public static JsonObject loginAs(String mobile) {
        for (com.google.gson.JsonElement e : Db.array("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (mobile.equals(a.get("mobile").getAsString())) {
                // The same token is written into the account object taken from Db and into the
                // app's preferences, so both sides hold the same value.
                String token = "token-" + mobile;
                a.addProperty("token", token);
                SharedPrefsUtil.putString(App.getInstance(), "token", token);
                SharedPrefsUtil.putBoolean(App.getInstance(), "isauthed", true);
                return a;
            }
        }
        // A mobile with no seeded account throws instead of returning null.
        throw new IllegalArgumentException("no seeded account " + mobile);
    }
}
