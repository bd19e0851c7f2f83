/*
 * Receives push SDK callbacks and turns transparent payload messages into statistics, in-app
 * routing and a system notification. onReceiveMessageData acknowledges the message, decodes the
 * payload and parses it into a PushBean, records receipt when custom data is present, and routes
 * RTC or reporter-connection pushes to the foreground activity. It then either shows an in-app
 * dialog or calls showNotification. showNotification posts a notification on the "news" channel,
 * and tapping it starts the launcher activity with the raw payload.
 */
package com.dravator.basic.main.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.dravator.basic.common.http.dac.GsonUtils;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.base.ActivityLifecycleManager;
import com.dravator.basic.dao.model.events.MediaCheckEvent;
import com.dravator.basic.dao.model.notification.PushBean;
import com.dravator.basic.dao.model.notification.PushCustomBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.launch.PushRouter;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

import java.util.HashMap;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class GeTuiIntentService extends GTIntentService {

    @Override
    public final void onReceiveServicePid(Context context, int i) {
    }


    @Override
    public final void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // Feedback with code 90001 is sent for the task and message ids before the payload is
        // checked, so a message without a payload is still acknowledged.
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        "call sendFeedbackMessage = ".concat(result ? "success" : "failed");

        if (payload != null) {
            String data = new String(payload);
        }
        if (payload != null) {
            // The bytes are decoded with the platform default charset; a null context or empty
            // text ends handling here, before any parsing or statistics.
            String data = new String(payload);
            "receiver payload = ".concat(data);
            if (context == null || TextUtils.isEmpty(data)) {
                return;
            }
            // When this parse yields null, nothing further happens: no statistic, no routing and
            // no dialog or notification.
            final PushBean pushBean = GsonUtils.fromJson(PushBean.class, data);
            if (pushBean != null) {
                if (pushBean.getCustom() != null) {
                    // Receipt is logged with the custom id, title, content type and
                    // push_operation_type "1"; without custom data no statistic is sent.
                    HashMap<String, String> pushMap = new HashMap<>();
                    pushMap.put("id", pushBean.getCustom().getId());
                    pushMap.put("title", pushBean.getTitle());
                    pushMap.put("content_type", String.valueOf(pushBean.getCustom().getContentType()));
                    pushMap.put("push_operation_type", "1");
                    AppStatisticUtils.getInstance().receivedOnlinePush(pushMap);
                }
                PushCustomBean customBean = pushBean.getCustom();
                if (customBean != null) {
                    // Routing needs a current activity that is not finishing, and otherwise the
                    // push is just not routed while handling continues below; RTC is checked
                    // first, so a push flagged as both takes the RTC route.
                    Activity activity = ActivityLifecycleManager.getCurrentActivity();
                    if (activity != null && !activity.isFinishing()) {
                        if (customBean.isXWMRTCPush()) {
                            PushRouter.startXwmRtcPush(activity, customBean);
                        } else if (customBean.isReporterConnection()) {
                            PushRouter.startReporterConnect(activity, customBean, pushBean.getTitle());
                        }
                    }
                }
                if (TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "a685a846293995a9a6f89077fc0ddad1")) {
                    Activity activity = ActivityLifecycleManager.getCurrentActivity();
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    try {
                        String title = "title";
                        String content = "content";
                        JSONObject jsonObject = new JSONObject(data);
                        if (jsonObject.has(title)) {
                            title = jsonObject.optString(title);
                        }
                        if (jsonObject.has(content)) {
                            content = jsonObject.optString(content);
                        }
                        PushBean pushObject = GsonUtils.fromJson(PushBean.class, data);
                        if (pushObject != null && pushObject.getCustom() != null) {
                            int contentType = pushObject.getCustom().getContentType();
                            if (contentType == 28) {
                                EventBus.getDefault().post(new MediaCheckEvent(MediaCheckEvent.RELOAD_USER_INFO));
                            }
                        }
                        CommonDialog.Builder builder = new CommonDialog.Builder(activity);
                        builder.setTitleMargins(40, 40, 40, 40);
                        builder.dialog.title = title;
                        builder.setTitleColor(R.color.color_22);
                        builder.dialog.content = content;
                        builder.setContentColor(R.color.color_22);
                        CommonDialog dialog = builder.dialog;
                        dialog.cancelText = "取消";
                        builder.setCancelColor(R.color.color_017DFD);
                        builder.dialog.confirmText = "查看";
                        builder.setConfirmColor(R.color.color_017DFD);
                        PushDialogClickListener clickListener = new PushDialogClickListener(this, activity, data);
                        CommonDialog confirmDialog = builder.dialog;
                        confirmDialog.clickListener = clickListener;
                        confirmDialog.showDialog();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // From Android 13 posting needs the runtime notification permission, so the
                    // notification is shown only while the app's notifications are enabled;
                    // earlier versions post it without this check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
                        boolean areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled();
                        if (areNotificationsEnabled) {
                            showNotification(context, data);
                        }
                    } else {
                        showNotification(context, data);
                    }
                }
            }
        }
    }

    @Override
    public final void onReceiveOnlineState(Context context, boolean online) {
        "onReceiveOnlineState -> ".concat(online ? "online" : "offline");
    }

    @Override
    public final void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Objects.toString(cmdMessage);
    }

    @Override
    public final void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        String title = msg.getTitle();
        String content = msg.getContent();
    }

    @Override
    public final void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        String title = msg.getTitle();
        String content = msg.getContent();
    }

    @Override
    public final void onReceiveClientId(Context context, String clientId) {
    }


    /**
     * Posts a notification whose title and text come from the payload's "title" and "content"
     * keys, tapping it opens the launcher with the whole payload.
     */
    public static void showNotification(Context context, String data) {
        String title = "";
        String content = "";
        try {
            JSONObject jsonObject = new JSONObject(data);
            // optString gives an empty string for a missing key, so a payload without a title, or
            // one that fails to parse as JSON, leaves title empty and returns at the check below
            // without posting.
            title = jsonObject.optString("title");
            content = jsonObject.optString("content");
            // Content type 28 posts a RELOAD_USER_INFO event before the title check, so once the
            // JSON parses the event goes out even when no notification is shown.
            PushBean pushObject = GsonUtils.fromJson(PushBean.class, data);
            if (pushObject != null && pushObject.getCustom() != null) {
                int contentType = pushObject.getCustom().getContentType();
                if (contentType == 28) {
                    EventBus.getDefault().post(new MediaCheckEvent(MediaCheckEvent.RELOAD_USER_INFO));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(title)) {
            return;
        }
        // The id is the current time narrowed to an int and serves as both notification id and
        // PendingIntent request code. Two pushes at t and t+1 ms get ids that differ by 1, so each
        // gets its own notification and PendingIntent, and FLAG_UPDATE_CURRENT does not overwrite
        // an earlier payload. Two pushes in the same millisecond share one id.
        int NOTIFICATION_ID = (int) System.currentTimeMillis();
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        Intent intent = new Intent();
        // The target activity (the launcher, which opens the payload's target) is named by string,
        // and the payload travels in the "data" extra with action android.intent.action.push.
        ComponentName componentName = new ComponentName(context.getPackageName(), "com.dravator.basic.main.launch.SplashMainActivity");
        intent.setComponent(componentName);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.intent.action.push");
        intent.putExtra("data", data);
        // FLAG_IMMUTABLE declares the mutability that PendingIntents must state from Android 12
        // on.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String channelId = "news";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs on every call from Android O; creating a channel id that already exists
            // does not override settings the user has changed.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "新闻推送", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            // The pattern alternates off and on times in milliseconds, starting with a 200 ms wait
            // before the first vibration.
            notificationChannel.setVibrationPattern(new long[]{200, 200, 200, 200});
            Uri uri = Uri.EMPTY;
            notificationChannel.setSound(uri, null);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        // A result of 0 is treated as not found, so without an icon_push_small mipmap the small
        // icon falls back to the "icon" mipmap, which is also decoded for the large icon.
        int iconResID = ResourceUtil.getMipmapId(context, "icon");
        int smallIconResId = ResourceUtil.getMipmapId(context, "icon_push_small");
        if (smallIconResId == 0) {
            smallIconResId = iconResID;
        }
        builder.setWhen(System.currentTimeMillis());
        builder.setContentTitle(title);
        builder.setContentText(content);
        // DEFAULT_LIGHTS also sets FLAG_SHOW_LIGHTS.
        builder.setDefaults(Notification.DEFAULT_LIGHTS);
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(smallIconResId);
        Bitmap largeIconBm = BitmapFactory.decodeResource(context.getResources(), iconResID);
        builder.setLargeIcon(largeIconBm);
        // The priority only takes effect before Android O; from O the channel importance decides.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mNotificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
