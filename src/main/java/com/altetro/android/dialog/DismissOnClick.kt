package com.altetro.android.dialog

import android.view.View
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * Click action that dismisses a popup. Kind 0 expects an AlifaceVerifyInputDialog and any other
 * kind an ApplyTravelCardDialog; any other dialog type makes the cast throw.
 */
class DismissOnClick(private val dialog: FullScreenPopupView, private val kind: Int) : (View) -> Unit {
    override fun invoke(p1: View) {
        when (kind) {
            0 -> (dialog as AlifaceVerifyInputDialog).dismiss()
            else -> (dialog as ApplyTravelCardDialog).dismiss()
        }
    }
}
