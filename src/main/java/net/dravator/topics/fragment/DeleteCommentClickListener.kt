/*
 * Handles the delete-comment confirm dialog: confirming asks the fragment's view model to delete
 * this comment, while input and cancel do nothing.
 */
package net.dravator.topics.fragment

import com.dravator.basic.dao.model.response.strait.PostCommentData
import com.dravator.xinhuasdk.widget.dialog.CommonDialog
import net.dravator.topics.base.Result

internal class DeleteCommentClickListener(
  private val fragment: PostCommentFragment, private val comment: PostCommentData,
  private val position: Int
) : CommonDialog.OnDialogClickListener {

  override fun onContentInput(content: String) {}

  override fun onConfirmClick() {
    fragment.viewModel.deleteComment(comment.id)
        .observe(fragment.viewLifecycleOwner) { result ->
          if (result is Result.Success) {
            // Only a Success result removes the row; error and loading results leave the list
            // unchanged.
            fragment.removeCommentAt(position)
          }
        }
  }

  override fun onCancelClick() {}
}
