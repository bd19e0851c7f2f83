/*
 * Adapts one callback object to four fragment reactions, picked by the integer type given at
 * construction. Type 0 forwards an activity result for a friend post to FollowFragment, and type 1
 * updates a comment's praise count. Types 2 and above increase a post's share count in one of two
 * list fragments. Each branch casts postData and fragment to the concrete types it expects, so a
 * mismatched pairing throws ClassCastException only when invoke runs.
 */
package net.dravator.topics.fragment

import android.os.Parcelable
import androidx.activity.result.ActivityResult
import com.dravator.basic.core.base.BaseRecyclerViewFragment
import com.dravator.basic.dao.model.response.strait.PostCommentData
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.StraitFriendData
import net.dravator.topics.base.Result

class FragmentCallback(val postData: Parcelable, val fragment: BaseRecyclerViewFragment<*>, val pos: Int, val type: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (type) {
            0 -> {
                FollowFragment.onPostDetailJumpUserResult(
                    postData as StraitFriendData,
                    fragment as FollowFragment,
                    pos,
                    p1 as ActivityResult
                )
            }
            1 -> {
                (fragment as PostCommentFragment).updatePraiseCount(
                    postData as PostCommentData,
                    pos,
                    p1 as Long
                )
                // Unit is returned so this branch yields a value whatever updatePraiseCount
                // returns.
                Unit
            }

            2 -> {
                val data = postData as PostData
                val listFragment = fragment as PostListFragment
                // Only a Success result counts as a share, and other results leave the row
                // untouched. The payload lets the adapter rebind just the share part of row pos.
                if (p1 as Result<*> is Result.Success) {
                    data.shareCount = data.shareCount + 1
                    listFragment.postListAdapter.notifyItemChanged(pos, "PAYLOAD_SHARE")
                }
                Unit
            }
            else -> {
                // Every type other than 0, 1 or 2 lands here, mirroring type 2 but for
                // ScPostListFragment.
                val data = postData as PostData
                val listFragment = fragment as ScPostListFragment
                if (p1 as Result<*> is Result.Success) {
                    data.shareCount = data.shareCount + 1
                    listFragment.postListAdapter.notifyItemChanged(pos, "PAYLOAD_SHARE")
                }
                Unit
            }
        }

    }
}
