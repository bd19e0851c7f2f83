/*
 * Binds the float controls to the BroadcastDetailPlayer held by BroadcastDetailPlayerInstance.
 * Previous, next and play delegate to that player, and play goes through a click on the player's
 * own start button. refresh copies the title, the playing state and the previous and next
 * enablement into the views, then registers two listeners so later player changes keep the views
 * in step. release frees the shared player and clears both fields of the holder.
 */
package com.dravator.basic.core.widget.floatView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.BroadcastDetailPlayer;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;

public class BroadcastDetailPlayerFloatView extends BasePlayerFloatView {

    public static final int INITIAL_STATE = 0;
    public BroadcastDetailPlayer player;

    public BroadcastDetailPlayerFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BroadcastDetailPlayerFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BroadcastDetailPlayerFloatView(Context context) {
        super(context);
    }

    @Override
    public final void onViewInflated(View root) {
    }

    @Override
    public final void setupPlayer() {
        // Called from the base constructor before refresh, which dereferences this field.
        player = BroadcastDetailPlayerInstance.getPlayer();
    }

    @Override
    public final void playNext() {
        player.playNextRadio();
    }

    @Override
    public final void togglePlay() {
        // Toggling is done by clicking the player's start button, so play and pause follow that
        // button's own handling instead of a separate path.
        player.getStartButton().performClick();
    }

    @Override
    public final void playPrev() {
        player.playPrevRadio();
    }

    @Override
    public final void release() {
        // The static field is read directly, so a second release finds null and skips the player
        // release.
        BroadcastDetailPlayer sharedPlayer = BroadcastDetailPlayerInstance.player;
        if (sharedPlayer != null) {
            sharedPlayer.release();
            BroadcastDetailPlayerInstance.player = null;
        }
        if (BroadcastDetailPlayerInstance.floatView != null) {
            BroadcastDetailPlayerInstance.floatView = null;
        }
    }

    @Override
    public final void refresh() {
        titleText.setText(player.getPlayTitle());
        if (player.isInPlayingState()) {
            playButton.start();
        } else {
            playButton.stop();
        }
        prevButton.setEnabled(player.enablePrev());
        nextButton.setEnabled(player.enableNext());
        // onPlay mirrors the same four values refresh just set, and onClose routes to close, which
        // notifies the click listener and then calls release.
        player.setFloatPlayListener(new BroadcastDetailPlayer.OnFloatPlayListener() {
            @Override
            public void onPlay(boolean inPlayingState, boolean enablePrev, boolean enableNext, String playTitle) {
                if (inPlayingState) {
                    playButton.start();
                } else {
                    playButton.stop();
                }
                prevButton.setEnabled(enablePrev);
                nextButton.setEnabled(enableNext);
                titleText.setText(playTitle);
            }

            @Override
            public void onClose() {
                close();
            }
        });
        // Only the play state is refreshed here; updatePlayData leaves the title and buttons
        // unchanged.
        player.setPlayListener1(new BroadcastDetailPlayer.PlayListener() {
            @Override
            public void updatePlayData(RTFLiveBean rtfLiveBean) {
            }

            @Override
            public void updatePlayState() {
                if (player.isInPlayingState()) {
                    playButton.start();
                } else {
                    playButton.stop();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_audio_c;
    }

}
