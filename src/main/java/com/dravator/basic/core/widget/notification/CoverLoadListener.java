/*
 * Finishes the work of AudioNotification.show(). When Glide delivers the cover bitmap, or fails
 * to, it puts that bitmap or a default cover into the expanded layout and posts the notification.
 * It reads the notification, layout and manager fields of its AudioNotification at callback time,
 * so a later show() or cancel() changes what it posts.
 */
package com.dravator.basic.core.widget.notification;

import android.app.NotificationManager;
import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.core.R;

class CoverLoadListener implements RequestListener<Bitmap> {
    public final AudioNotification audioNotification;

    public CoverLoadListener(AudioNotification audioNotification) {
        this.audioNotification = audioNotification;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Only the expanded layout shows a cover; the collapsed layout is left untouched.
        audioNotification.expandedViews.setImageViewResource(R.id.iv_audio_cover, R.mipmap.notify_audio_cover_default);
        NotificationManager notificationManager = audioNotification.notificationManager;
        // The manager is null after cancel(), so a load that finishes later does not repost a
        // cancelled notification.
        if (null != notificationManager) {
            notificationManager.notify(AudioReceiver.NOTIFICATION_ID, audioNotification.notification);
        }
        // Returning false lets Glide continue its normal handling of the result.
        return false;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        int width = resource.getWidth();
        int height = resource.getHeight();
        // Divides both sides by k = (side / 1000) + 1, using the larger side.
        // Example: 2500x1200 gives k = 3, so the image becomes 833x400.
        if (width > 1000 || height > 1000) {
            int k;
            if (width >= height) {
                k = width / 1000;
            } else {
                k = height / 1000;
            }
            k++;
            width /= k;
            height /= k;
            resource = Bitmap.createScaledBitmap(resource, width, height, true);
        }
        audioNotification.expandedViews.setImageViewBitmap(R.id.iv_audio_cover, resource);
        NotificationManager notificationManager = audioNotification.notificationManager;
        if (null != notificationManager) {
            notificationManager.notify(AudioReceiver.NOTIFICATION_ID, audioNotification.notification);
        }
        return false;
    }
}
