/*
 * Wraps an IjkMediaPlayer with an integer state, so that each call reaches the player only from
 * the states it accepts. initPlayer must run first to create and configure the player. prepare
 * starts asynchronous preparation, and onPrepared then starts playback right away before
 * forwarding to onPreparedListener. start and pause move between playing and paused. release stops
 * the player if it is active, frees it and nulls it, so prepare, start and pause do nothing until
 * initPlayer runs again.
 */
package com.dravator.basic.news.vr.util;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class MediaPlayerWrapper implements IMediaPlayer.OnPreparedListener {

    public tv.danmaku.ijk.media.player.IjkMediaPlayer player;
    /**
     * The codes as set here: 0 after initPlayer, 1 after prepareAsync, 2 then 3 inside onPrepared,
     * 3 after start, 4 after pause, 5 after stop in release.
     */
    public int playerState;

    /**
     * Optional outer callback. It is invoked only after this class has already started playback in
     * onPrepared.
     */
    public tv.danmaku.ijk.media.player.IMediaPlayer.OnPreparedListener onPreparedListener;



    public final void initPlayer() {
        playerState =0;

        player = new IjkMediaPlayer();


        // Registering this object sends preparation completion through onPrepared, which updates
        // playerState before the outer listener is called.
        player.setOnPreparedListener(this);

        player.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                // Returning false reports every info event as not handled.
                return false;
            }
        });
        if (player != null) {
            // Options are applied right after creation, before prepare can run. They turn on
            // MediaCodec decoding with auto-rotation and select the RV32 overlay format; the
            // remaining numbers are passed through as given.
            player.setOption(tv.danmaku.ijk.media.player.IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);
            player.setOption(tv.danmaku.ijk.media.player.IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1);
            player.setOption(tv.danmaku.ijk.media.player.IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", tv.danmaku.ijk.media.player.IjkMediaPlayer.SDL_FCC_RV32);
            player.setOption(tv.danmaku.ijk.media.player.IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 60);
            player.setOption(tv.danmaku.ijk.media.player.IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-fps", 0);
            player.setOption(tv.danmaku.ijk.media.player.IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
        }
    }


    /**
     * prepare播放
     */
    public final void prepare() {

        // Accepts only state 0 or 5, so a second call while preparing (state 1) is ignored.
        if(player!=null&&(playerState==0||playerState==5)) {
             player.prepareAsync();
             playerState = 1;

         }
    }

    /**
     * 具体开始播放
     */
    public final void start() {
        // State 2 lasts only inside onPrepared, so in practice this resumes from pause (state 4).
        if (player != null && (playerState == 2 || playerState==4)) {
             player.start();
             playerState = 3;
         }
    }

    public final void pause() {
        // Both the player's own isPlaying and state 3 are required; if they disagree, nothing
        // happens.
        if (player != null && player.isPlaying() && playerState == 3) {
             player.pause();
             playerState = 4;
         }
    }

    public final void release() {

        if (player != null) {

            // stop is called only from playing or paused. Any other state goes straight to
            // release.
            if (playerState == 3 || playerState == 4) {
                 player.stop();
                playerState = 5;
            }
        }

        if (player != null) {
            // The surface is detached before the native player is released.
            player.setSurface(null);
             player.release();
        }



        player = null;
    }

    /**
     * 准备完毕
     *
     * @param iMediaPlayer
     */
    @Override
    public final void onPrepared(IMediaPlayer iMediaPlayer) {
        //player准备完毕  可以开始播放了
        playerState = 2;
        // Playback starts automatically, so state 2 is overwritten with 3 at once.
        if (player != null) {
            player.start();    //开始播放
            playerState = 3;
        }
        // The outer listener is called even when player is null at this point.
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(iMediaPlayer);
        }

    }
}
