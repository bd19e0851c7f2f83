package com.dravator.basic.core.widget.carousel;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Stacked cards: the pages after the current one lie behind it, each 10% smaller than the one in
 * front and showing an 8dp strip past its right edge, so lineCount cards peek out of the right
 * preview padding. The current page and the pages to its left fade as they leave; pages further
 * back than lineCount are hidden. Only the current page is clickable.
 */
public class OverlayTransformer2 implements ViewPager2.PageTransformer {
    public final int lineCount;
    public final int peek = SizeUtils.dp2px(8f);

    public OverlayTransformer2() {
        this(2);
    }

    public OverlayTransformer2(int lineCount) {
        this.lineCount = lineCount;
    }

    @Override
    public void transformPage(View page, float position) {
        float width = page.getWidth();
        // The card in front draws over the ones behind it.
        page.setTranslationZ(-position);
        if (position <= 0.0f) {
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
            page.setAlpha(Math.max(0, 1 + position));
            page.setClickable(position > -0.5f);
            return;
        }
        float scale = Math.max(0, 1 - 0.1f * position);
        page.setPivotX(width * 0.5f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Moves the page back over the current one, then right so that its scaled right edge
        // ends peek * position past the current page's right edge.
        page.setTranslationX(-width * position + width * (1 - scale) / 2 + peek * position);
        page.setAlpha(position <= lineCount ? 1 : 0);
        page.setClickable(false);
    }
}
