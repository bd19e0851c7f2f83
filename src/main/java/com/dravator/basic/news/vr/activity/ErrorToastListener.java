/*
 * Shows a toast with the player's error codes and returns true, so the error counts as handled
 * here.
 */
package com.dravator.basic.news.vr.activity;

import com.dravator.basic.common.utils.HToast;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class ErrorToastListener implements IMediaPlayer.OnErrorListener {
    @Override
    public boolean onError(IMediaPlayer player, int what, int extra) {
        HToast.showToast(String.format("Play Error what=%d extra=%d", what, extra));
        return true;
    }
}
