/*
 * Renders a view into an ARGB_8888 bitmap: the view is measured with no size limit, laid out at
 * that size and drawn onto a canvas. The overload that takes an anchor first inflates a layout and
 * puts the text in its first text view, found depth-first.
 */
package com.dravator.basic.dao.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Draws views, laid out at their wrap-content size, into bitmaps (for labels inside text and
 * icons built from layouts).
 */
public final class LayoutToDrawableUtil {
    private LayoutToDrawableUtil() {
    }

    public static Bitmap viewToBitmap(View view) {
        // UNSPECIFIED lets the view take its natural wrap-content size, since no parent imposes
        // one here.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        // createBitmap throws on a zero width or height, so a view that measures 0 is still drawn
        // at 1 pixel.
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        // Without layout the view keeps zero bounds and draw shows nothing.
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap toBitmap(View layout) {
        return viewToBitmap(layout);
    }

    public static Bitmap layoutToBitmap(View layout) {
        return viewToBitmap(layout);
    }

    /**
     * The layout drawn with text in its first text view, inflated in the anchor's context.
     */
    public static Bitmap layoutToBitmap(TextView anchor, int layoutRes, CharSequence text) {
        // With a null root the layout's own root width and height attributes are dropped, so the
        // measure step decides its size.
        View layout = LayoutInflater.from(anchor.getContext()).inflate(layoutRes, null);
        TextView label = firstTextView(layout);
        if (label != null) {
            label.setText(text);
        }
        return viewToBitmap(layout);
    }

    /**
     * Children are searched in index order and the view itself wins first; with no text view this
     * returns null and the layout is drawn unchanged.
     */
    private static TextView firstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
