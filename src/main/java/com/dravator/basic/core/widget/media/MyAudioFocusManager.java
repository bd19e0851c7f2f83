/*
 * Wraps the system AudioManager's focus calls so that one listener hears pause and play as the
 * focus moves between apps. A caller passes its listener to requestAudioFocus and then receives
 * onMediaPause or onMediaPlay through onAudioFocusChange while it holds the focus. It calls
 * releaseAudioFocus when done, which drops the listener so that any later focus changes are
 * ignored. On API 26 and later the built request is kept so that the same request can be
 * abandoned; older versions abandon by this listener.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

/**
 * Holds the audio focus for a player: another app taking the focus pauses the player, getting it
 * back resumes it.
 */
public class MyAudioFocusManager implements AudioManager.OnAudioFocusChangeListener {

    public interface AudioListener {
        void onMediaPause();

        void onMediaPlay();
    }

    private final AudioManager audioManager;
    private AudioListener listener;
    private AudioFocusRequest focusRequest;

    public MyAudioFocusManager(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /** Asks for the focus for listener (null keeps no listener); true when granted. */
    public boolean requestAudioFocus(AudioListener listener) {
        // The listener is stored before the null check, so it is set even when no focus can be
        // requested.
        this.listener = listener;
        if (audioManager == null) {
            return false;
        }
        int result;
        if (Build.VERSION.SDK_INT >= 26) {
            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                    .setOnAudioFocusChangeListener(this).build();
            result = audioManager.requestAudioFocus(focusRequest);
        } else {
            result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void releaseAudioFocus() {
        if (audioManager == null) {
            return;
        }
        // Falls back to the listener-based abandon when no request was ever built, for example
        // when release comes before any request on API 26 and later.
        if (Build.VERSION.SDK_INT >= 26 && focusRequest != null) {
            audioManager.abandonAudioFocusRequest(focusRequest);
        } else {
            audioManager.abandonAudioFocus(this);
        }
        listener = null;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (listener == null) {
            return;
        }
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                listener.onMediaPlay();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
            // Permanent, transient and duck-able losses all pause; ducking is never tried, so a
            // short sound from another app also pauses playback.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                listener.onMediaPause();
                break;
            default:
                break;
        }
    }
}
