/*
 * Handles the cancel and confirm buttons of a ChooseAreaDialog. Type 0 just dismisses it; any
 * other type dismisses it only once the dialog's adapter exists.
 */
package com.dravator.basic.main.widget

import android.view.View

class ChooseAreaClickListener(val target: ChooseAreaDialog, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> target.dismiss()
            else -> {
                val adapter = target.adapter
                if (adapter != null) {
                    val selectedPosition = adapter.selectedPosition
                    // -1 means no row is selected, so the lookup into adapter data is skipped
                    // rather than indexing out of range.
                    if (selectedPosition != -1) {
                        val locationBean = adapter.data[selectedPosition]
                    }
                    target.dismiss()
                }
            }
        }
    }
}
