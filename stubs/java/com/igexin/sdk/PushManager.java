// Stand-in for Getui push's PushManager (com.igexin.sdk, not on Maven Central): there is no push
// server, so initialize gives a client id made here (kept in memory) and starts the registered
// GTIntentService with it, as the SDK does once it is online.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Class<? extends GTIntentService> intentService;
    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
    }

    public void initialize(Context context) {
        if (clientId == null) {
            // The id is 32 hex digits and is made anew in each process, so a restarted app reports
            // a different client id.
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
        if (intentService != null) {
            context.startService(new Intent(context, intentService)
                    .putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId)
                    .putExtra(GTIntentService.EXTRA_ONLINE, true));
        }
    }

    /** Acknowledges a received message; there is no server to send it to. */
    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        return taskid != null && messageid != null;
    }
}
