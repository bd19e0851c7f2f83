package com.altetro.android.dialog

import android.content.Context
import com.lxj.xpopup.impl.FullScreenPopupView
import com.altetro.android.R
import com.altetro.android.base.ImplUtil
import com.altetro.android.bean.AppAuthorizeModel
import com.altetro.android.databinding.XcAppAuthDetailLayoutBinding
import com.altetro.android.utils.click
import com.altetro.android.utils.imageutils.ImageUtil

/**
 * Full-screen popup that shows one authorized app's logo, name and authorization time from info.
 * When info is null, null values are passed to the views instead. The back button, confirm button
 * and protocol link are all handled by AuthDetailClickHandler, with kinds 0, 1 and 2.
 * AuthDetailResultObserver dismisses this popup when a result arrives.
 */
class PopAuthInfoDetailView(
    context: Context,
    val impl: ImplUtil?,
    val info: AppAuthorizeModel?
) : FullScreenPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.xc_app_auth_detail_layout
    }
    override fun onCreate() {
        val binding = XcAppAuthDetailLayoutBinding.bind(popupImplView)
        binding.titleBar.leftView.click(AuthDetailClickHandler(this, 0))
        ImageUtil.loadWithDefault(binding.icon, info?.logo)
        binding.tvName.text = info?.appName
        binding.tvTime.text = info?.createTime
        binding.tvConfirm.click(AuthDetailClickHandler(this, 1))
        binding.tvProtocol.click(AuthDetailClickHandler(this, 2))
    }
}
