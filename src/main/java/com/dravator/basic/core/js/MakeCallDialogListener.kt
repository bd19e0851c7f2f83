/*
 * Dials the given number through PhoneUtils when the dialog is confirmed. Cancel and text input do
 * nothing.
 */
package com.dravator.basic.core.js

import com.blankj.utilcode.util.PhoneUtils
import com.dravator.xinhuasdk.widget.dialog.CommonDialog

class MakeCallDialogListener(private val phone: String) : CommonDialog.OnDialogClickListener {
    override fun onConfirmClick() {
        PhoneUtils.dial(phone)
    }

    override fun onCancelClick() {}

    override fun onContentInput(content: String?) {}
}
