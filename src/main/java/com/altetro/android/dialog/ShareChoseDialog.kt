/*
 * Full-screen popup for choosing a share target. The two share options and the background each get
 * a ShareChoseClickHandler, with kinds 0, 1 and 2. The callback property exposes the constructor's
 * function, which takes this dialog and an int.
 */
package com.altetro.android.dialog

import android.content.Context
import com.lxj.xpopup.impl.FullScreenPopupView
import com.altetro.android.R
import com.altetro.android.databinding.XcShareChoseDialogLayoutBinding
import com.altetro.android.utils.click

/**
 * 分享弹窗选择
 */
class ShareChoseDialog(context: Context, private val shareCallback: (ShareChoseDialog, Int) -> Unit) : FullScreenPopupView(context){

    /**
     * Exposes the share callback, which takes this dialog and the share target.
     */
    val callback: (ShareChoseDialog, Int) -> Unit
        get() = shareCallback

    override fun getImplLayoutId(): Int {
        return R.layout.xc_share_chose_dialog_layout
    }

    override fun onCreate() {
        val dialogBinding = XcShareChoseDialogLayoutBinding.bind(popupImplView)
        dialogBinding.tvHaoYou.click(ShareChoseClickHandler(
            this,0))
        dialogBinding.tvPengYouQuan.click(ShareChoseClickHandler(
            this,1))
        // A tap on the background area is handled with its own kind, 2, separate from the two
        // share options.
        dialogBinding.bg.click(ShareChoseClickHandler(this,2))
    }
}
