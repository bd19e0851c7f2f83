/*
 * Dispatches a click by mode: 0 reloads the on-demand list, 1 dismisses that dialog, and any other
 * value dismisses a SendVoiceBoard.
 */
package com.dravator.basic.rft.widget

import android.view.View

class DialogClickListener(dialog: View.OnCreateContextMenuListener, mode: Int) : View.OnClickListener {
    val target: View.OnCreateContextMenuListener
    val mode: Int

    init {
        this.target = dialog
        this.mode = mode
    }

    override fun onClick(v: View?) {
        // The target passed in must be the type that its mode casts to.
        when (mode) {
            0 -> (target as OnDemandListDialog).requestOnDemandList()
            1 -> (target as OnDemandListDialog).dismiss()
            else -> (target as SendVoiceBoard).dismiss()
        }
    }
}
