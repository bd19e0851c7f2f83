/*
 * Runs two AudioNotification instances side by side on one application, each with a listener that
 * logs its name and the method called into one shared list. A button press is simulated by
 * broadcasting the action string with the instance's notificationId appended, limited to the app's
 * package. The main looper is idled after each broadcast so the receiver has run before any
 * assert. The order of entries then shows which player each press reached.
 */
package com.dravator.basic.core.widget.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The audio notification: shown while audio plays, its buttons reach the player that showed it
 * (and no other), and once cancelled it is gone and deaf to its buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioNotificationTest {

    /**
     * Shared by both recorders; its order is the order the listeners were called in.
     */
    private final List<String> calls = new ArrayList<>();

    private AudioNotificationListener recorder(String name) {
        return new AudioNotificationListener() {
            @Override public void playOrPause() { calls.add(name + ":playOrPause"); }
            @Override public void detail() { calls.add(name + ":detail"); }
            @Override public void next() { calls.add(name + ":next"); }
            @Override public void prev() { calls.add(name + ":prev"); }
            @Override public void close() { calls.add(name + ":close"); }
        };
    }

    /**
     * The id is appended to the action, so a broadcast meant for one instance carries that
     * instance's id; idling delivers it before this returns.
     */
    private void press(Application app, String action, int notificationId) {
        app.sendBroadcast(new Intent(action + notificationId).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buttonsReachTheirOwnPlayerUntilCancelled() {
        Application app = ApplicationProvider.getApplicationContext();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        AudioNotification radio = new AudioNotification(app, recorder("radio"));
        AudioNotification video = new AudioNotification(app, recorder("video"));

        // The notification is posted once the (here absent) cover has been tried.
        radio.show(true, false, true, "新闻广播", null);
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up by AudioReceiver.NOTIFICATION_ID, while radio.notificationId is only the
        // suffix used for button broadcasts.
        assertNotNull(shadowOf(manager).getNotification(AudioReceiver.NOTIFICATION_ID));

        press(app, AudioReceiver.ACTION_NEXT, radio.notificationId);
        press(app, AudioReceiver.ACTION_PLAY_PAUSE, video.notificationId);
        press(app, AudioReceiver.ACTION_CLOSE, radio.notificationId);
        assertEquals(Arrays.asList("radio:next", "video:playOrPause", "radio:close"), calls);

        // After cancel the notification is gone and a NEXT aimed at radio adds nothing, leaving
        // the three earlier calls.
        radio.cancel();
        assertNull(shadowOf(manager).getNotification(AudioReceiver.NOTIFICATION_ID));
        press(app, AudioReceiver.ACTION_NEXT, radio.notificationId);
        assertEquals(3, calls.size());
        // Cancelling video too leaves both instances cancelled when the test ends.
        video.cancel();
    }
}
