/*
 * Full-screen popup asking the user to apply for user information. Cancel and confirm are handled
 * by ApplyUserInfoClickHandler with kinds 0 and 1. The public callback takes a view and a flag.
 */
package com.altetro.android.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.impl.FullScreenPopupView
import com.altetro.android.R
import com.altetro.android.databinding.XcPopupApplyUserinfoLayoutBinding
import com.altetro.android.utils.click

/**
 * 申请用户信息弹窗
 */
class PopupApplyUserInfo(context: Context,val callback: (View,Boolean)->Unit) : FullScreenPopupView(context){

    override fun getImplLayoutId(): Int {
        return R.layout.xc_popup_apply_userinfo_layout
    }

    override fun onCreate() {
        val dialogBinding = XcPopupApplyUserinfoLayoutBinding.bind(popupImplView)
        // Each button gets its own handler instance, and only the kind number tells them apart.
        dialogBinding.tvCancel.click(ApplyUserInfoClickHandler(this,0))
        dialogBinding.tvConfirm.click(ApplyUserInfoClickHandler(this,1))
    }
}
