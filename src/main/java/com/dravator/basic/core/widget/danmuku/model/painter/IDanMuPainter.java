package com.dravator.basic.core.widget.danmuku.model.painter;

import android.graphics.Canvas;

import com.dravator.basic.core.widget.danmuku.model.DanMuModel;
import com.dravator.basic.core.widget.danmuku.model.channel.DanMuChannel;

/**
 * Draws a comment on its channel for the current frame, moving it first.
 */
public abstract class IDanMuPainter {
    public abstract void draw(Canvas canvas, DanMuModel model, DanMuChannel channel);
}
