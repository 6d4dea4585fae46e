// Stand-in for Getui push's GTIntentService (com.igexin.sdk, not on Maven Central): the push SDK
// starts the app's subclass with one event in the intent (see the EXTRA_ keys); onHandleIntent
// hands it to the matching onReceive* method. There is no push service whose pid or command results
// would be delivered.
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends IntentService {
    /** String: the client id the push service got. */
    public static final String EXTRA_CLIENT_ID = "clientid";
    /** boolean: whether the push service is online. */
    public static final String EXTRA_ONLINE = "online";
    /** GTTransmitMessage: a pass-through message. */
    public static final String EXTRA_TRANSMIT = "transmit";

    public GTIntentService() {
        super("GTIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.hasExtra(EXTRA_CLIENT_ID)) {
            onReceiveClientId(this, intent.getStringExtra(EXTRA_CLIENT_ID));
        }
        if (intent.hasExtra(EXTRA_ONLINE)) {
            onReceiveOnlineState(this, intent.getBooleanExtra(EXTRA_ONLINE, false));
        }
        if (intent.hasExtra(EXTRA_TRANSMIT)) {
            onReceiveMessageData(this, (GTTransmitMessage) intent.getSerializableExtra(EXTRA_TRANSMIT));
        }
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);
}
