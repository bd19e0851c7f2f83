package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A player whose playback can move to another player (list card to detail and back) without
 * stopping: the state is copied over and the new player's surface takes the running video.
 */
public class SwitchVideo extends StandardGSYVideoPlayer {

    public SwitchVideo(Context context) {
        super(context);
    }

    public SwitchVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SwitchVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Makes this player the one the running video draws on and reports to. */
    public void setSurfaceToPlay() {
        addTextureView();
        getGSYVideoManager().setListener(this);
        setStateAndUi(getGSYVideoManager().isPlaying() ? CURRENT_STATE_PLAYING : CURRENT_STATE_PAUSE);
    }

    /** A detached copy of this player's state. */
    public SwitchVideo saveState() {
        SwitchVideo copy = new SwitchVideo(getContext());
        cloneParams(this, copy);
        return copy;
    }

    /** Takes over the state saved in from. */
    public void cloneState(SwitchVideo from) {
        cloneParams(from, this);
    }

    /** The cover in the thumb area, and the play icon over it (the list card sets its image). */
    public ImageView coverImage;
    public ImageView ivPlayThumb;

    @Override
    protected void init(Context context) {
        super.init(context);
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivPlayThumb = new ImageView(context);
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.addView(coverImage, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            mThumbImageViewLayout.addView(ivPlayThumb, params);
        }
    }

    /** Shows url as the cover; defaultRes while it loads and when it fails. Skipped for a finished activity. */
    public void loadCoverImage(String url, int defaultRes) {
        if (ActivityUtils.isActivityAlive(getContext())) {
            Glide.with(getContext()).load(url).placeholder(defaultRes).error(defaultRes).into(coverImage);
        }
    }
}
