/*
 * Opens the verification screen when a CommonDialog is confirmed, and ignores cancel and text
 * input.
 */
package com.altetro.android.utils

import android.content.Context
import com.altetro.android.ui.account.VerifyActivity
import com.dravator.xinhuasdk.widget.dialog.CommonDialog

class RideCodeDialogListener(val context: Context) : CommonDialog.OnDialogClickListener {

    override fun onConfirmClick() {
        VerifyActivity.launch(context)
    }

    override fun onCancelClick() {

    }

    override fun onContentInput(content: String?) {

    }
}
