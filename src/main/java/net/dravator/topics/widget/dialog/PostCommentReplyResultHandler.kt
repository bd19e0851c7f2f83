/*
 * Applies the results of PostCommentReplyDialog's requests to its views and state, and casts the
 * incoming value to Result, so any other type throws. Branch 0 renders the reply list, switches
 * the empty-load view between success, empty and error, and writes the reply count to two
 * TextViews. Other branches expect a Boolean result and adjust the comment's praise count and its
 * local praise record. They then notify topicHelper and refresh the praise UI.
 */
package net.dravator.topics.widget.dialog

import android.widget.TextView
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.db.entities.PostPraiseData
import com.dravator.basic.dao.model.response.strait.CommentListResponse
import net.dravator.topics.R
import net.dravator.topics.base.Result

/**
 * Result callbacks of [PostCommentReplyDialog]: branch 0 shows the loaded replies,
 * any other branch applies a praise or cancelled praise of the comment.
 */
class PostCommentReplyResultHandler(val branch: Int, val dialog: PostCommentReplyDialog) : Function1<Any, Unit> {
    override fun invoke(result: Any) {
        val it = result as Result<*>
        when (branch) {
            0 -> {
                val c = dialog
                when (it) {
                    is Result.Success<*> -> {
                        // Shown first so a non-empty list is displayed; an empty list then
                        // overrides it with the empty state.
                        c.emptyLoad?.showSuccess()
                        val replyListData = it.data as CommentListResponse?
                        val list = replyListData?.list ?: arrayListOf()
                        c.mAdapter.setList(list)
                        if (list.isEmpty()) {
                            c.emptyLoad?.showEmpty()
                        }
                        // The count is the size of this loaded list, so 3 replies show as 3 in
                        // both the formatted label and the child counter.
                        val commentSize = if (list.size < 0) 0 else list.size
                        c.rootView.findViewById<TextView>(R.id.sc_tv_reply_count).text = String.format(c.mContext.getString(R.string.sc_string_post_comment_reply_count), commentSize)
                        c.rootView.findViewById<TextView>(R.id.sc_tv_child_num).text = commentSize.toString()
                    }
                    is Result.Error -> {
                        c.emptyLoad?.showError()
                        HToast.showFormatted(it.errorMessage)
                    }
                    else -> {
                    }
                }
            }
            else -> {
                val result = it
                val c = dialog
                when (result) {
                    is Result.Success<*> -> {
                        // A true result means the praise was added and false means it was
                        // cancelled; commentData must be non-null here or !! throws.
                        if (result.data as Boolean) {
                            c.commentData!!.praiseCount++
                            AppDataBase.getInstance(c.mContext).postPraiseDao().addPraise(PostPraiseData(4, c.commentData!!.id))
                        } else {
                            c.commentData!!.praiseCount--
                            AppDataBase.getInstance(c.mContext).postPraiseDao()
                                    .cancelPraise(PostPraiseData(4, c.commentData!!.id))
                        }
                        // Called after the count changes so that the listener receives the updated
                        // value.
                        c.topicHelper?.invoke(c.commentData!!.praiseCount)
                        c.updatePraiseState()
                    }
                    is Result.Error -> {
                        HToast.showFormatted(result.errorMessage)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
