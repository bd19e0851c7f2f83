/*
 * A page transformer that stacks following pages behind the current one. Pages at or before it
 * keep full size and fade with position. The next two pages are pulled up by their height divided
 * by 1.07 per step and shrunk by 10 percent per step. Pages further away get no offset and full
 * size.
 */
package com.dravator.basic.core.widget.carousel

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class FlyCardTransformer : ViewPager2.PageTransformer {
    companion object {
        /**
         * Y轴滑动系数
         */
        private const val FACTOR_UESD = 1.07F

        /**
         * 缩放系数
         */
        private const val SCALE_FACTOR = -0.1f

        /**
         * 最小透明度
         */
        private const val MIN_ALPHA = 0.0f

        private const val MIN_SCALE = 1.0F
    }

    override fun transformPage(page: View, position: Float) {
        ViewCompat.setTranslationZ(page,-abs(position))
        // This replaces the absolute-value Z set just above. Pages ahead end up with negative Z
        // and passed pages with positive Z, so nearer pages draw on top.
        page.translationZ = -position

        // For example, position 1 gives 0.9 and position 2 gives 0.8. The scale is used only in
        // the middle branch.
        val scale = SCALE_FACTOR * position + 1
        when {
            position <= 0 -> {
                //main transform
                page.translationY = 0.0F
                page.scaleX = MIN_SCALE
                page.scaleY = MIN_SCALE
                // alpha
                page.alpha = MIN_ALPHA + (1 - MIN_ALPHA) * (1.0F + position)
            }
            position <= 2 -> {
                //main transform
                page.translationY = -(page.height / FACTOR_UESD) * position
                //后面View的缩放操作
                page.scaleX = scale
                page.scaleY = scale
                //alpha
                page.alpha = 1.0F
            }
            else -> {
                //main transform
                page.translationY = 0.0F
                page.scaleX = MIN_SCALE
                page.scaleY = MIN_SCALE
                page.alpha = 1.0F
            }
        }
    }
}
