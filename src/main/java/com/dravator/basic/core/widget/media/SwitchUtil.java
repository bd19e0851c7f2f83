package com.dravator.basic.core.widget.media;

import android.text.TextUtils;
import android.view.View;

/**
 * Hands a running video from one {@link SwitchVideo} to another: the state is saved from the
 * player being left and cloned into the one taking over.
 */
public class SwitchUtil {
    private static SwitchVideo savedState;

    /** Prepares player for url; a player already on url keeps its state. */
    public static void optionPlayer(SwitchVideo player, String url, boolean cache, String title) {
        player.getTitleTextView().setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(title)) {
            player.getTitleTextView().setText(title);
        }
        player.setIsTouchWiget(false);
        if (!TextUtils.equals(url, player.getOriginUrl())) {
            player.setUp(url, cache, title);
        }
    }

    public static void savePlayState(SwitchVideo player) {
        savedState = player.saveState();
    }

    /** Copies the saved state into player; nothing happens when none was saved. */
    public static void clonePlayState(SwitchVideo player) {
        if (savedState != null) {
            player.cloneState(savedState);
        }
    }

    public static void release() {
        savedState = null;
    }
}
