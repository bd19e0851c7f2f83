/*
 * Dismisses the given BasicFunctionDialog on click and then calls its click listener's activity:
 * type 0 reports privacy agreement and any other type calls goBasic.
 */
package com.dravator.basic.main.widget

import android.view.View

class BasicFunctionClickListener(val target: BasicFunctionDialog, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                target.dismiss()
                target.clickListener?.activity?.onPrivacyAgreed()
            }
            else -> {
                target.dismiss()
                target.clickListener?.activity?.goBasic()
            }
        }
    }
}
