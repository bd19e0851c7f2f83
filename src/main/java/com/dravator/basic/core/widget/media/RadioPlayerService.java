/*
 * Keeps a media-style foreground notification with play/pause, previous, next and close buttons, a
 * title and a cover image. A client binds and gets this instance through RadioPlayerBinder. It
 * then calls setAudioListener to register a broadcast receiver, then setNotification to build the
 * views and enter the foreground, and later updateNotification to change button states, title and
 * cover. Each button fires a package-scoped broadcast whose action is a base name plus the
 * receiver's hash code, so clicks only reach the receiver when setAudioListener ran first.
 * removeNotification unregisters the receiver and removes the notification.
 */
package com.dravator.basic.core.widget.media;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.notification.AudioNotificationListener;
import com.dravator.basic.core.widget.notification.AudioReceiver;

public class RadioPlayerService extends Service {

    private static final String CHANNEL_ID = "radio_player_channel";
    /**
     * Fixed ID shared by startForeground, every notify and cancel, so each repost replaces the
     * same notification.
     */
    private static final int NOTIFICATION_ID = 101;
    private NotificationManager notificationManager;
    private Notification notification;
    private AudioReceiver mReceiver;
    /**
     * Collapsed and expanded layouts. They are created in showNotification, changed in
     * updateNotification and the Glide callbacks, and shown again by notifying with the stored
     * notification object.
     */
    private RemoteViews remoteViews, bigRemoteViews;

    /**
     * Suffix for every broadcast action. It stays 0 until setAudioListener assigns the receiver's
     * hash code, and each new receiver gives a new suffix.
     */
    private int receiveHashCode;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder that only hands back this service instance, so callers must
        // run in the same process.
        return new RadioPlayerBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        createNotificationChannel();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed. The intent is
        // ignored, so a restart does not rebuild the notification.
        return START_STICKY;
    }

    private void createNotificationChannel() {
        // Channels exist only from API 26; on older versions builders ignore the channel ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "电台播放", NotificationManager.IMPORTANCE_LOW);
            // A null sound keeps the low-importance channel silent, so frequent state updates make
            // no noise.
            channel.setSound(null, null);

            NotificationManager notificationManager = getNotificationManager();
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }


    private Notification createNotification() {
        Intent playPauseIntent = new Intent("ACTION_PLAY_PAUSE");
        playPauseIntent.setPackage(getPackageName());
        PendingIntent piPlayPause = PendingIntent.getBroadcast(this, 0, playPauseIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setContentTitle("正在播放中")
                .setSmallIcon(R.mipmap.icon)
                .setContentIntent(piPlayPause)
                .setPriority(NotificationCompat.PRIORITY_LOW);
        return builder.build();
    }

    private NotificationManager getNotificationManager() {
        // Looked up once and cached; the result may be null, which every caller checks.
        if (notificationManager == null) {
            notificationManager = getSystemService(NotificationManager.class);
        }
        return notificationManager;
    }

    private void showNotification(boolean play, boolean leftButton, boolean rightButton, String title, String picUrl) {

        // Views are rebuilt on each call so the click intents carry the current receiveHashCode.
        remoteViews = new RemoteViews(getPackageName(), R.layout.layout_audio_notification);
        remoteViews.setOnClickPendingIntent(R.id.iv_audio_play, createPendingIntent("ACTION_PLAY_PAUSE" + receiveHashCode));
        remoteViews.setOnClickPendingIntent(R.id.iv_audio_next, createPendingIntent("ACTION_NEXT" + receiveHashCode));
        remoteViews.setOnClickPendingIntent(R.id.iv_audio_prev, createPendingIntent("ACTION_PREV" + receiveHashCode));
        remoteViews.setOnClickPendingIntent(R.id.iv_audio_close, createPendingIntent("ACTION_CLOSE" + receiveHashCode));

        bigRemoteViews = new RemoteViews(getPackageName(), R.layout.layout_audio_notification_big);
        bigRemoteViews.setOnClickPendingIntent(R.id.iv_audio_play, createPendingIntent("ACTION_PLAY_PAUSE" + receiveHashCode));
        bigRemoteViews.setOnClickPendingIntent(R.id.iv_audio_next, createPendingIntent("ACTION_NEXT" + receiveHashCode));
        bigRemoteViews.setOnClickPendingIntent(R.id.iv_audio_prev, createPendingIntent("ACTION_PREV" + receiveHashCode));
        bigRemoteViews.setOnClickPendingIntent(R.id.iv_audio_close, createPendingIntent("ACTION_CLOSE" + receiveHashCode));

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        // Tapping the notification body sends ACTION_DETAIL, which setAudioListener's filter also
        // includes.
        builder.setContentIntent(createPendingIntent("ACTION_DETAIL" + receiveHashCode))
                .setSmallIcon(ResourceUtil.getMipmapId(this, "icon"))
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(remoteViews)
                .setCustomBigContentView(bigRemoteViews);
        builder.setOngoing(false);

        // Re-creating an existing channel ID only updates its name and description, so the silent
        // sound set in onCreate stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "电台播放", NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager = getNotificationManager();
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        notification = builder.build();
        // Assignment replaces every flag the builder set with the ongoing flag alone, so the
        // notification cannot be swiped away despite setOngoing(false).
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        startForeground(NOTIFICATION_ID, notification);

        // Text and button states written by this call reach the screen only when a Glide callback
        // calls notify. Until then the posted notification shows the bare layouts.
        updateNotification(play, leftButton, rightButton, title, picUrl);
    }


    /**
     * Must run before updateNotification, because it creates the views that method writes to.
     */
    public void setNotification(boolean play, boolean leftButton, boolean rightButton, String title, String picUrl) {
        showNotification(play, leftButton, rightButton, title, picUrl);
    }

    /**
     * @param play        播放或暂停
     * @param leftButton  上一个 是否可点
     * @param rightButton 下一个 是否可点
     * @param title       标题
     */
    public void updateNotification(boolean play, boolean leftButton, boolean rightButton, String title, String picUrl) {

        // Enabled state is set by calling setEnabled on the ImageView through RemoteViews.
        // leftButton controls previous and rightButton controls next.
        remoteViews.setBoolean(R.id.iv_audio_next, "setEnabled", rightButton);
        remoteViews.setBoolean(R.id.iv_audio_prev, "setEnabled", leftButton);

        remoteViews.setImageViewResource(R.id.iv_audio_play, play ? R.mipmap.notify_audio_play : R.mipmap.notify_audio_pause);
        remoteViews.setTextViewText(R.id.tv_audio_title, title);

        bigRemoteViews.setBoolean(R.id.iv_audio_next, "setEnabled", rightButton);
        bigRemoteViews.setBoolean(R.id.iv_audio_prev, "setEnabled", leftButton);
        bigRemoteViews.setImageViewResource(R.id.iv_audio_play, play ? R.mipmap.notify_audio_play : R.mipmap.notify_audio_pause);
        bigRemoteViews.setTextViewText(R.id.tv_audio_title, title);

        // Only the big layout gets a cover. Both callbacks repost the whole notification, which
        // also brings the text and button changes above onto the screen.
        Glide.with(getApplicationContext()).asBitmap().load(picUrl).
                listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Bitmap> target, boolean isFirstResource) {
                        // When the load fails, the cover falls back to the default image.
                        bigRemoteViews.setImageViewResource(R.id.iv_audio_cover, R.mipmap.notify_audio_cover_default);
                        NotificationManager ntfManager = getNotificationManager();
                        if (ntfManager != null && notification != null) {
                            ntfManager.notify(NOTIFICATION_ID, notification);
                        }
                        // Returning false lets Glide pass the result on to its target as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        //压缩下 太大了  超过1000就变下大小了
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        int max = 1000;
                        Bitmap newbmp;
                        if (width > max || height > max) {
                            // Integer division plus one keeps both sides at or under 1000. A
                            // 2400x1600 image gives compress 2400/1000+1 = 3 and scales to
                            // 800x533, and 1500x800 gives 2 and becomes 750x400.
                            int compress = Math.max(width, height) / max + 1;
                            int newWidth = width / compress;
                            int newHeight = height / compress;
                            newbmp = Bitmap.createScaledBitmap(resource, newWidth, newHeight, true);
                        } else {
                            // Images no larger than 1000 on either side, including exactly 1000,
                            // are used unchanged.
                            newbmp = resource;
                        }
                        bigRemoteViews.setImageViewBitmap(R.id.iv_audio_cover, newbmp);
                        NotificationManager ntfManager = getNotificationManager();
                        if (ntfManager != null && notification != null) {
                            ntfManager.notify(NOTIFICATION_ID, notification);
                        }
                        return false;
                    }
                }).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

    }




    private PendingIntent createPendingIntent(String action) {
        Intent intent = new Intent(action);
        intent.setPackage(getPackageName());
        // All buttons share request code 0, but their action strings differ, so each gets its own
        // PendingIntent. FLAG_UPDATE_CURRENT reuses a matching one, and FLAG_IMMUTABLE is required
        // from API 31.
        return PendingIntent.getBroadcast(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }


    public void removeNotification() {
        // Unregistering is wrapped because it throws for a receiver that is not registered.
        // Clearing the field lets a later setAudioListener register a new receiver with a new
        // suffix.
        if (mReceiver != null) {
            try {
                unregisterReceiver(mReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mReceiver = null;
        }
        // Leaves the foreground and removes the notification. The cancel that follows also clears
        // it when the service was not in the foreground.
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
        NotificationManager notificationManager = getNotificationManager();
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }


    public void setAudioListener(AudioNotificationListener audioNotificationListener) {
        // Only the first listener takes effect; later calls are ignored until removeNotification
        // clears mReceiver.
        if (null == mReceiver) {
            mReceiver = new AudioReceiver(audioNotificationListener);
            receiveHashCode = mReceiver.hashCode();
            IntentFilter filter = new IntentFilter();
            //设置接收广播的类型
            filter.addAction("ACTION_CLOSE" + receiveHashCode);
            filter.addAction("ACTION_PLAY_PAUSE" + receiveHashCode);
            filter.addAction("ACTION_DETAIL" + receiveHashCode);
            filter.addAction("ACTION_NEXT" + receiveHashCode);
            filter.addAction("ACTION_PREV" + receiveHashCode);
            // From API 33 a dynamically registered receiver must declare whether it is exported;
            // this one is registered as exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mReceiver, filter, RECEIVER_EXPORTED);
            }else{
                registerReceiver(mReceiver, filter);
            }
        }
    }


    /**
     * Returned by onBind; getService gives bound clients direct calls to the public methods.
     */
    public class RadioPlayerBinder extends Binder {
        public RadioPlayerService getService() {
            return RadioPlayerService.this;
        }
    }


}
