/*
 * Routes clicks in ShareChoseDialog. Kind 0 passes choice 1 and kind 1 passes choice 2 to the
 * dialog's callback without closing it. Other kinds dismiss the dialog.
 */
package com.altetro.android.dialog

internal class ShareChoseClickHandler(
    private val dialog: com.altetro.android.dialog.ShareChoseDialog,
    private val i_kind: Int
) : Function1<android.view.View, Unit> {

    override fun invoke(p1: android.view.View) {
        when (i_kind) {
            0 -> {
                dialog.callback.invoke(dialog, 1)
            }
            1 -> {
                dialog.callback.invoke(dialog, 2)
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
