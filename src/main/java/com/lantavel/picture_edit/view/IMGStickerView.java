package com.lantavel.picture_edit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.lantavel.picture_edit.core.sticker.IMGSticker;

/**
 * A sticker laid over an IMGView. A touch selects it (shows its border) and drags it; a touch on
 * the canvas beside it dismisses it. The subclass supplies the content view.
 */
public abstract class IMGStickerView extends FrameLayout implements IMGSticker {
    private final RectF frame = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showing;
    private float lastX;
    private float lastY;
    protected IMGView container;

    public IMGStickerView(Context context) {
        super(context);
        setWillNotDraw(false);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** The view the content is drawn with. */
    protected abstract View getContentView();

    public void attachTo(IMGView imgView) {
        this.container = imgView;
    }

    @Override
    public RectF getFrame() {
        return frame;
    }

    private void updateFrame() {
        frame.set(getX(), getY(), getX() + getWidth(), getY() + getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateFrame();
    }

    @Override
    public float getScale() {
        return getScaleX();
    }

    @Override
    public void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void show() {
        if (!showing) {
            showing = true;
            invalidate();
            if (container != null) {
                container.image.selectSticker(this);
            }
        }
    }

    @Override
    public void dismiss() {
        if (showing) {
            showing = false;
            invalidate();
            if (container != null) {
                container.image.removeSticker(this);
            }
        }
    }

    @Override
    public void drawContent(Canvas canvas) {
        getContentView().draw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (showing) {
            float half = borderPaint.getStrokeWidth() / 2;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, borderPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                if (container != null) {
                    container.image.selectSticker(this);
                } else {
                    show();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                setX(getX() + event.getRawX() - lastX);
                setY(getY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                updateFrame();
                break;
            default:
                break;
        }
        super.onTouchEvent(event);
        return true;
    }
}
