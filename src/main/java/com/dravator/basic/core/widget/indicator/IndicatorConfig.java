/*
 * Holds an indicator's widths, heights, gap, padding and colors. The size defaults are converted
 * from dp to pixels once, when the class loads, using the system display metrics.
 */
package com.dravator.basic.core.widget.indicator;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;

public class IndicatorConfig {

    /**
     * applyDimension multiplies by the density and the cast truncates: at density 2.0, 22dp gives
     * 44px, 24dp gives 48px and 3dp gives 6px.
     */
    static final int defaultNormalWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22,
            Resources.getSystem().getDisplayMetrics());
    static final int defaultSelectedWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
            Resources.getSystem().getDisplayMetrics());
    static final int defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
            Resources.getSystem().getDisplayMetrics());
    static final int defaultLineGap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
            Resources.getSystem().getDisplayMetrics());
    public static final int defaultValue = 0;

    public int normalWidth = defaultNormalWidth;

    public int selectedWidth = defaultSelectedWidth;

    /**
     * Colors are parsed from hex strings each time a config is created.
     */
    public int normalColor = Color.parseColor("#eeeeee");
    public int selectedColor = Color.parseColor("#E02717");

    public int selectedHeight = defaultHeight;
    public int normalHeight = defaultHeight;

    public int lineGap = defaultLineGap;

    public int paddingLeftRight = defaultValue;



}
