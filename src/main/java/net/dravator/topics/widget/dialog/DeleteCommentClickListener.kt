/*
 * Confirms a comment deletion. onConfirmClick asks the owning dialog's view model to delete the
 * comment by id, then passes the result and the stored position to ResultCallbackDispatcher.
 * Cancel and text input do nothing.
 */
package net.dravator.topics.widget.dialog

import androidx.lifecycle.Observer
import com.dravator.basic.dao.model.response.strait.PostCommentData
import com.dravator.xinhuasdk.widget.dialog.CommonDialog
import net.dravator.topics.activity.ResultCallbackDispatcher

/**
 * PostCommentReplyDialog passes -1 as position for its header comment and the adapter index for a
 * reply row.
 */
class DeleteCommentClickListener constructor(val dialog: PostCommentReplyDialog,
                                             val comment: PostCommentData, val position: Int
) : CommonDialog.OnDialogClickListener {
    override fun onCancelClick() {

    }

    override fun onConfirmClick() {
        val liveData = dialog.viewModel.deleteComment(comment.id)
        // The result is observed with the dialog's view lifecycle, so the observer is dropped once
        // that view is destroyed.
        liveData.observe(
            dialog.viewLifecycleOwner,
            Observer(
                ResultCallbackDispatcher(
                    position,
                    dialog
                )
            )
        )
    }

    override fun onContentInput(content: String?) {
    }
}
