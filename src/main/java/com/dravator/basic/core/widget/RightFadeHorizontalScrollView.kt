/*
 * A horizontal scroll view whose left fading edge strength is always zero, so only the right edge
 * can fade.
 */
package com.dravator.basic.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class RightFadeHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    override fun getLeftFadingEdgeStrength(): Float {
        // 去掉左边渐变
        return 0f
    }

}
