package com.dravator.basic.core.widget.notification;

/**
 * The buttons of the audio notification: play/pause, open the detail, next, previous, close.
 */
public interface AudioNotificationListener {
    void playOrPause();

    void detail();

    void next();

    void prev();

    void close();
}
