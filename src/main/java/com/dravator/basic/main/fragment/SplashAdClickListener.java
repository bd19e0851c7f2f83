/*
 * Handles two kinds of click on a SplashAdFragment by reading and writing its fields directly.
 * Mode 0 reports the ad to the fragment's listener, and any other mode toggles the sound.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import androidx.media3.common.Player;

import com.dravator.basic.dao.model.response.main.SplashADBean;
import com.dravator.basic.main.R;

public final class SplashAdClickListener implements View.OnClickListener {
    public final int mode;
    public final SplashAdFragment fragment;

    public SplashAdClickListener(SplashAdFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                SplashAdFragment adFragment = fragment;
                SplashADBean adBean = adFragment.splashAd;
                SplashAdFragment.AdListener listener = adFragment.adListener;

                // With no listener set, the click does nothing.
                if (listener != null) {
                    listener.onAdLoaded(adBean);
                }
                break;

            default:
                // Toggle mute: silence the player and swap the speaker icon.
                SplashAdFragment voiceFragment = fragment;
                // Holds the state before the flip, so the volume follows the old value. If muted
                // was true it becomes false and the volume is set to 1.0; if it was false it
                // becomes true and the volume is set to 0.0.
                boolean muted = voiceFragment.muted;
                voiceFragment.muted = !muted;

                Player player = voiceFragment.player;
                // The flag still flips when there is no player, so the icon can change with no
                // change in sound.
                if (player != null) {
                    player.setVolume(muted ? 1.0f : 0.0f);
                }

                View speaker = voiceFragment.voiceControl;
                if (speaker != null) {
                    // The icon reads the flag after the flip, so it shows the new state.
                    int res = voiceFragment.muted ? R.drawable.ic_splash_voice_mute : R.drawable.ic_splash_voice_normal;
                    speaker.setBackgroundResource(res);
                }
        }
    }
}
