package com.lantavel.picture_edit.core.clip;

import android.graphics.RectF;

/**
 * The clip frame over the image: where it is (frame, view coordinates), the view it lies in, an
 * optional fixed height/width ratio, and whether its edges may be dragged.
 */
public class IMGClipWindow {
    private static final float MIN_SIZE = 60f;

    public final RectF frame = new RectF();
    public final RectF windowFrame = new RectF();
    /** Height over width of the frame; 0 lets it take any shape. */
    public float ratio;
    /** When false only the whole frame moves; its size stays. */
    public boolean freeStyle = true;

    public void setWindowSize(float width, float height) {
        windowFrame.set(0, 0, width, height);
    }

    /**
     * Puts the frame over bounds turned by rotation (a quarter turn swaps width and height about
     * the centre), shrunk to the fixed ratio if there is one.
     */
    public void reset(RectF bounds, float rotation) {
        float w = bounds.width();
        float h = bounds.height();
        if (Math.round(rotation / 90f) % 2 != 0) {
            w = bounds.height();
            h = bounds.width();
        }
        if (ratio > 0) {
            if (w * ratio > h) {
                w = h / ratio;
            } else {
                h = w * ratio;
            }
        }
        frame.set(bounds.centerX() - w / 2, bounds.centerY() - h / 2, bounds.centerX() + w / 2, bounds.centerY() + h / 2);
    }

    /**
     * The part of the frame at (x, y): a corner, an edge, the inside, or null outside.
     */
    public IMGClip.Anchor anchorAt(float x, float y, float slop) {
        boolean left = Math.abs(x - frame.left) <= slop;
        boolean right = Math.abs(x - frame.right) <= slop;
        boolean top = Math.abs(y - frame.top) <= slop;
        boolean bottom = Math.abs(y - frame.bottom) <= slop;
        boolean inX = x > frame.left - slop && x < frame.right + slop;
        boolean inY = y > frame.top - slop && y < frame.bottom + slop;
        if (freeStyle) {
            if (left && top) return IMGClip.Anchor.LEFT_TOP;
            if (right && top) return IMGClip.Anchor.RIGHT_TOP;
            if (left && bottom) return IMGClip.Anchor.LEFT_BOTTOM;
            if (right && bottom) return IMGClip.Anchor.RIGHT_BOTTOM;
            if (ratio <= 0) {
                if (left && inY) return IMGClip.Anchor.LEFT;
                if (right && inY) return IMGClip.Anchor.RIGHT;
                if (top && inX) return IMGClip.Anchor.TOP;
                if (bottom && inX) return IMGClip.Anchor.BOTTOM;
            }
        }
        return frame.contains(x, y) ? IMGClip.Anchor.CENTER : null;
    }

    /**
     * Moves the anchored part by (dx, dy), keeping the frame inside limit, at least MIN_SIZE wide
     * and high, and at its ratio.
     */
    public void drag(IMGClip.Anchor anchor, float dx, float dy, RectF limit) {
        if (anchor == IMGClip.Anchor.CENTER) {
            dx = Math.max(limit.left - frame.left, Math.min(dx, limit.right - frame.right));
            dy = Math.max(limit.top - frame.top, Math.min(dy, limit.bottom - frame.bottom));
            frame.offset(dx, dy);
            return;
        }
        RectF r = new RectF(frame);
        if (anchor.movesLeft()) r.left = Math.max(limit.left, Math.min(r.left + dx, r.right - MIN_SIZE));
        if (anchor.movesRight()) r.right = Math.min(limit.right, Math.max(r.right + dx, r.left + MIN_SIZE));
        if (anchor.movesTop()) r.top = Math.max(limit.top, Math.min(r.top + dy, r.bottom - MIN_SIZE));
        if (anchor.movesBottom()) r.bottom = Math.min(limit.bottom, Math.max(r.bottom + dy, r.top + MIN_SIZE));
        if (ratio > 0) {
            float h = r.width() * ratio;
            if (h < MIN_SIZE) {
                h = MIN_SIZE;
                if (anchor.movesLeft()) {
                    r.left = r.right - h / ratio;
                } else {
                    r.right = r.left + h / ratio;
                }
            }
            if (anchor.movesTop()) {
                r.top = r.bottom - h;
            } else {
                r.bottom = r.top + h;
            }
            if (r.top < limit.top || r.bottom > limit.bottom || r.left < limit.left || r.right > limit.right) {
                return;
            }
        }
        frame.set(r);
    }
}
