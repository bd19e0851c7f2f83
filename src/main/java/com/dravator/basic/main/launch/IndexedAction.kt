/*
 * Runs an action for a stored index, either telling a MainNavigationHandler that the foot tab
 * changed or removing a comment from a PostCommentFragment.
 */
package com.dravator.basic.main.launch

import net.dravator.topics.fragment.PostCommentFragment

class IndexedAction(
    private val index: Int,
    private val kind: Int,
    private val target: Any?,
) : Function0<Unit> {
    override fun invoke() {
        // Kind 0 casts the target to MainNavigationHandler; any other kind casts it to
        // PostCommentFragment, so the target must match the kind or the cast throws.
        when (kind) {
            0 -> {
                (target as MainNavigationHandler).onFootChanged(index)
            }

            else -> {
                (target as PostCommentFragment).removeCommentAt(index)
            }
        }
    }
}
