package com.bellatra.microstore;

import android.app.Activity;
import android.app.Application;

import com.bellatra.microstore.getui.DemoIntentService;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.igexin.sdk.PushManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: initialises the image library and the push service, starts the version
 * check, and keeps the open activities so the app can be left from any screen.
 */
public class App extends Application {
    private static App instance;
    /** True while the message categories screen is open: pushes refresh it instead of notifying. */
    public static boolean debugMode;
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Fresco.initialize(this);
        PushManager.getInstance().registerPushIntentService(this, DemoIntentService.class);
        PushManager.getInstance().initialize(this);
        startService(new android.content.Intent(this, com.bellatra.microstore.service.VersionCheckIntentService.class));
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The activity opened last, or null when none is open. */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Finishes every open activity. */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
