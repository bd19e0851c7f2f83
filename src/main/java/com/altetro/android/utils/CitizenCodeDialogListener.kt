/*
 * Opens the verification screen when a CommonDialog's confirm button is pressed; cancelling or
 * typing into the dialog does nothing.
 */
package com.altetro.android.utils

import android.content.Context
import com.altetro.android.ui.account.VerifyActivity
import com.dravator.xinhuasdk.widget.dialog.CommonDialog

class CitizenCodeDialogListener(val context: Context) : CommonDialog.OnDialogClickListener {

    override fun onConfirmClick() {
        VerifyActivity.launch(context)
    }

    override fun onCancelClick() {

    }

    override fun onContentInput(content: String?) {

    }
}
