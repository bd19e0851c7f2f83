/*
 * Runnable that performs one action on a bottom dialog chosen by kind: closing the plate or topic
 * dialog, or loading child comments on a reply dialog.
 */
package net.dravator.topics.widget.dialog

import com.dravator.basic.common.base.BaseBottomDialog

class DialogActionRunnable: Runnable {
    private val kind: Int
    private val dialog: BaseBottomDialog

    constructor(dialog: BaseBottomDialog, kind: Int) {
        this.kind = kind
        this.dialog = dialog
    }

    override fun run() {
        // Each branch casts the dialog, so a kind that does not match the dialog's real type
        // throws ClassCastException.
        when (kind) {
            0 -> {
                (dialog as ChoosePlateDialog).dismiss()
            }
            1 -> {
                (dialog as ChooseTopicDialog).dismiss()
            }
            else -> {
                (dialog as PostCommentReplyDialog).loadChildComments()
            }
        }
    }
}
