package com.dravator.basic.core.base

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * [OnApplyWindowInsetsListener] that applies window insets to the padding of the view.
 * In mode 0 the top inset goes to the child view with id [scrollViewId]; otherwise
 * [scrollViewId] is used as the inset type mask.
 */
class InsetsPaddingListener(private val scrollViewId: Int, private val mode: Int) : OnApplyWindowInsetsListener {

    /**
     * Both modes return CONSUMED, so child views never receive these insets from here.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (mode) {
            0 -> {
                // The top inset is kept off this view's padding so that its own top padding stays
                // as it was.
                val navigationBars = insets.getInsets(519)
                // We apply the left, right and bottom window insets to the padding of our view
                v.setPadding(navigationBars.left, v.paddingTop, navigationBars.right, navigationBars.bottom)
                // An id of 0 means there is no child to pad. The top inset is then dropped, since
                // the insets are consumed anyway.
                if (scrollViewId != 0) {
                    val scrollView = v.findViewById<View>(scrollViewId)
                    scrollView?.setPadding(scrollView.paddingLeft, navigationBars.top, scrollView.paddingRight, scrollView.paddingBottom)
                }

                // The insets are consumed here
                return WindowInsetsCompat.CONSUMED
            }
            else -> {
                val navigationBars = insets.getInsets(scrollViewId)
                // We apply all four window insets to the padding of our view
                v.setPadding(navigationBars.left, navigationBars.top, navigationBars.right, navigationBars.bottom)

                // The insets are consumed here
                return WindowInsetsCompat.CONSUMED
            }
        }
    }

}
