/*
 * Draws one danmaku item per call. It first moves the item through the updatePosition hook, then
 * paints an optional background drawable sized around the text, a header circle, and finally the
 * text, centred vertically in its channel row. Subclasses supply the movement by overriding
 * updatePosition, and they retire an item by clearing alive and textBackground. All drawing goes
 * through one static TextPaint shared with PaintUtils, so each step sets the size, colour or style
 * it needs instead of relying on earlier state.
 */
package com.dravator.basic.core.widget.danmuku.model.painter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.dravator.basic.core.widget.danmuku.model.DanMuModel;
import com.dravator.basic.core.widget.danmuku.model.channel.DanMuChannel;
import com.dravator.basic.core.widget.danmuku.model.utils.PaintUtils;

public class DanMuPainter extends IDanMuPainter {

    /**
     * Same instance PaintUtils.getPaint() hands to every caller, so any setting changed here is
     * seen by all other users of it.
     */
    public final static TextPaint textPaint = PaintUtils.getPaint();
    private final static RectF rectF = new RectF();

    public final void draw(Canvas canvas, DanMuModel model, DanMuChannel channel) {
        // The int cast truncates, so any speed strictly between -1 and 1 counts as stopped: the
        // item is marked dead, yet it is still drawn this frame because nothing returns here.
        if ((int) model.speed == 0) {
            model.textBackground = null;
            model.alive = false;
        }
        // The base hook does nothing; L2RPainter and R2LPainter move the item and may null
        // textBackground, which then skips the background block below.
        if (model.moving) updatePosition(model, channel);


        if (model.textBackground != null) {
            //绘制背景
            textPaint.setTextSize(model.textSize);
            // Layout width is the text's own desired width rounded up, so single-line text does
            // not wrap and the box hugs it.
            StaticLayout sl = new StaticLayout(model.text, textPaint, (int) Math.ceil(Layout.getDesiredWidth(model.text, textPaint)), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
            int sh = sl.getHeight() + model.textBackgroundPaddingTop + model.textBackgroundPaddingBottom;
            // Centres the box in the channel row: with channel height 60 and box height 40, its
            // top sits 10 below model.y.
            float sy = model.y + (channel.height - sh) / 2;
            float sx = model.x + (model.marginLeft) - model.textBackgroundPaddingLeft;
            // Right edge works out to x + marginLeft + textMarginLeft + text width + paddingRight;
            // with x 100, marginLeft 10, paddingLeft 8, textMarginLeft 4, width 50 and
            // paddingRight 8, the box spans 102 to 172 around text drawn from 114 to 164.
            float sxx = sx + model.textMarginLeft + model.textBackgroundPaddingLeft + sl.getWidth() + model.textBackgroundPaddingRight;
            Rect rect = new Rect((int) sx, (int) sy, (int) sxx, (int) (sy + sh));

            model.textBackground.setBounds(rect);
            model.textBackground.draw(canvas);
        }

        //draw header
        float hx = model.x + (model.marginLeft);
        float hy = model.y + channel.height / 2;
        textPaint.setColor(0xffffffff);
        textPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle((int) (hx + 0), (int) hy, 0, textPaint);

        if (!TextUtils.isEmpty(null) && !TextUtils.isEmpty(null)) {
            textPaint.setTextSize(0);
            textPaint.setColor(Color.TRANSPARENT);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.ascent();
            textPaint.descent();
            throw new NullPointerException();
        }

        //danmu
        if (!TextUtils.isEmpty(model.text) && !TextUtils.isEmpty(model.text)) {
            textPaint.setTextSize(model.textSize);
            textPaint.setColor(model.textColor);
            textPaint.setStyle(Paint.Style.FILL);
            StaticLayout alignment = new StaticLayout(model.text, textPaint, (int) Math.ceil(Layout.getDesiredWidth(model.text, textPaint)),
                    Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
            float tx = model.x + model.marginLeft + 0 + 0 + 0 + model.textMarginLeft;
            // Centres the text layout in the row the same way as the box, so the two line up when
            // the top and bottom paddings are equal.
            float ty = channel.height / 2 + (int) model.y - alignment.getHeight() / 2;
            // save/restore keeps the translation from carrying over to later draws on the same
            // canvas.
            canvas.save();
            canvas.translate((int) tx, ty);
            alignment.draw(canvas);
            canvas.restore();
        }
    }


    public void updatePosition(DanMuModel model, DanMuChannel channel) {
    }
}
