/*
 * Dialog listener whose confirm button opens the app's permission settings through AllRequest;
 * cancel and text input are ignored.
 */
package com.dravator.basic.core.js

import android.content.Context
import com.dravator.basic.common.shortcut.setting.AllRequest
import com.dravator.xinhuasdk.widget.dialog.CommonDialog

class PermissionDialogListener(private val context: Context) : CommonDialog.OnDialogClickListener {
    override fun onConfirmClick() {
        AllRequest(context).openPermissionSettings()
    }

    override fun onCancelClick() {
    }

    override fun onContentInput(input: String?) {
    }
}
