/*
 * Both branches do the same thing: a click calls the guide view's onFinish callback if it is set,
 * whatever the type.
 */
package com.dravator.basic.main.launch

import android.view.View

class GuideClickListener(
    private val guideView: GuideView,
    private val type: Int,
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                guideView.onFinish?.invoke()
            }

            else -> {
                guideView.onFinish?.invoke()
            }
        }
    }
}
