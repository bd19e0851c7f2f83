/*
 * Click listener for the low-balance popup and the lite QR-code popup. i_kind picks the button and
 * how target is cast. Kind 0 opens BusAccountCenterActivity, then closes the popup and notifies
 * confirmListener. Kind 1 only closes and notifies. Other kinds close the popup held by a
 * PopupLiteQrcodeClickListener.
 */
package com.altetro.android.dialog

internal class LowBalancePopupClickListener(
    private val i_kind: Int,
    private val target: Any
) : android.view.View.OnClickListener {

    override fun onClick(p0: android.view.View?) {
        when (i_kind) {
            0 -> {
                /**
                 * 确定按钮
                 */
                val popupLowBalanceView = target as com.altetro.android.dialog.PopupLowBalanceView
                // The Normal and Lite types start the same account-center activity.
                when (popupLowBalanceView.type) {
                    com.altetro.android.dialog.PopupLowBalanceView.TYPE.Normal -> {
                        val cls = com.altetro.android.ui.buscenter.BusAccountCenterActivity::class.java
                        popupLowBalanceView.context.startActivity(android.content.Intent(popupLowBalanceView.context, cls))
                    }
                    com.altetro.android.dialog.PopupLowBalanceView.TYPE.Lite -> {
                        val cls = com.altetro.android.ui.buscenter.BusAccountCenterActivity::class.java
                        popupLowBalanceView.context.startActivity(android.content.Intent(popupLowBalanceView.context, cls))
                    }
                }
                // The popup is dismissed before confirmListener runs, and the listener receives
                // the popup itself rather than the clicked view.
                popupLowBalanceView.dismiss()
                popupLowBalanceView.confirmListener?.onClick(popupLowBalanceView)
            }
            1 -> {
                /**
                 * 确定按钮
                 */

                val popupLowBalanceView = target as com.altetro.android.dialog.PopupLowBalanceView
                popupLowBalanceView.dismiss()
                popupLowBalanceView.confirmListener?.onClick(popupLowBalanceView)
            }
            else -> {
                // target must be a PopupLiteQrcodeClickListener here, or the cast throws
                // ClassCastException.
                val popup =
                    (target as com.altetro.android.dialog.PopupLiteQrcodeClickListener).view
                popup.dismiss()
            }
        }
    }

}
