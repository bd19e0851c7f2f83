package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dravator.basic.core.R;

/**
 * Play/pause button of the audio players: start() shows the playing state (a pause icon),
 * stop() the stopped state (a play icon).
 */
public class XYPlayButton extends AppCompatImageView {
    public static final int STATUS_STOPPED = 0;
    public static final int STATUS_PLAYING = 1;

    private int status = STATUS_STOPPED;

    public XYPlayButton(Context context) {
        this(context, null);
    }

    public XYPlayButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XYPlayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageResource(R.drawable.ic_play);
    }

    public void start() {
        status = STATUS_PLAYING;
        setImageResource(R.drawable.ic_pause);
    }

    public void stop() {
        status = STATUS_STOPPED;
        setImageResource(R.drawable.ic_play);
    }

    /** 1 while playing, 0 otherwise. */
    public int getStatus() {
        return status;
    }
}
