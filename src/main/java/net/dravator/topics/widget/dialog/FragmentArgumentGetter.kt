package net.dravator.topics.widget.dialog

import com.dravator.basic.dao.model.response.strait.PostCommentData

/**
 * Reads one argument of [PostCommentReplyDialog]: branch 0 the comment data, branch 1 the post id,
 * any other branch the open-comment flag.
 */
class FragmentArgumentGetter(val branch: Int, val dialog: PostCommentReplyDialog) : Function0<Any?> {
    override fun invoke(): Any? {
        // Missing arguments give null comment data, an empty post id and a false flag rather than
        // an exception.
        return when (branch) {
            0 -> dialog.arguments?.getParcelable<PostCommentData>("KEY_COMMENT_DATA")
            1 -> dialog.arguments?.getString("KEY_POST_ID", "") ?: ""
            else -> dialog.arguments?.getBoolean("KEY_OPEN_COMMENT", false) ?: false
        }
    }
}
