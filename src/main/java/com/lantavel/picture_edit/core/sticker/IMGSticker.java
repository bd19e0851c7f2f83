package com.lantavel.picture_edit.core.sticker;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.lantavel.picture_edit.core.IMGViewPortrait;

/**
 * A picture or text laid over the edited image. While showing (selected) it can be moved; when
 * dismissed it stays where it is.
 */
public interface IMGSticker extends IMGViewPortrait {

    RectF getFrame();

    boolean isShowing();

    void show();

    void dismiss();

    void drawContent(Canvas canvas);
}
