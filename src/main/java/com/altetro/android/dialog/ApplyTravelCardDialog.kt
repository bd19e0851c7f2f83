/*
 * Full-screen popup for applying for a travel card. Cancel dismisses it through DismissOnClick
 * with kind 1, and confirm goes to VerifyOrApplyClickHandler with kind 1.
 */
package com.altetro.android.dialog

import com.lxj.xpopup.impl.FullScreenPopupView
import com.altetro.android.R
import com.altetro.android.databinding.XcPopupApplyTravelcardLayoutBinding
import com.altetro.android.utils.click

/**
 * 申请出行卡
 */
class ApplyTravelCardDialog protected constructor() : FullScreenPopupView(null) {

    override fun getImplLayoutId(): Int {
        return R.layout.xc_popup_apply_travelcard_layout
    }

     /**
      * This getter always returns null, so any caller must handle a missing callback.
      */
     val callback: ((ApplyTravelCardDialog, String) -> Unit)?
        get() {return null}

    override fun onCreate() {
        val binding = XcPopupApplyTravelcardLayoutBinding.bind(popupImplView)
        binding.tvCancel.click(DismissOnClick(this, 1))
        binding.tvConfirm.click(VerifyOrApplyClickHandler(binding, this, 1))
        // The first card-type radio button is selected by default each time the view is created.
        binding.rgCardType.check(binding.rbCard1.id)
    }
}
