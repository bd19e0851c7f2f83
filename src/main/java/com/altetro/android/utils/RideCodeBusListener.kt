/*
 * Starts the bus center home screen when a CommonDialog's confirm button is pressed; cancel and
 * text input are ignored.
 */
package com.altetro.android.utils

import android.content.Context
import com.altetro.android.ui.buscenter.BusCenterHomeActivity
import com.dravator.xinhuasdk.widget.dialog.CommonDialog

class RideCodeBusListener(val context: Context) : CommonDialog.OnDialogClickListener {

    override fun onConfirmClick() {
        BusCenterHomeActivity.start(context)
    }

    override fun onCancelClick() {

    }

    override fun onContentInput(content: String?) {

    }
}
