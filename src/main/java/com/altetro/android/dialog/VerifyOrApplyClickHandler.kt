/*
 * Handles confirm clicks for two full-screen popups, casting the generic binding and popup
 * according to i_kind. Kind 0 reads the name and ID number from the face-verify input and requires
 * both to be non-empty. It then builds a request map with the user's phone and hands it to the
 * ID-card binding check inside an IdCardRunnable. Other kinds read which ID-card radio button is
 * checked in the travel-card dialog.
 */
package com.altetro.android.dialog

import com.dravator.basic.dao.model.params.BaseParam

internal class VerifyOrApplyClickHandler(
    private val i_binding: androidx.viewbinding.ViewBinding,
    private val i_popup: com.lxj.xpopup.impl.FullScreenPopupView,
    private val i_kind: Int
) : Function1<android.view.View, Unit> {
    override fun invoke(p1: android.view.View) {
        when (i_kind) {
            0 -> {
                /**
                 * 确认按钮回调
                 */
                val binding = i_binding as com.altetro.android.databinding.XcActivityAliRealLayoutBinding
                val realDialog = i_popup as com.altetro.android.dialog.AlifaceVerifyInputDialog
                val idno = binding.etCard.text.toString()

                val realName = binding.etName.text.toString()
                // The name is checked before the ID number, so when both are empty only the name
                // field's hint appears as the toast.
                if (realName.isEmpty()) {
                    com.dravator.basic.common.utils.HToast.showToast(binding.etName.hint)
                    return
                }
                if (idno.isEmpty()) {
                    com.dravator.basic.common.utils.HToast.showToast(binding.etCard.hint)
                    return
                }
                val paramMap = mutableMapOf<String, Any?>().apply {
                    put("name", realName)

                    put("idCard", idno)

                    put("phone", com.altetro.android.bean.UserInfo.get().phone)
                }
                // Base parameters are added after the form fields, so a base entry with the same
                // key replaces name, idCard or phone.
                paramMap.putAll(BaseParam().getMapNotNull())
                com.altetro.android.utils.XuanChengIdCardBindingHelper.checkIdCardBinding2(realDialog.context, idno, IdCardRunnable(paramMap, realDialog, realName, idno, 2))
            }
            else -> {
                val binding = i_binding as com.altetro.android.databinding.XcPopupApplyTravelcardLayoutBinding
                val dialog = i_popup as com.altetro.android.dialog.ApplyTravelCardDialog

                //选择的身份证
                val rbCard1Checked = binding.rbCard1.isChecked
                val rbCard2Checked = binding.rbCard2.isChecked

                throw NullPointerException()
            }
        }
    }
}
