/*
 * Draws one rounded bar under a pager's tabs whose position and colour follow scrolling. The
 * indicator framework passes tab geometry to onPositionDataProvide. Each onPageScrolled call
 * blends the current and next tab's edges by the scroll fraction, writes the result into
 * indicatorRect and picks a gradient or blended solid colour. It then invalidates, so onDraw only
 * paints the stored rectangle. Offsets, sizes, radius, mode and interpolators are plain fields
 * read during onPageScrolled, so setter changes take effect at the next scroll event.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * 说明：圆角线条指示器，支持多彩颜色及渐变颜色
 */
public class SGYTabPageIndicator extends View implements IPagerIndicator {
    public float yOffset;
    public float xOffset;
    /**
     * 0 uses each tab's outer edges, 1 its content edges; any other value takes the branch that
     * centres a bar of lineWidth. setMode admits only 0, 1 and 2.
     */
    public int mode;
    public float lineHeight;
    public float lineWidth;
    public float roundRadius;
    /**
     * The left and right edges use separate interpolators; unequal curves make the bar stretch and
     * shrink while moving.
     */
    public Interpolator startInterpolator = new LinearInterpolator();
    public Interpolator endInterpolator = new LinearInterpolator();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF indicatorRect = new RectF();
    /**
     * Must be an ArrayList, since onPositionDataProvide casts the incoming list to one.
     */
    public ArrayList positionData;
    //支持多彩颜色
    public List colors;
    //支持渐变颜色
    public List gradientColors;

    public SGYTabPageIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        // Defaults to a 3dp-high bar; the 10dp width is used only by the centred mode.
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    public final void onPositionDataProvide(List dataList) {
        positionData = (ArrayList) dataList;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawRoundRect(indicatorRect, roundRadius, roundRadius, paint);
    }

    @Override
    public final void onPageScrolled(int positionOffsetPixels, float position, int offsetPixels) {
        if (positionData == null || positionData.isEmpty()) {
            return;
        }

        // 计算锚点位置
        PositionData current = FragmentContainerHelper.getImitativePositionData(positionData, positionOffsetPixels);
        PositionData next = FragmentContainerHelper.getImitativePositionData(positionData, positionOffsetPixels + 1);

        float leftX;
        float nextLeftX;
        float rightX;
        float nextRgihtX;

        if (mode == 0) {
            leftX = current.mLeft + xOffset;
            nextLeftX = next.mLeft + xOffset;
            rightX = current.mRight - xOffset;
            nextRgihtX = next.mRight - xOffset;
        } else if (mode == 1) {
            leftX = current.mContentLeft + xOffset;
            nextLeftX = next.mContentLeft + xOffset;
            rightX = current.mContentRight - xOffset;
            nextRgihtX = next.mContentRight - xOffset;
        } else {
            // Example: mLeft 100, width 80, lineWidth 20 gives left 130 and right 150, a bar
            // centred on the tab.
            leftX = current.mLeft + (current.width() - lineWidth) / 2;
            nextLeftX = next.mLeft + (next.width() - lineWidth) / 2;
            rightX = current.mLeft + (current.width() + lineWidth) / 2;
            nextRgihtX = next.mLeft + (next.width() + lineWidth) / 2;
        }

        // 确定指示器坐标
        indicatorRect.left = leftX + (nextLeftX - leftX) * startInterpolator.getInterpolation(position);
        indicatorRect.right = rightX + (nextRgihtX - rightX) * endInterpolator.getInterpolation(position);
        // The bar sits at the view's bottom edge, raised by yOffset.
        indicatorRect.top = getHeight() - lineHeight - yOffset;
        indicatorRect.bottom = getHeight() - yOffset;

        //修改渐变及颜色取值
        if (gradientColors != null && gradientColors.size() >= 2) {
            paint.setShader(new LinearGradient(indicatorRect.left, indicatorRect.top, indicatorRect.right, indicatorRect.bottom, (Integer) gradientColors.get(0), (Integer) gradientColors.get(1), Shader.TileMode.MIRROR));
        } else if (colors != null && !colors.isEmpty()) {
            // Colours wrap by index; with 3 colours, tab 4 takes colours[1] and the next tab
            // colours[2], blended by the scroll fraction. Math.abs keeps a negative index from
            // yielding a negative remainder.
            int currentColor = (int) colors.get(Math.abs(positionOffsetPixels) % colors.size());
            int nextColor = (int) colors.get(Math.abs(positionOffsetPixels + 1) % colors.size());
            int color = ArgbEvaluatorHolder.eval(position, currentColor, nextColor);
            paint.setColor(color);
        }
        invalidate();
    }

    public Paint getPaint() {
        return paint;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public float getYOffset() {
        return yOffset;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getMode() {
        return mode;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    /**
     * The list is backed by the given array and has a fixed size.
     */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setMode(int mode) {
        if (mode == 2 || mode == 0 || mode == 1) {
            this.mode = mode;
        } else {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
    }

    /**
     * A null argument falls back to linear, so onPageScrolled never calls through a null
     * interpolator.
     */
    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
        if (this.endInterpolator == null) {
            this.endInterpolator = new LinearInterpolator();
        }
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
        if (this.startInterpolator == null) {
            this.startInterpolator = new LinearInterpolator();
        }
    }

    /**
     * Fewer than two entries leave the gradient branch unused, and solid colours apply instead.
     */
    public void setGradientColors(Integer... gradientColors) {
        this.gradientColors = Arrays.asList(gradientColors);
    }
}
