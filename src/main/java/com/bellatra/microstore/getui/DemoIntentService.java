/*
 * Receives callbacks from the com.igexin push SDK and turns them into app actions. When a new
 * client id arrives, it registers that id with the app's server together with the device id. When
 * a pass-through message arrives, it acknowledges receipt, decodes the payload as text and hands
 * it to dispatchMessage. dispatchMessage posts EventBus events and then chooses between a
 * notification and a vibration, depending on whether the app is in front, behind or not running.
 * Command results are routed by action code to the set-tag or feedback handler, and both handlers
 * only log. bindClientId is public and static, so other code can call it with an empty id to reuse
 * the stored one.
 */
package com.bellatra.microstore.getui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bellatra.microstore.App;
import com.bellatra.microstore.event.HomeContentEvent;
import com.bellatra.microstore.event.RefreshMessageNotificationEvent;
import com.bellatra.microstore.util.SharedPrefsUtil;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.ApiConstants;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.orhanobut.logger.Logger;

import callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class DemoIntentService extends GTIntentService {

    public static final int NOTIFY_ID = 1001;

    private static final String TAG = DemoIntentService.class.getSimpleName();
    /**
     * Static counter shared by every instance in the process. It advances only when the fixed test
     * payload arrives, and its value is appended to that payload, so repeated test messages read
     * as the text followed by -0, then -1, and so on.
     */
    private static int transmitCount;

    /**
     * 当SDK获取到PID时会触发这个回调
     *
     * @param context
     * @param pid     已经运行的服务pid
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        String appid = gtTransmitMessage.getAppid();

        String taskid = gtTransmitMessage.getTaskId();

        String messageid = gtTransmitMessage.getMessageId();

        byte[] payload = gtTransmitMessage.getPayload();

        String pkg = gtTransmitMessage.getPkgName();
        String cid = gtTransmitMessage.getClientId();

        // Reports receipt back to the push SDK for this task and message before the payload is
        // even checked, so a null payload is still acknowledged. The result is only logged and
        // never retried.
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        Log.d(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        Log.d(TAG, "onReceiveMessageData -> appId = " + appid + "\ntaskId = " + taskid + "\nmessageId = " + messageid + "\npkg = " + pkg + "\ncid = " + cid);

        if (payload == null) {
            Log.e(TAG, "receiver payload = null");
        } else {
            // new String(payload) decodes the bytes with the platform default charset.
            String data = new String(payload);
            Log.d(TAG, "receiver payload = " + data);
            // Only this exact test text gets a suffix. For example, with transmitCount at 2 the
            // data becomes the text followed by -2, and the counter moves to 3.
            if (data.equals("收到一条透传测试消息")) {
                data = data + "-" + transmitCount;
                transmitCount++;
            }
            dispatchMessage(context, data);
        }

        Log.d(TAG, "----------------------------------------------------------------------------------------------");
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Logger.e("clientId = " + clientid);

        // Every new id is sent to the server at once. An empty id makes bindClientId fall back to
        // the id stored under cid.
        bindClientId(context, clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(TAG, "onReceiveCommandResult -> " + cmdMessage);

        int action = cmdMessage.getAction();

        // Action codes are compared as plain numbers, and each branch casts to the message subtype
        // the SDK sends for that action. Any other action is only logged above.
        if (action == 10009) {
            handleSetTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10006) {
            handleFeedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    /**
     * 处理设置标签反馈结果
     *
     * @param setTagCmdMsg setTag反馈结果
     */
    private void handleSetTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        String text = "设置标签失败, 未知异常";
        // The code arrives as a string and is parsed here, so a null or non-numeric code throws
        // NumberFormatException out of this callback. Codes not listed keep the default
        // unknown-failure text.
        switch (Integer.valueOf(code)) {
            case 0:
                text = "设置标签成功";
                break;
            case 20001:
                text = "设置标签失败, tag数量过大, 最大不能超过200个";
                break;
            case 20002:
                text = "设置标签失败, 频率过快, 两次间隔应大于1s且一天只能成功调用一次";
                break;
            case 20003:
                text = "设置标签失败, 标签重复";
                break;
            case 20004:
                text = "设置标签失败, 服务未初始化成功";
                break;
            case 20005:
                text = "设置标签失败, 未知异常";
                break;
            case 20006:
                text = "设置标签失败, tag 为空";
                break;
            case 20008:
                text = "还未登陆成功";
                break;
            case 20009:
                text = "该应用已经在黑名单中,请联系售后支持!";
                break;
            case 20010:
                text = "已存 tag 超过限制";
                break;
            default:
                break;
        }

        Log.d(TAG, "setTag result sn = " + sn + ", code = " + code + ", text = " + text);
    }

    /**
     * 处理第三方回执反馈消息
     *
     * @param feedback 回执pojo
     */
    private void handleFeedbackResult(FeedbackCmdMessage feedback) {
        String appid = feedback.getAppid();
        String taskid = feedback.getTaskId();
        String actionid = feedback.getActionId();
        String result = feedback.getResult();
        String cid = feedback.getClientId();
        long timestamp = feedback.getTimeStamp();

        Log.d(TAG, "onReceiveCommandResult -> " + "appId = " + appid + "\ntaskId = " + taskid + "\nactionId = " + actionid + "\nresult = " + result
                + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

    /**
     * Runs two independent steps on every payload: a JSON title check that may post a
     * HomeContentEvent, then a notification choice based on the app's running state. A payload
     * that is not JSON, or that lacks a title, only prints a stack trace and still goes on to the
     * notification step.
     */
    private void dispatchMessage(Context context, String message) {
        Logger.json(message);
        try {
            JSONObject jsonObject = new JSONObject(message);
            String title = jsonObject.getString("title");
            // Putting the constant first in equals keeps a null title from throwing. Only these
            // two titles trigger the HomeContentEvent.
            if ("新订单消息".equals(title) || "库存预警消息".equals(title)){
                EventBus.getDefault().post(new HomeContentEvent(0, 0, true));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // 1: foreground, 2: background, 3: not running
        int running_state = AppCommonUtils.checkAppRunningState(App.getInstance());
        // A running state other than 1, 2 or 3 falls out of the switch, and no notification or
        // vibration follows.
        switch (running_state) {
            case 1: {
                Log.d("PushDemoReceiver", "当前APP前台运行");
                // In the foreground, the notification is skipped only when App.debugMode is true
                // and the keyguard is unlocked; then the device vibrates and
                // RefreshMessageNotificationEvent is posted instead. With debugMode false, a
                // notification is always shown.
                if (App.debugMode) {
                    boolean locked = AppCommonUtils.isKeyguardLocked(App.getInstance());
                    if (locked) {
                        // show notification
                        AppCommonUtils.showPushNotification(context, message, 1);
                    } else {
                        AppCommonUtils.notifyWithVibration(App.getInstance());
                        EventBus.getDefault().post(new RefreshMessageNotificationEvent());
                    }
                } else {
                    Log.d("PushDemoReceiver", "不在消息列表页面");
                    AppCommonUtils.showPushNotification(context, message, 1);
                }
            }
            break;
            case 2: {
                Log.d("PushDemoReceiver", "当前APP后台运行");
                // The running state itself is passed through as the third argument of
                // showPushNotification.
                AppCommonUtils.showPushNotification(context, message, 2);
            }
            break;
            case 3: {
                Log.d("PushDemoReceiver", "当前APP没有运行");
                AppCommonUtils.showPushNotification(context, message, 3);
            }
            break;
        }
    }

    /**
     * Sends the device id and client id to GETUI_BAND_URL, and saves the id under cid when the
     * reply has code 0; cid is also where an empty clientId is read back from. Nothing is sent
     * when both the given and the stored ids are empty, or when the device id is empty.
     */
    public static void bindClientId(Context context, String clientId) {
        if (TextUtils.isEmpty(clientId)) {
            clientId = SharedPrefsUtil.getString(App.getInstance().getApplicationContext(), "cid");
        }

        if (TextUtils.isEmpty(clientId) || AppCommonUtils.getDeviceId(context).isEmpty()) {
            return;
        }


        // A final copy is needed because clientId is reassigned above, and the anonymous callback
        // can only capture an effectively final local.
        final String cid = clientId;
        okgo.OkGo.post(ApiConstants.GETUI_BAND_URL)
                .params("device_id", AppCommonUtils.getDeviceId(context))
                .params("client_id", clientId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response2) {
                        parseBindResponse(response, call, response2);
                    }

                    public void parseBindResponse(String response, Call call, Response response3) {
                        Log.i("微小店", "个推绑定-onResponse:" + response3);
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.optInt("code");
                            // getString throws when message is missing, which skips the cid save
                            // below even if code is 0; the exception is only printed.
                            String message = object.getString("message");

                            if (code == 0) {
                                // The id is stored only after a code-0 reply, so the cid saved
                                // here is one the server accepted.
                                SharedPrefsUtil.putString(App.getInstance().getApplicationContext(), "cid", cid);
                            }
                            Log.i("微小店", "个推绑定-onResponse:" + message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}
