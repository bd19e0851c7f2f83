/*
 * Shows a pager tab title whose text turns fake-bold when its tab is selected and plain when
 * deselected. The constructor reads the parent view's text Paint once by reflection and keeps it
 * in a final field, so the selection callbacks toggle bold on the same Paint the parent draws with
 * and then invalidate to redraw.
 */
package com.dravator.basic.subscribe.widget;

import android.content.Context;
import android.graphics.Paint;

import java.lang.reflect.Field;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class BoldPagerTitleView extends ClipPagerTitleView {

    public final Paint paint;
    /**
     * When false, both selection callbacks leave the paint and the view untouched.
     */
    public boolean enableBold = true;

    public BoldPagerTitleView(Context context) {
        super(context);
        Paint paint1 = null;
        try {
            // ClipPagerTitleView keeps its text paint in a private field, read it by reflection
            Field f = ClipPagerTitleView.class.getDeclaredField("mPaint");
            f.setAccessible(true);
            Object value = f.get(this);
            if (value instanceof Paint) {
                paint1 = (Paint) value;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays null if the field lookup throws or holds something other than a Paint; the
        // exception is only printed.
        paint = paint1;
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        if (enableBold) {
            getPaint().setFakeBoldText(false);
            invalidate();
        }
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        if (enableBold) {
            getPaint().setFakeBoldText(true);
            invalidate();
        }
    }

    public Paint getPaint() {
        return paint;
    }

    public void setEnableBold(boolean enableBold) {
        this.enableBold = enableBold;
    }
}
