/*
 * A page transformer for stacked cards. Pages at or before the current one keep full size and fade
 * as they leave. Up to two following pages shrink by 20dp of width per step and are shifted
 * vertically using their height, scale and a 10dp step. translationZ of minus position keeps
 * nearer pages on top.
 */
package com.dravator.basic.core.widget.carousel

import android.view.View
import com.blankj.utilcode.util.SizeUtils

class FlyCard2Transformer : FlyCardBaseTransformer() {

    override fun transformPage(view: View, position: Float) {
        view.translationZ = -position
        when {
            position <= 0.0f -> {
                view.alpha = 1.0f + position
                view.translationY = 0.0f
                view.isClickable = true
                view.scaleX = 1.0f
                view.scaleY = 1.0f
            }
            position <= 2.0f -> {
                // For example, a 400px width at density 2 and position 1 loses 40px, giving scale
                // 0.9.
                val scale = (view.width - SizeUtils.dp2px(20 * position)).toFloat() / view.width
                view.alpha = 1.0F
                view.isClickable = false
                view.pivotX = view.width * 0.5f
                view.pivotY = view.height * 0.5f
                view.scaleX = scale
                view.scaleY = scale
                val tmp = -view.height * position // -ph * v
                val tmpy1 = tmp + scale * view.height * 0.5F // 防止小图片越来越靠顶上的移动趋势
                val tmpy2 = SizeUtils.dp2px(10 * 1.0f) // margin
                view.translationY = tmpy1 + tmpy2 * position
            }
        }
    }
}
