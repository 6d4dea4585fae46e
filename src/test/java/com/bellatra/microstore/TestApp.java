/*
 * A test Application that adds one step ahead of App's own startup; the two calls in onCreate must
 * stay in this order.
 */
package com.bellatra.microstore;

import com.facebook.soloader.SoLoader;

/**
 * The application under Robolectric (picked by its name): the JVM has no Android native
 * libraries, so Fresco's native loader is put in test mode before the app starts.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
