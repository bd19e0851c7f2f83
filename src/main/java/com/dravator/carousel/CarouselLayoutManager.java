/*
 * Carousel settings on top of ViewPagerLayoutManager's positioning hooks: items shrink and fade
 * according to their distance from the centre.
 */
package com.dravator.carousel;

import android.content.Context;
import android.view.View;

import com.dravator.carousel.layoutmanager.ViewPagerLayoutManager;

public class CarouselLayoutManager extends ViewPagerLayoutManager {
    public int layoutType;
    public float minAlpha;
    public float maxAlpha;
    public float intervalScale;
    public float minScale;
    public float itemSpace;

    @Override
    public final float getDistanceRatio() {
        // A zero intervalScale would divide by zero, so the largest float is returned instead; an
        // intervalScale of 0.5 gives 2.
        if (intervalScale == 0.0f) {
            return Float.MAX_VALUE;
        } else {
            return 1f / intervalScale;
        }
    }

    @Override
    public final float getTotalOffset() {
        return itemSpace + itemSize;
    }

    @Override
    public final void transformItem(View view, float position) {
        float scale = 1f;

        float absPos = Math.abs(position + baseOffset - baseOffset);
        //缩放
        float maxDistance = itemSize;
        // Distance is capped at one item size, so every item farther out uses minScale. Example:
        // itemSize 100, minScale 0.8 and position 50 give a scale of 0.9.
        if (absPos - maxDistance > 0) {
            absPos = maxDistance;
        }
        float value = absPos / maxDistance;
        scale = scale - (1 - minScale) * value;

        // An itemSize of 0 makes 0/0 NaN here, and the item is then left without any scale or
        // alpha change.
        if (Float.isNaN(scale)) {
            return;
        }
        view.setScaleX(scale);
        view.setScaleY(scale);

        //透明度
        float absPosition = Math.abs(position);
        float moveMin = 0f;
        float moveMax = interval;
        float alphaMin = maxAlpha;
        float alphaMax = minAlpha;
        float alpha;
        // Alpha runs linearly from minAlpha at the centre to maxAlpha at interval and beyond.
        // Example: minAlpha 1, maxAlpha 0.5, interval 200 and position 100 give 0.75. An interval
        // of 0 always takes this branch, so the division below never divides by zero.
        if (absPosition >= moveMax) {
            alpha = alphaMin;
        } else {
            alpha = (alphaMin - alphaMax) / (moveMax - moveMin) * (absPosition - moveMin) + alphaMax;
        }
        view.setAlpha(alpha);
    }

    @Override
    public final float getAngleFactor(float angle) {
        switch (layoutType) {
            case 1:
                return (540f - angle) / 72f;
            case 2:
                return (angle - 540f) / 72f;
            default:
                return (360f - Math.abs(angle)) / 72f;
        }
    }

    public CarouselLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public static class Builder {

    }
}
