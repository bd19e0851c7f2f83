/*
 * Routes one result to one of six handlers chosen by caseIndex. Each handler casts owner to one
 * screen or dialog type and casts p1 to either Result or ActivityResult. Cases 0, 2 and 3 hand off
 * to functions on the owner's class. Cases 1 and 5 show a fixed toast and update the owner on
 * Success, or toast the error message on Error. Case 4 replaces one post in a list adapter. If
 * caseIndex does not match owner's real type, or p1 is of the other class, the cast throws
 * ClassCastException.
 */
package net.dravator.topics.activity

import androidx.activity.result.ActivityResult
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.dao.model.response.strait.PostData
import net.dravator.topics.base.Result
import net.dravator.topics.fragment.PostCommentFragment
import net.dravator.topics.fragment.PostListFragment
import net.dravator.topics.fragment.ScPostListFragment
import net.dravator.topics.fragment.TopicSecondFragment
import net.dravator.topics.widget.dialog.DialogActionRunnable
import net.dravator.topics.widget.dialog.PostCommentReplyDialog

/**
 * Result callback for the item at [position]; [caseIndex] selects the type of [owner]
 * and how the result is handled.
 */
class ResultCallbackDispatcher(val position: Int, val caseIndex: Int, val owner: Any) : (Any?) -> Unit {

    /**
     * Any caseIndex outside 0 to 4 takes the final branch, which treats owner as a
     * PostCommentReplyDialog; the secondary constructor passes 5 so that it lands there.
     */
    override fun invoke(p1: Any?): Unit = when (caseIndex) {
        0 -> {
            val r = p1 as Result<*>
            UserPageActivity.applyShowList(
                owner as UserPageActivity,
                position,
                r
            )
        }
        1 -> {
            val r = p1 as Result<*>
            val fragment = owner as PostCommentFragment
            when (r) {
                is Result.Success<*> -> {
                    HToast.showFormatted("\u5220\u9664\u6210\u529f\uff01")
                    fragment.adapter.removeAt(position)
                    // If the removal leaves the adapter with no rows, commentEmptyLoad switches to
                    // its empty state.
                    if (fragment.adapter.getItemCount() == 0) {
                        fragment.commentEmptyLoad.showEmpty()
                    }
                }
                is Result.Error -> HToast.showFormatted(r.errorMessage)
                else -> {}
            }
            Unit
        }
        2 -> {
            val r = p1 as ActivityResult
            PostListFragment.onPostActivityResult(owner as PostListFragment, position, r)
        }
        3 -> {
            val r = p1 as ActivityResult
            with(ScPostListFragment) { (owner as ScPostListFragment).onPostDetailResult(position, r) }
        }
        4 -> {
            val r = p1 as ActivityResult
            val d = owner as TopicSecondFragment
            // The row is updated only for result code 67 with a PostData extra under
            // KEY_POST_DATA. Any other code, a null intent or a missing extra leaves the list
            // unchanged.
            if (r.resultCode == 67) {
                r.data?.let {
                    it.getParcelableExtra<PostData>("KEY_POST_DATA")?.let { postData ->
                            d.postListAdapter.data[position] = postData
                            d.postListAdapter.notifyItemChanged(position, "PAYLOAD_PRAISE")
                            d.postListAdapter.notifyItemChanged(position, "PAYLOAD_SHARE")
                            // The praise and share payloads refresh only the replaced row, while
                            // the attention payload goes to every row from 0 up to itemCount.
                            d.postListAdapter.notifyItemRangeChanged(0, d.postListAdapter.itemCount, "PAYLOAD_ATTENTION")
                        }
                }
            }
            Unit
        }
        else -> {
            val r = p1 as Result<*>
            val d = owner as PostCommentReplyDialog
            when (r) {
                is Result.Success<*> -> {
                    HToast.showFormatted("\u5220\u9664\u6210\u529f\uff01")
                    // A position of -1 invokes launchHelper and dismisses the dialog. Any
                    // other position posts DialogActionRunnable case 2 on tvPraise after 500 ms.
                    if (position == -1) {
                        d.launchHelper?.invoke()
                        d.dismiss()
                    } else {
                        d.tvPraise
                            .postDelayed(DialogActionRunnable(d, 2), 500)
                    }
                }
                is Result.Error -> HToast.showFormatted(r.errorMessage)
                else -> {}
            }
            Unit
        }
    }

    /** Callback for a [PostCommentReplyDialog]. */
    constructor(position: Int, dialog: PostCommentReplyDialog) : this(position, 5, dialog)
}
