/*
 * Show listener that left-aligns the content view of the dialog held in the shared reference and
 * sets its line spacing multiplier to 1.4. The reference is read only when the dialog appears, so
 * it may be filled after this listener is built.
 */
package com.dravator.basic.core.utils

import android.content.DialogInterface
import android.view.Gravity
import com.dravator.xinhuasdk.widget.dialog.CommonDialog
import kotlin.jvm.internal.Ref

class CommonDialogShowListener(private val dialogRef: Ref.ObjectRef<CommonDialog?>,private val mode:Int) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        when(mode){
            0 -> {
                dialogRef.element?.contentView?.run {
                    gravity = Gravity.START
                    setLineSpacing(0f, 1.4f)
                }
            }
            else -> {
                dialogRef.element?.contentView?.run {
                    gravity = Gravity.START
                    setLineSpacing(0f, 1.4f)
                }
            }
        }

    }

}
