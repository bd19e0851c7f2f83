/*
 * Receives the notification's button broadcasts and maps each action, suffixed with this
 * receiver's own hash code, to one AudioNotificationListener callback. Actions that match nothing
 * are ignored, and so is a null listener. The constants name the channel, the fixed notification
 * id and the base action strings that AudioNotification builds on.
 */
package com.dravator.basic.core.widget.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AudioReceiver extends BroadcastReceiver {

    public final AudioNotificationListener listener;

    public AudioReceiver(AudioNotificationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (null != intent && null != intent.getAction()) {
            String action = intent.getAction();
            // The suffix must equal the hash that AudioNotification stored as notificationId, for
            // example ACTION_PLAY_PAUSE4242 for hash 4242.
            if (action.equals(ACTION_PLAY_PAUSE + this.hashCode())) {
                if (null != listener) {
                    listener.playOrPause();
                }
            } else if (action.equals(ACTION_DETAIL + this.hashCode())) {
                if (null != listener) {
                    listener.detail();
                }
            } else if (action.equals(ACTION_NEXT + this.hashCode())) {
                if (null != listener) {
                    listener.next();
                }
            } else if (action.equals(ACTION_PREV + this.hashCode())) {
                if (null != listener) {
                    listener.prev();
                }
            } else if (action.equals(ACTION_CLOSE + this.hashCode())) {
                if (null != listener) {
                    listener.close();
                }
            }
        }
    }

    public static final String CHANNEL_ID = "speech";
    /**
     * This is a single fixed id, so every AudioNotification instance posts into and cancels the
     * same notification slot.
     */
    public static final int NOTIFICATION_ID = 256;
    public static final String ACTION_PLAY_PAUSE = "ACTION_PLAY_PAUSE";
    public static final String ACTION_DETAIL = "ACTION_DETAIL";
    public static final String ACTION_NEXT = "ACTION_NEXT";
    public static final String ACTION_PREV = "ACTION_PREV";
    public static final String ACTION_CLOSE = "ACTION_CLOSE";
}
