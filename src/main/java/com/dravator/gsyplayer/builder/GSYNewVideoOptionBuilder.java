/*
 * Extends the player option builder with two flags, thumb-tap play and full-screen lock, and
 * narrows the return type of each chained setter to this subclass. Calls may then mix the new
 * setters with inherited ones in any order. build pushes the two flags onto the player before the
 * base build applies the inherited options.
 */
package com.dravator.gsyplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * The player option builder with the app's extra switches: play on a thumb tap and lock in full
 * screen. Every setter returns this builder, so they chain in any order.
 */
public class GSYNewVideoOptionBuilder extends GSYVideoOptionBuilder {
    /**
     * Both flags default to false, so a player built without calling their setters gets neither
     * behaviour.
     */
    protected boolean mThumbPlay;
    protected boolean mNeedLockFull;

    public GSYNewVideoOptionBuilder setThumbPlay(boolean thumbPlay) {
        mThumbPlay = thumbPlay;
        return this;
    }

    public GSYNewVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        return this;
    }

    /**
     * Each override only delegates to the base setter and returns this as the subclass type, so a
     * chain that passes through it can still reach setThumbPlay and setNeedLockFull afterwards.
     */
    @Override
    public GSYNewVideoOptionBuilder setUrl(String url) {
        super.setUrl(url);
        return this;
    }

    @Override
    public GSYNewVideoOptionBuilder setVideoTitle(String videoTitle) {
        super.setVideoTitle(videoTitle);
        return this;
    }

    @Override
    public GSYNewVideoOptionBuilder setThumbImageView(View view) {
        super.setThumbImageView(view);
        return this;
    }

    @Override
    public GSYNewVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        super.setIsTouchWiget(isTouchWiget);
        return this;
    }

    @Override
    public GSYNewVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        super.setCacheWithPlay(cacheWithPlay);
        return this;
    }

    @Override
    public GSYNewVideoOptionBuilder setPlayTag(String playTag) {
        super.setPlayTag(playTag);
        return this;
    }

    @Override
    public GSYNewVideoOptionBuilder setPlayPosition(int playPosition) {
        super.setPlayPosition(playPosition);
        return this;
    }

    @Override
    public GSYNewVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) {
        super.setVideoAllCallBack(callBack);
        return this;
    }

    @Override
    public void build(GSYBaseVideoPlayer player) {
        // The two app flags go onto the player first, then super.build applies the base options to
        // the same player.
        player.setThumbPlay(mThumbPlay);
        player.setNeedLockFull(mNeedLockFull);
        super.build(player);
    }
}
