/*
 * Draws a horizontal strip of eight thumbnails with a one-frame-wide highlight box that the user
 * drags to pick a cover position. Touch input maps the finger to a progress value in 0..1 and
 * invalidates. onDraw turns the same progress back into the box position and a blend of the two
 * nearest frames. Drawing and touch do nothing until onSizeChanged has produced a positive track
 * width. Listener callbacks during a drag are coalesced through one posted runnable guarded by
 * callbackPending, which onDetachedFromWindow clears.
 */
package com.dravator.basic.core.videocover;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.dravator.basic.core.activity.VideoCoverSelectActivity;

/**
 * 横向视频封面轨道。
 * <p>
 * 背景展示 8 帧缩略图，中间的选中框宽度等于单帧宽度，框外用半透明遮罩突出当前取帧点。
 * 拖动轨道会更新 {@link #progress}（0~1），并通过 {@link OnProgressChangeListener} 通知。
 * 选中框内按当前位置对相邻两帧做 Alpha 混合。
 * <p>
 * 所有 Paint 与 Rect/RectF/Path 都是复用的成员，{@link #onDraw(Canvas)} 内不新建对象。
 */
public final class VideoCoverTrackView extends View {

    public interface OnProgressChangeListener {
        /**
         * @param progress 0~1，对应选中框在轨道上的相对位置
         * @param finished true 表示触摸已结束（抬起或取消），false 表示按下或拖动中
         */
        void onProgressChanged(float progress, boolean finished);
    }

    /**
     * Indexed directly from 0 to FRAME_COUNT - 1 in onDraw and findLoadedFrame, so the array must
     * hold at least FRAME_COUNT entries; null or recycled entries are skipped.
     */
    public final Bitmap[] frames;

    /** 轨道上的帧数。 */
    static final int FRAME_COUNT = 8;

    /**
     * Fraction of maxOffset (trackWidth - frameWidth) at which the box's left edge sits; 0 puts
     * the box over the first frame and 1 over the last.
     */
    public float progress = 0f;

    /** 进度变化监听：按下、抬起、取消时立即回调，拖动中每个动画帧最多回调一次。 */
    public OnProgressChangeListener progressListener;
    /**
     * True while notifyStopRunnable is posted and has not yet run, so a drag keeps at most one of
     * them queued.
     */
    public boolean callbackPending;

    public final Paint bitmapPaint;
    /** 双帧混合时使用，复用避免每帧 new。 */
    public final Paint fadePaint;
    /** 选中框白色描边画笔。 */
    public final Paint borderPaint;
    /** 选中框外的半透明遮罩画笔。 */
    public final Paint shadePaint;

    public final Rect bitmapDstRect = new Rect();
    public final RectF borderRect = new RectF();
    public final RectF highlightRect = new RectF();
    public final Path clipPath = new Path();
    /**
     * Runs on the next animation frame after a drag move and reports the progress current at run
     * time, not at posting time, with finished false.
     */
    public final Runnable notifyStopRunnable = new Runnable() {
        @Override
        public final void run() {
            callbackPending = false;
            if (progressListener != null) {
                progressListener.onProgressChanged(progress, false);
            }
        }
    };

    public final float borderWidth;
    public final float halfBorderWidth;
    public final float cornerRadius;

    /**
     * The track is inset by borderWidth on every side so the stroke around the box stays inside
     * the view at either end.
     */
    public float trackStart;
    public float trackEnd;
    public float trackTop;
    public float trackBottom;
    public float trackWidth;
    public float frameWidth;

    public VideoCoverTrackView(VideoCoverSelectActivity activity, Bitmap[] frames) {
        super(activity);
        this.frames = frames;
        this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.fadePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float density = getResources().getDisplayMetrics().density;
        borderWidth = 3f * density;
        halfBorderWidth = borderWidth / 2f;
        cornerRadius = 6f * density;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        shadePaint.setColor(Color.parseColor("#99000000"));
    }

    @Override
    public final void onDetachedFromWindow() {
        if (callbackPending) {
            removeCallbacks(notifyStopRunnable);
            callbackPending = false;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With w 808 and borderWidth 4, the track runs from 4 to 804, trackWidth is 800 and each
        // frame is 100 wide.
        trackStart = borderWidth;
        trackEnd = w - borderWidth;
        trackTop = borderWidth;
        trackBottom = h - borderWidth;
        trackWidth = Math.max(0f, trackEnd - trackStart);
        frameWidth = trackWidth / FRAME_COUNT;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (trackWidth <= 0f || frameWidth <= 0f) {
            return;
        }

        // 1) 背后 8 帧缩略图
        Rect dst = bitmapDstRect;
        final int count = FRAME_COUNT;
        Bitmap[] src = frames;
        for (int i = 0; i < count; i++) {
            Bitmap frame = src[i];
            if (frame == null || frame.isRecycled()) {
                continue;
            }
            // Both edges are rounded from float positions, so neighbouring thumbnails share a
            // pixel edge without gaps or overlaps.
            int left = Math.round(trackStart + i * frameWidth);
            int top = Math.round(trackTop);
            int right = Math.round(trackStart + (i + 1) * frameWidth);
            int bottom = Math.round(trackBottom);
            dst.set(left, top, right, bottom);
            canvas.drawBitmap(frame, null, dst, bitmapPaint);
        }

        float maxOffset = trackWidth - frameWidth;
        float highlightX = trackStart + progress * maxOffset;

        // 2) 选中框外的半透明遮罩。
        if (highlightX > trackStart) {
            canvas.drawRect(trackStart, trackTop, highlightX, trackBottom, shadePaint);
        }
        if (highlightX + frameWidth < trackEnd) {
            canvas.drawRect(highlightX + frameWidth, trackTop, trackEnd, trackBottom, shadePaint);
        }

        // 3) progress 映射到 [0, FRAME_COUNT-1] 的帧位置（以每帧中心为取帧点），
        // 相邻两帧按小数部分做 Alpha 混合。
        float framePosition = progress * FRAME_COUNT - 0.5f;
        framePosition = Math.max(0f, Math.min(FRAME_COUNT - 1, framePosition));
        int frameIndex = (int) Math.floor(framePosition);
        int nextIndex = Math.min(FRAME_COUNT - 1, frameIndex + 1);
        float frameProgress = Math.max(0f, Math.min(1f, framePosition - frameIndex));

        // The first frame is searched downward and the second upward, so a missing frame is
        // replaced by the nearest loaded one on its side. If one side has none, both use the
        // other. If neither exists, the box shows no image but still gets its border.
        Bitmap first = findLoadedFrame(frameIndex, -1);
        Bitmap second = findLoadedFrame(nextIndex, 1);
        if (first == null) {
            first = second;
        }
        if (second == null) {
            second = first;
        }

        float radius = cornerRadius;
        if (first != null) {
            RectF dstF = highlightRect;
            dstF.set(highlightX, trackTop, highlightX + frameWidth, trackBottom);
            // Integer copy of the box for the Rect-based drawBitmap; the float copy feeds the
            // rounded clip path.
            dst.set(
                    Math.round(dstF.left),
                    Math.round(dstF.top),
                    Math.round(dstF.right),
                    Math.round(dstF.bottom)
            );
            // 用 clipPath 做圆角裁切。
            Path clip = clipPath;
            clip.reset();
            clip.addRoundRect(dstF, radius, radius, Path.Direction.CW);
            // The clip lasts only until restoreToCount, so the border drawn afterwards is not
            // clipped.
            int saveCount = canvas.save();
            canvas.clipPath(clip);

            Paint layerPaint = fadePaint;
            if (first == second) {
                if (!first.isRecycled()) {
                    layerPaint.setAlpha(255);
                    canvas.drawBitmap(first, null, dst, layerPaint);
                }
            } else {
                // The first frame is drawn opaque whenever its weight is above zero, and the
                // second is layered over it with alpha frameProgress * 255; at frameProgress 0.5
                // that is 128.
                int firstAlpha = Math.round(255f * (1f - frameProgress));
                if (!first.isRecycled() && firstAlpha > 0) {
                    layerPaint.setAlpha(255);
                    canvas.drawBitmap(first, null, dst, layerPaint);
                }
                int secondAlpha = Math.round(255f * frameProgress);
                if (second != null && !second.isRecycled() && secondAlpha > 0) {
                    layerPaint.setAlpha(secondAlpha);
                    canvas.drawBitmap(second, null, dst, layerPaint);
                }
            }
            // fadePaint is reused on every draw, so its alpha is reset to full.
            layerPaint.setAlpha(255);
            canvas.restoreToCount(saveCount);
        }

        // 4) 选中框白色圆角描边，突出当前取帧点。
        RectF borderF = borderRect;
        // Expanding by half the stroke width puts the stroke's inner edge on the box edge, so the
        // border does not cover the blended image.
        borderF.set(
                highlightX - halfBorderWidth,
                trackTop - halfBorderWidth,
                highlightX + frameWidth + halfBorderWidth,
                trackBottom + halfBorderWidth
        );
        canvas.drawRoundRect(borderF, radius, radius, borderPaint);
    }

    /**
     * Starts at preferredIndex clamped to 0..FRAME_COUNT-1 and steps by direction (-1 or 1) until
     * it finds a non-null, non-recycled frame, or returns null past either end.
     */
    private Bitmap findLoadedFrame(int preferredIndex, int direction) {
        int index = Math.max(0, Math.min(FRAME_COUNT - 1, preferredIndex));
        while (index >= 0 && index < FRAME_COUNT) {
            Bitmap frame = frames[index];
            if (frame != null && !frame.isRecycled()) {
                return frame;
            }
            index += direction;
        }
        return null;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN
                && action != MotionEvent.ACTION_MOVE
                && action != MotionEvent.ACTION_UP
                && action != MotionEvent.ACTION_CANCEL) {
            return super.onTouchEvent(event);
        }
        if (trackWidth <= 0f || frameWidth <= 0f) {
            // Returning false on ACTION_DOWN declines the gesture, so its later events are not
            // delivered here.
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps the parent from taking over the drag as its own scroll until UP or CANCEL
            // releases it.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // CANCEL leaves progress where the last event put it and only reports it as finished.
        if (action != MotionEvent.ACTION_CANCEL) {
            float maxOffset = trackWidth - frameWidth;
            // Centres the box on the finger: with trackStart 4, frameWidth 100 and trackWidth 800,
            // x 404 gives desired 350, maxOffset 700 and progress 0.5; when maxOffset is 0,
            // progress is set to 0 instead of dividing.
            float desired = event.getX() - trackStart - frameWidth / 2f;
            float clamped = Math.max(0f, Math.min(maxOffset, desired));
            progress = maxOffset > 0 ? clamped / maxOffset : 0f;
            invalidate();
        }
        // 拖动中每个动画帧最多回调一次；按下、抬起、取消时立即回调。
        Runnable r = notifyStopRunnable;
        if (action == MotionEvent.ACTION_MOVE) {
            if (!callbackPending) {
                callbackPending = true;
                postOnAnimation(r);
            }
        } else {
            // A pending move callback is dropped first so it cannot deliver a finished false
            // report after this one.
            if (callbackPending) {
                removeCallbacks(r);
                callbackPending = false;
            }
            boolean finished = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
            if (progressListener != null) {
                progressListener.onProgressChanged(progress, finished);
            }
        }
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        if (action == MotionEvent.ACTION_UP) {
            super.performClick();
        }
        return true;
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.progressListener = listener;
    }
}
