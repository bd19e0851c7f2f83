/*
 * Inflates the cover layout into itself and keeps the large cover image and the big start icon as
 * final fields for callers to fill and wire. The event field is only stored and returned here, and
 * nothing in this class calls it.
 */
package com.dravator.gsyplayer.cover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravator.gsyplayer.R;

/**
 * 视频播放封面布局
 * 1. 播放封面大图 iv_player_cover @var ivVideoCover
 * 2. 播放图标 iv_big_start @var ivVideoStart
 */
public class VideoCoverView extends RelativeLayout {
    public final ImageView ivVideoCover;
    public final ImageView ivVideoStart;
    public VideoCoverEvent videoCoverEvent;

    public VideoCoverView(Context context) {
        // All three constructors end in the three-argument one, so however the view is created the
        // layout is inflated and both image fields are set.
        this(context, null);
    }

    public VideoCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.video_player_cover_default_view, this, true);
        ivVideoCover = findViewById(R.id.iv_player_cover);
        ivVideoStart = findViewById(R.id.iv_big_start);
    }


    public ImageView getIvVideoCover() {
        return ivVideoCover;
    }

    public ImageView getIvVideoStart() {
        return ivVideoStart;
    }

    public VideoCoverEvent getVideoCoverEvent() {
        return videoCoverEvent;
    }

    public void setVideoCoverEvent(VideoCoverEvent videoCoverEvent) {
        this.videoCoverEvent = videoCoverEvent;
    }
}
