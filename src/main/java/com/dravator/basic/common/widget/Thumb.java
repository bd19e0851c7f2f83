/*
 * Holds the drawing state for a slider thumb. This covers the normal and pressed bitmaps and their
 * centres, optional inner and outer paints, a minimum touch size, the press state and x position,
 * and a fixed value. The constructor treats -1 for the radius and both colours together as
 * bitmap-only mode, in which no paints are created. Otherwise each -1 argument is replaced by its
 * own default.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.util.TypedValue;

public class Thumb {

    public Paint innerPaint;
    public Paint outerPaint;
    public int innerColor;
    public int outerColor;
    public final float pressedCenterX;
    public final float pressedCenterY;
    public final float bitmapCenterX;
    public final float bitmapCenterY;

    public final Bitmap thumbBitmap;
    public final Bitmap pressedBitmap;
    public final float minTouchSize;
    /**
     * {@code true} if the {@code Thumb} is pressed
     * {@code false} otherwise
     */
    public boolean pressed;
    public float posX;

    public final float value;

    public float borderWidth;
    public final boolean bitmapOnly;

    /**
     * Both bitmap resources must decode to non-null bitmaps, since their width and height are read
     * below; v is stored unchanged as value.
     */
    public Thumb(Context context, float v, int _outerColor, int _innerColor, float _radius, int normalBitmap, int pressedBitmap) {
        //Bitmap operations
        Resources res = context.getResources();
        thumbBitmap = BitmapFactory.decodeResource(res, normalBitmap);
        this.pressedBitmap = BitmapFactory.decodeResource(res, pressedBitmap);
        //Paint operations

        if (_radius == -1.0F && _outerColor == -1 && _innerColor == -1) {
            bitmapOnly = true;
        } else {
            bitmapOnly = false;

            // Set default values,
            if (_radius == -1.0F) {
                borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, res.getDisplayMetrics());
            } else {
                // The radius is given in dp and stored in pixels as borderWidth.
                borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _radius, res.getDisplayMetrics());
            }


            if (_innerColor == -1) {
                innerColor = 0xff33b5e5;
            } else {
                innerColor = _innerColor;
            }

            if (_outerColor == -1) {
                outerColor = 0xff33b5e5;
            } else {
                outerColor = _outerColor;
            }


            innerPaint = new Paint();
            innerPaint.setColor(innerColor);
            innerPaint.setAntiAlias(true);

            outerPaint = new Paint();
            outerPaint.setColor(outerColor);
            outerPaint.setAntiAlias(true);
        }

        bitmapCenterX = thumbBitmap.getWidth() / 2.0F;
        bitmapCenterY = thumbBitmap.getHeight() / 2.0F;

        pressedCenterX = this.pressedBitmap.getWidth() / 2.0F;
        pressedCenterY = this.pressedBitmap.getHeight() / 2.0F;

        // The touch size is at least 24dp: radius 10 gives 24dp, radius 30 gives 30dp, and
        // bitmap-only radius -1 also gives 24dp. The int cast drops any fraction of the radius.
        minTouchSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (int) (Math.max(24, _radius)), res.getDisplayMetrics());

        //Thumb operations
        pressed = false;
        // Initial x is half the normal bitmap's width.
        posX = bitmapCenterX;
        value = v;


    }

}
