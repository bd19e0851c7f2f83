/*
 * Turns the home + icon back to 0° when the toolbar popup is dismissed, undoing the 45° turn made
 * when it opened.
 */
package com.altetro.android.ui.home

import razerdp.basepopup.BasePopupWindow

internal class ToolbarPopDismissListener(
    private val fragment: HomeFragment
) : BasePopupWindow.OnDismissListener() {

    override fun onDismiss() {
        fragment.binding.ivAdd.animate().rotation(0f)
    }
}
