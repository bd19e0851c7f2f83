/*
 * A plain View holding an anti-aliased Paint and an IndicatorConfig with default sizes and colors.
 * The paint takes the config's normal color at construction. The two setters write only to config,
 * so they neither change the paint color nor request a redraw.
 */
package com.dravator.basic.core.widget.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public class BaseIndicator extends View implements Indicator {

    public final Paint paint;
    public final IndicatorConfig config = new IndicatorConfig();

    public BaseIndicator(Context context) {
        this(context, null);
    }

    public BaseIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.TRANSPARENT);

        paint.setColor(config.normalColor);
    }




    public void setNormalColor(@ColorInt int normalColor) {
        config.normalColor = normalColor;
    }

    public void setSelectedColor(@ColorInt int selectedColor) {
        config.selectedColor = selectedColor;
    }


}
