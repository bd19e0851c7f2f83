package com.dravator.basic.main.launch

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The first-run guide laid over the launch screen. onFinish runs when the user leaves the guide
 * (skip or enter); null makes leaving a no-op.
 */
class GuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var onFinish: (() -> Unit)? = null
}
