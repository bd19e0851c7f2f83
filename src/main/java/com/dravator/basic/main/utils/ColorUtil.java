/*
 * Blends two ARGB colours linearly by a progress fraction, one channel at a time: progress 0 gives
 * the start colour and 1 gives the end colour.
 */
package com.dravator.basic.main.utils;

import android.graphics.Color;

public class ColorUtil {
    public static int blendColor(float progress, int startColor, int endColor) {
        // 分别获取开始颜色和结束颜色的ARGB分量
        int startR = Color.red(startColor);
        int startG = Color.green(startColor);
        int startB = Color.blue(startColor);
        int startA = Color.alpha(startColor);
        
        int endR = Color.red(endColor);
        int endG = Color.green(endColor);
        int endB = Color.blue(endColor);
        int endA = Color.alpha(endColor);
        
        // 计算过渡颜色
        int r = (int) (startR + (endR - startR) * progress);
        int g = (int) (startG + (endG - startG) * progress);
        int b = (int) (startB + (endB - startB) * progress);
        int a = (int) (startA + (endA - startA) * progress);
        
        return Color.argb(a, r, g, b);
    }
}
