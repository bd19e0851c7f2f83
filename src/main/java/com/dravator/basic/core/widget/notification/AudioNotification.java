/*
 * Builds a notification with play/pause, previous, next and close buttons plus a cover image, and
 * routes taps on those buttons back to an AudioNotificationListener. The constructor registers an
 * AudioReceiver for actions suffixed with that receiver's hash code, and show() wires the same
 * suffixed actions into both layouts as broadcast PendingIntents. show() only prepares the
 * notification and starts a Glide cover load, and CoverLoadListener posts it once that load
 * succeeds or fails. cancel() is the only place the receiver is unregistered and the notification
 * removed.
 */
package com.dravator.basic.core.widget.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import android.app.NotificationChannel;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.R;

public class AudioNotification {
    public final Context context;
    /**
     * Hash code of the receiver, appended to every action string so that each instance listens for
     * its own action names.
     */
    public int notificationId;
    /**
     * Set by show() and cleared by cancel(); CoverLoadListener skips posting while it is null.
     */
    public NotificationManager notificationManager;
    public RemoteViews collapsedViews;
    public RemoteViews expandedViews;
    public Notification notification;
    public AudioReceiver receiver;
    public AudioNotification(Context context, AudioNotificationListener listener) {
        // Stores the application context, and the receiver is registered and later unregistered on
        // this same object.
        this.context = context.getApplicationContext();
        if (null == receiver) {
            receiver = new AudioReceiver(listener);
            // Example: a receiver hash of 4242 yields actions such as ACTION_NEXT4242, which are
            // the exact strings AudioReceiver.onReceive compares against.
            notificationId = receiver.hashCode();
            IntentFilter filter = new IntentFilter();
            filter.addAction(AudioReceiver.ACTION_CLOSE + notificationId);
            filter.addAction(AudioReceiver.ACTION_PLAY_PAUSE + notificationId);
            filter.addAction(AudioReceiver.ACTION_DETAIL + notificationId);
            filter.addAction(AudioReceiver.ACTION_NEXT + notificationId);
            filter.addAction(AudioReceiver.ACTION_PREV + notificationId);

            // From Android 13 (API 33) on, registration passes RECEIVER_EXPORTED to
            // registerReceiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                this.context.registerReceiver(receiver, filter);
            }
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    public final PendingIntent createPendingIntent(String action1) {
        Intent intent = new Intent(action1);
        // Limits delivery of the broadcast to receivers in this app's package.
        intent.setPackage(context.getPackageName());
        // The request code is 0 for every button, so only the differing action strings keep the
        // PendingIntents distinct; FLAG_UPDATE_CURRENT refreshes an existing one instead of adding
        // another.
        return PendingIntent.getBroadcast(context, 0,intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public final void cancel() {
        // The null checks make a second call, or a call before show(), do nothing for any part
        // already released.
        if (null != receiver){
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        if (null != notificationManager){
            // Uses the fixed NOTIFICATION_ID, which is the same id CoverLoadListener posts under.
            notificationManager.cancel(AudioReceiver.NOTIFICATION_ID);
            notificationManager = null;
        }
    }

    public final void show(boolean playing, boolean hasPrev, boolean hasNext, String title, String coverUrl) {

        // Each call rebuilds both RemoteViews and the Notification from scratch, replacing the
        // fields that CoverLoadListener reads.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        collapsedViews = new RemoteViews(context.getPackageName(), R.layout.layout_audio_notification);
        collapsedViews.setOnClickPendingIntent(R.id.iv_audio_play, createPendingIntent(AudioReceiver.ACTION_PLAY_PAUSE + notificationId));
        collapsedViews.setOnClickPendingIntent(R.id.iv_audio_next, createPendingIntent(AudioReceiver.ACTION_NEXT+ notificationId));
        collapsedViews.setOnClickPendingIntent(R.id.iv_audio_prev, createPendingIntent(AudioReceiver.ACTION_PREV+ notificationId));
        collapsedViews.setOnClickPendingIntent(R.id.iv_audio_close, createPendingIntent(AudioReceiver.ACTION_CLOSE+ notificationId));

        expandedViews = new RemoteViews(context.getPackageName(), R.layout.layout_audio_notification_big);
        expandedViews.setOnClickPendingIntent(R.id.iv_audio_play, createPendingIntent(AudioReceiver.ACTION_PLAY_PAUSE + notificationId));
        expandedViews.setOnClickPendingIntent(R.id.iv_audio_next, createPendingIntent(AudioReceiver.ACTION_NEXT+ notificationId));
        expandedViews.setOnClickPendingIntent(R.id.iv_audio_prev, createPendingIntent(AudioReceiver.ACTION_PREV+ notificationId));
        expandedViews.setOnClickPendingIntent(R.id.iv_audio_close, createPendingIntent(AudioReceiver.ACTION_CLOSE+ notificationId));

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, AudioReceiver.CHANNEL_ID);
        builder.setContentIntent(createPendingIntent(AudioReceiver.ACTION_DETAIL+ notificationId)); //设置点击通知时的响应事件;
        builder.setSmallIcon(ResourceUtil.getMipmapId(context, "icon"));

        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());

        builder.setCustomContentView(collapsedViews);
        builder.setCustomBigContentView(expandedViews);
        builder.setOngoing(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists reuses it, so repeated show() calls keep
            // the same channel.
            notificationManager.createNotificationChannel(new NotificationChannel(AudioReceiver.CHANNEL_ID, "语音播报", NotificationManager.IMPORTANCE_LOW));
        }
        notification = builder.build();
        // This assignment replaces every flag the builder set with FLAG_ONGOING_EVENT alone.
        notification.flags = Notification.FLAG_ONGOING_EVENT;

        // setBoolean invokes setEnabled on the remote view, so the prev and next buttons are
        // disabled when the matching flag is false.
        collapsedViews.setBoolean(R.id.iv_audio_next, "setEnabled", hasNext);
        collapsedViews.setBoolean(R.id.iv_audio_prev, "setEnabled", hasPrev);
        collapsedViews.setImageViewResource(R.id.iv_audio_play, playing ? R.mipmap.notify_audio_play : R.mipmap.notify_audio_pause);
        collapsedViews.setTextViewText(R.id.tv_audio_title, title);

        expandedViews.setBoolean(R.id.iv_audio_next, "setEnabled", hasNext);
        expandedViews.setBoolean(R.id.iv_audio_prev, "setEnabled", hasPrev);
        expandedViews.setImageViewResource(R.id.iv_audio_play, playing ? R.mipmap.notify_audio_play : R.mipmap.notify_audio_pause);
        expandedViews.setTextViewText(R.id.tv_audio_title, title);

        // Nothing is posted here; the notification appears only when CoverLoadListener handles the
        // load result. SIZE_ORIGINAL requests the full-size bitmap, which the listener then
        // shrinks.
        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(coverUrl)
                .listener(new CoverLoadListener(this))
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

}
