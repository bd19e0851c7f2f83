package com.dravator.basic.core.widget.danmuku.model.channel;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;

import com.dravator.basic.core.widget.danmuku.model.DanMuModel;
import com.dravator.basic.core.widget.danmuku.model.painter.DanMuPainter;
import com.dravator.basic.core.widget.danmuku.model.painter.IDanMuPainter;
import com.dravator.basic.core.widget.danmuku.model.painter.R2LPainter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One row of the danmu layer. Comments enter at the right edge and fly left; a new one may enter
 * once the previous one has fully left the edge.
 */
public class DanMuChannel {
    /** Frames per second the speed is worked out for. */
    private static final float FPS = 60f;

    public int width;
    public int height;
    public int top;
    private final List<DanMuModel> models = new ArrayList<>();
    private final IDanMuPainter painter = new R2LPainter();

    public DanMuChannel(int width, int height, int top) {
        this.width = width;
        this.height = height;
        this.top = top;
    }

    public boolean canAccept() {
        if (models.isEmpty()) {
            return true;
        }
        DanMuModel last = models.get(models.size() - 1);
        return last.x + last.width < width;
    }

    /** Places model at the right edge of this row and sets its speed from its duration. */
    public void dispatch(DanMuModel model) {
        TextPaint paint = DanMuPainter.textPaint;
        paint.setTextSize(model.textSize);
        float textWidth = model.text == null ? 0 : Layout.getDesiredWidth(model.text, paint);
        model.textMarginLeft = model.drawablePadding;
        model.textBackground = model.background;
        model.textBackgroundPaddingLeft = model.paddingLeft;
        model.textBackgroundPaddingTop = model.paddingTop;
        model.textBackgroundPaddingRight = model.paddingRight;
        model.textBackgroundPaddingBottom = model.paddingBottom;
        model.width = (int) (textWidth + model.paddingLeft + model.paddingRight + model.textMarginLeft);
        model.x = model.x < 0 ? width : model.x;
        model.y = model.y < 0 ? top : model.y;
        float frames = Math.max(1f, model.duration * FPS);
        model.speed = Math.max(1f, (width + model.width) / frames);
        model.moving = true;
        model.alive = true;
        models.add(model);
    }

    public void draw(Canvas canvas) {
        Iterator<DanMuModel> iterator = models.iterator();
        while (iterator.hasNext()) {
            DanMuModel model = iterator.next();
            if (model.visible) {
                painter.draw(canvas, model, this);
            }
            if (!model.alive) {
                iterator.remove();
            }
        }
    }

    public boolean isEmpty() {
        return models.isEmpty();
    }

    public void clear() {
        models.clear();
    }
}
