/*
 * Closes the PopupApplyUserInfo popup on click, then reports the choice through its callback with
 * the clicked view: kind 0 passes false, and any other kind passes true.
 */
package com.altetro.android.dialog

class ApplyUserInfoClickHandler(
    private val popup: com.altetro.android.dialog.PopupApplyUserInfo,
    private val i_kind: Int
) : Function1<android.view.View, Unit> {
    override fun invoke(p1: android.view.View) {
        when (i_kind) {
            0 -> {
                popup.dismiss()
                popup.callback.invoke(p1, false)
            }

            else -> {
                popup.dismiss()
                popup.callback.invoke(p1, true)
            }
        }
    }
}
