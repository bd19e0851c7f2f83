package com.lantavel.picture_edit.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.lantavel.picture_edit.core.IMGImage;
import com.lantavel.picture_edit.core.IMGMode;
import com.lantavel.picture_edit.core.IMGPath;
import com.lantavel.picture_edit.core.clip.IMGClip;

/**
 * The editing canvas: shows the image of {@link #image} fitted into the view, turned by its
 * rotation and cut to its clip, with its mosaic and doodle paths; stickers are child views. In
 * DOODLE and MOSAIC mode a drag draws a path, in CLIP mode it moves the clip frame.
 */
public class IMGView extends FrameLayout {
    public final IMGImage image = new IMGImage();
    public IMGMode previousMode = IMGMode.NONE;
    public final IMGStickerManager stickerManager = new IMGStickerManager(this);

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix touchMatrix = new Matrix();
    private final float density;
    private int penColor = Color.RED;
    private Path currentPath;
    private IMGClip.Anchor dragAnchor;
    private float lastX;
    private float lastY;
    private ValueAnimator rotateAnimator;

    public IMGView(Context context) {
        this(context, null);
    }

    public IMGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        density = getResources().getDisplayMetrics().density;
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        clipPaint.setStyle(Paint.Style.STROKE);
        clipPaint.setColor(Color.WHITE);
        clipPaint.setStrokeWidth(2 * density);
    }

    public void setImageBitmap(Bitmap bitmap) {
        image.bitmap = bitmap;
        image.initialized = false;
        image.mosaicBitmap = null;
        if (bitmap != null && getWidth() > 0) {
            image.setViewSize(getWidth(), getHeight());
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (image.bitmap != null) {
            image.setViewSize(w, h);
        }
    }

    public void setMode(IMGMode mode) {
        previousMode = image.mode;
        image.mode = mode;
        if (mode == IMGMode.MOSAIC) {
            image.createMosaic();
        } else if (mode == IMGMode.CLIP) {
            image.clipFrame.set(image.displayBounds);
            image.clipWindow.reset(image.clipFrame, image.rotation);
        }
        invalidate();
    }

    public void setPenColor(int color) {
        this.penColor = color;
    }

    /**
     * Fixes the clip frame's height/width ratio (0: any shape).
     */
    public void setRation(float ratio) {
        image.clipWindow.ratio = ratio;
        image.clipWindow.reset(image.clipFrame.isEmpty() ? image.displayBounds : image.clipFrame, image.rotation);
        invalidate();
    }

    public void setFreeStyleCropEnabled(boolean enabled) {
        image.clipWindow.freeStyle = enabled;
    }

    /**
     * Turns the image to its target rotation (animated) and redraws.
     */
    public void refresh() {
        if (isBusy()) {
            rotateAnimator.cancel();
        }
        if (image.rotation != image.targetRotate) {
            rotateAnimator = ValueAnimator.ofFloat(image.rotation, image.targetRotate);
            rotateAnimator.setDuration(200);
            rotateAnimator.addUpdateListener(animation -> {
                image.rotation = (float) animation.getAnimatedValue();
                invalidate();
            });
            rotateAnimator.start();
        }
        invalidate();
    }

    /**
     * True while the image is turning.
     */
    public boolean isBusy() {
        return rotateAnimator != null && rotateAnimator.isRunning();
    }

    /**
     * The edited image (with its stickers) cut to its clip, at the bitmap's own resolution.
     */
    public Bitmap getResultBitmap() {
        if (image.bitmap == null) {
            return null;
        }
        if (image.selectedSticker != null) {
            image.removeSticker(image.selectedSticker);
        }
        RectF region = new RectF();
        if (image.clipEnabled) {
            region.set(image.clipBounds);
        } else {
            touchMatrix.setRotate(image.rotation, image.displayBounds.centerX(), image.displayBounds.centerY());
            touchMatrix.mapRect(region, image.imageBounds);
        }
        float scale = 1f / image.getBaseScale();
        int width = Math.max(1, Math.round(region.width() * scale));
        int height = Math.max(1, Math.round(region.height() * scale));
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.scale(scale, scale);
        canvas.translate(-region.left, -region.top);
        IMGMode mode = image.mode;
        image.mode = IMGMode.NONE;
        draw(canvas);
        image.mode = mode;
        return result;
    }

    /**
     * The edited image with its stickers; see {@link #getResultBitmap()}.
     */
    public Bitmap getEditedBitmap() {
        return getResultBitmap();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image.bitmap == null || !image.initialized) {
            return;
        }
        canvas.save();
        if (image.clipEnabled) {
            canvas.clipRect(image.clipBounds);
        }
        canvas.rotate(image.rotation, image.displayBounds.centerX(), image.displayBounds.centerY());
        canvas.drawBitmap(image.bitmap, null, image.imageBounds, bitmapPaint);
        if (!image.mosaicPaths.isEmpty() && image.mosaicBitmap != null) {
            int layer = canvas.saveLayer(image.imageBounds, null);
            for (Object path : image.mosaicPaths) {
                drawPath(canvas, (IMGPath) path);
            }
            canvas.drawBitmap(image.mosaicBitmap, null, image.imageBounds, image.mosaicPaint);
            canvas.restoreToCount(layer);
        }
        for (Object path : image.doodlePaths) {
            drawPath(canvas, (IMGPath) path);
        }
        if (currentPath != null) {
            pathPaint.setColor(image.mode == IMGMode.MOSAIC ? Color.GRAY : penColor);
            pathPaint.setStrokeWidth(strokeWidth());
            canvas.drawPath(currentPath, pathPaint);
        }
        canvas.restore();
        if (image.mode == IMGMode.CLIP) {
            canvas.save();
            canvas.clipOutRect(image.clipWindow.frame);
            canvas.drawColor(0x99000000);
            canvas.restore();
            canvas.drawRect(image.clipWindow.frame, clipPaint);
        }
    }

    private void drawPath(Canvas canvas, IMGPath path) {
        pathPaint.setColor(path.color);
        pathPaint.setStrokeWidth(path.strokeWidth);
        canvas.drawPath(path.path, pathPaint);
    }

    private float strokeWidth() {
        return (image.mode == IMGMode.MOSAIC ? 24 : 6) * density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (image.bitmap == null) {
            return false;
        }
        IMGMode mode = image.mode;
        if (mode == IMGMode.DOODLE || mode == IMGMode.MOSAIC) {
            // paths are kept in the image's unturned coordinates
            float[] point = {event.getX(), event.getY()};
            touchMatrix.setRotate(-image.rotation, image.displayBounds.centerX(), image.displayBounds.centerY());
            touchMatrix.mapPoints(point);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    currentPath = new Path();
                    currentPath.moveTo(point[0], point[1]);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (currentPath != null) {
                        currentPath.lineTo(point[0], point[1]);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (currentPath != null) {
                        IMGPath path = new IMGPath(currentPath, mode, mode == IMGMode.MOSAIC ? Color.BLACK : penColor, strokeWidth());
                        if (mode == IMGMode.MOSAIC) {
                            image.mosaicPaths.add(path);
                        } else {
                            image.doodlePaths.add(path);
                            image.undonePaths.clear();
                        }
                    }
                    currentPath = null;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    currentPath = null;
                    break;
                default:
                    break;
            }
            invalidate();
            return true;
        }
        if (mode == IMGMode.CLIP) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    dragAnchor = image.clipWindow.anchorAt(event.getX(), event.getY(), 24 * density);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (dragAnchor != null) {
                        RectF limit = new RectF();
                        touchMatrix.setRotate(image.rotation, image.displayBounds.centerX(), image.displayBounds.centerY());
                        touchMatrix.mapRect(limit, image.imageBounds);
                        image.clipWindow.drag(dragAnchor, event.getX() - lastX, event.getY() - lastY, limit);
                        invalidate();
                    }
                    break;
                default:
                    dragAnchor = null;
                    break;
            }
            lastX = event.getX();
            lastY = event.getY();
            return true;
        }
        // a touch beside the stickers puts the selected one down
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && image.selectedSticker != null) {
            image.removeSticker(image.selectedSticker);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
