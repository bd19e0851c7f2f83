/*
 * Reads one launch argument from PostCommentFragment's Bundle, chosen by type: 0 the post-detail
 * flag, 1 the post id, and anything else the open-comment flag. A missing Bundle gives false or an
 * empty string.
 */
package net.dravator.topics.fragment

class PostCommentArgumentProvider(val fragment: PostCommentFragment, val type: Int) : Function0<Any> {
    override fun invoke(): Any {

        return when (type) {
            0 -> {
                return fragment.arguments?.getBoolean("KEY_IS_POST_DETAIL", false) ?: false
            }
            1 -> {
                return fragment.arguments?.getString("KEY_POST_ID", "") ?: ""
            }
            else -> {
                return fragment.arguments?.getBoolean("KEY_OPEN_COMMENT", false) ?: false
            }
        }


    }


}
