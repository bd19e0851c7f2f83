/*
 * Full-screen popup for entering a name and an ID number. The left title-bar button dismisses it.
 * The next button is handled by VerifyOrApplyClickHandler with kind 0.
 */
package com.altetro.android.dialog

import android.content.Context
import com.lxj.xpopup.impl.FullScreenPopupView
import com.altetro.android.R
import com.altetro.android.databinding.XcActivityAliRealLayoutBinding
import com.altetro.android.utils.click

/**
 * 全屏输入姓名身份证弹窗
 */
class AlifaceVerifyInputDialog(context: Context, private val verifyCallback: (AlifaceVerifyInputDialog, String, String) -> Unit) :
    FullScreenPopupView(context) {

    /**
     * Public read-only access to the constructor callback. VerifyResultObserver uses it to hand
     * back this dialog together with the name and card number.
     */
    val callback: (AlifaceVerifyInputDialog, String, String) -> Unit
        get() = verifyCallback

    override fun getImplLayoutId(): Int {
        return R.layout.xc_activity_ali_real_layout
    }

    override fun onCreate() {
        val dialogBinding = XcActivityAliRealLayoutBinding.bind(popupImplView)
        dialogBinding.titleBar.leftView.click {
            dismiss()
        }
        dialogBinding.tvNext.click(VerifyOrApplyClickHandler(dialogBinding, this, 0))
    }
}
