/*
 * Confirm opens VerifyActivity with the activity's context, which is force-unwrapped and so must
 * exist by then. Cancel and text input do nothing.
 */
package com.altetro.android.ui.travelcard

import com.altetro.android.ui.account.VerifyActivity
import com.dravator.xinhuasdk.widget.dialog.CommonDialog

/**
 * 实名认证提示弹框的点击回调
 */
class ConfirmLoginDialogListener(private val activity: TravelCardActivity) :
    CommonDialog.OnDialogClickListener {
    override fun onConfirmClick() {
        VerifyActivity.launch(activity.activityContext!!)
    }

    override fun onCancelClick() {

    }

    override fun onContentInput(content: String?) {

    }
}
