/*
 * Pager title view that draws the selected tab in fake bold. The constructor pulls the parent's
 * private text paint by reflection and keeps it in paint. onSelected and onDeselected toggle
 * fake-bold on that shared paint and redraw. setTypeface swaps its typeface and asks for a new
 * layout. If reflection fails or the field holds no Paint, paint stays null and these styling
 * calls do nothing.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.lang.reflect.Field;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class BoldClipPagerTitleView extends ClipPagerTitleView {
    public Paint paint;
    public boolean enableBold = true;

    public BoldClipPagerTitleView(Context context) {
        super(context);
        // 通过反射获取父类的 paint
        try {
            Field field = ClipPagerTitleView.class.getDeclaredField("mPaint"); // "mPaint" 是 ClipPagerTitleView 的 paint 字段名
            // The private field needs access enabled before get; any failure lands in the catch,
            // which leaves paint null.
            field.setAccessible(true);
            Object obj = field.get(this);
            if (obj instanceof Paint) {
                paint = (Paint) obj;
            }
        } catch (Exception e) {
            e.printStackTrace();
            paint = null;
        }
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        if (enableBold && getPaint() != null) {
            getPaint().setFakeBoldText(false);
            invalidate();
        }
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        if (enableBold && getPaint() != null) {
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

    public void setTypeface(Typeface typeface) {
        if (paint != null && typeface != null) {
            paint.setTypeface(typeface);
            requestLayout(); // 重新计算宽度
            invalidate();
        }
    }
}
