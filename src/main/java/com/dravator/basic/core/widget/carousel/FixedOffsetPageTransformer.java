/*
 * ViewPager2 page transformer that shrinks side pages, shifts them by fixedOffset relative to the
 * center page, and stacks the center page highest.
 */
package com.dravator.basic.core.widget.carousel;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * 自定义翻页动画
 */
public class FixedOffsetPageTransformer implements ViewPager2.PageTransformer {
    public final float fixedOffset;

    public FixedOffsetPageTransformer(float fixedOffset) {
        this.fixedOffset = fixedOffset;
    }

    @Override
    public final void transformPage(View page, float position) {
        // position: 0 是当前页面, +1 是下一页面完全可见, -1 是上一页面完全可见
        // 其绝对值 < 1 的部分表示正在滑入或滑出的页面。

        float pageWidth = page.getWidth();
        if (pageWidth == 0) { // 防止 pageWidth 为 0 导致 NaN 或其他未定义行为
            return;
        }

        float absPosition = Math.abs(position);

        // 1. 动态缩放逻辑 (当前卡片 & 中心卡片)
        float scaleFactor;
        float minScale = 0.8f;
        float maxScale = 1.0f;

        // Clamped to [-1, 1], so scale runs from 1.0 at center to 0.8 one page away; position 0.5
        // gives 0.9, and pages farther out stay at 0.8.
        float effectivePositionForScale = Math.max(-1f, Math.min(1f, position));
        float absEffectivePositionForScale = Math.abs(effectivePositionForScale);

        if (absEffectivePositionForScale >= 1f) {
            scaleFactor = minScale;
        } else {
            scaleFactor = minScale + (maxScale - minScale) * (1 - absEffectivePositionForScale);
        }
        page.setScaleX(scaleFactor);
        page.setScaleY(scaleFactor);
        page.setAlpha(1.0f);

        // 2. 水平位移: 按固定偏移量与缩放留下的空隙调整页面位置
        float translationX;
        float scaleGap = 1.0f - scaleFactor;

        if (effectivePositionForScale <= 0) {
            translationX = effectivePositionForScale * fixedOffset;
        } else {
            translationX = effectivePositionForScale * fixedOffset + pageWidth * scaleGap;
        }
        // With page width w, position 0 gives 0, position 1 gives fixedOffset - 0.9w, and position
        // -1 gives 0.9w - fixedOffset, pulling neighbours in toward the center slot.
        translationX -= (scaleGap / 2.0f + position) * pageWidth;

        page.setTranslationX(translationX);

        // 3. Z轴/Elevation 动态层叠: 当前卡片 较高
        float elevationValue = (2 - absPosition) * 10;
        page.setElevation(elevationValue);

    }
}
