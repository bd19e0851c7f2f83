/*
 * Dialog listener that, on confirm, launches a mini program through WxMiniProgram with the stored
 * type, code and path. Cancel and text input do nothing.
 */
package com.dravator.basic.core.js.tools

import android.content.Context
import com.dravator.basic.common.utils.WxMiniProgram
import com.dravator.xinhuasdk.widget.dialog.CommonDialog

class MiniProgramDialogListener(
        private val context: Context,
        private val code: String,
        private val path: String,
        private val miniprogramType: Int,
) : CommonDialog.OnDialogClickListener {
    override fun onConfirmClick() {
        WxMiniProgram.launchMiniProgram(context, miniprogramType, code, path)
    }

    override fun onCancelClick() {

    }

    override fun onContentInput(s: String) {

    }
}
