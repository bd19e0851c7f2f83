/*
 * Draws a drawable under the selected tab and slides it between tabs while the pager scrolls. The
 * navigator supplies tab positions through onPositionDataProvide. Each scroll callback
 * interpolates two rectangles from them, the tab's full bounds and its content bounds, then
 * redraws. onDraw centers the drawable on the content and places it just above the tab's bottom
 * edge.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.core.R;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class CustomPagerIndicator extends View implements IPagerIndicator {

    /**
     * Fixed to -1 by the constructor, so onDraw always falls back to vc_tab_indicator.
     */
    public final int drawableResId;
    public final Paint paint;
    public final RectF contentRect = new RectF();
    public final RectF indicatorRect = new RectF();
    public ArrayList positionData;

    public CustomPagerIndicator(Context context) {
        super(context);
        drawableResId = -1;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
    }


    // receives the tab position data
    @Override
    public final void onPositionDataProvide(java.util.List list) {
        // The list must be an ArrayList, or this cast throws.
        positionData = (ArrayList) list;
    }

    // interpolates the indicator between the current and the next tab
    @Override
    public final void onPageScrolled(int index, float percentage, int offsetPixels) {
        if (positionData == null || positionData.isEmpty()) {
            return;
        }
        // getImitativePositionData also answers for indices past the end of the list, so index + 1
        // on the last tab still yields a position.
        PositionData curPos = FragmentContainerHelper.getImitativePositionData(positionData, index);
        PositionData nextPos = FragmentContainerHelper.getImitativePositionData(positionData, index + 1);
        // Each edge is blended linearly: with left 0 on the current tab, 100 on the next and
        // percentage 0.25, the left edge is 25.
        contentRect.left = curPos.mLeft + (nextPos.mLeft - curPos.mLeft) * percentage;
        contentRect.top = curPos.mTop + (nextPos.mTop - curPos.mTop) * percentage;
        contentRect.right = curPos.mRight + (nextPos.mRight - curPos.mRight) * percentage;
        contentRect.bottom = curPos.mBottom + (nextPos.mBottom - curPos.mBottom) * percentage;
        indicatorRect.left = curPos.mContentLeft + (nextPos.mContentLeft - curPos.mContentLeft) * percentage;
        indicatorRect.top = curPos.mContentTop + (nextPos.mContentTop - curPos.mContentTop) * percentage;
        indicatorRect.right = curPos.mContentRight + (nextPos.mContentRight - curPos.mContentRight) * percentage;
        indicatorRect.bottom = curPos.mContentBottom + (nextPos.mContentBottom - curPos.mContentBottom) * percentage;

        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Drawable drawable;
        if (drawableResId >= 0) {
            drawable = getContext().getDrawable(drawableResId);
        } else {
            drawable = getContext().getDrawable( R.drawable.vc_tab_indicator);
        }
        // The drawable is rendered into a new bitmap at its intrinsic size on every draw.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        drawable.setBounds(0, 0,bitmapCanvas.getWidth(), bitmapCanvas.getHeight());
        drawable.draw(bitmapCanvas);

        // The drawable is centered horizontally on the content rectangle with its bottom 4 dp
        // above the tab's bottom. With content left 100, width 60 and a 20 px drawable, x is 100 +
        // 30 - 10 = 120; halving the drawable width is integer division.
        canvas.drawBitmap(bitmap, indicatorRect.left + (indicatorRect.width() / 2) - (drawable.getIntrinsicWidth() / 2), contentRect.bottom - drawable.getIntrinsicHeight() - DisplayUtil.dp2px(4F), paint);
    }
}
