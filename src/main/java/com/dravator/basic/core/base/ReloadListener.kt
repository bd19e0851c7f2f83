/*
 * Reload callback for an empty-state layout; by kind it casts target and calls that type's retry
 * method, and a target of the wrong type throws ClassCastException.
 */
package com.dravator.basic.core.base

import android.view.View
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback
import java.io.Serializable
import net.dravator.topics.activity.MyReleaseActivity
import net.dravator.topics.fragment.InteractionTopicFragment
import net.dravator.topics.fragment.InteractionTopicStyle2Fragment
import net.dravator.topics.fragment.PostCommentFragment
import net.dravator.topics.fragment.TopicSecondFragment

class ReloadListener(val kind: Int, val target: Any) : Callback.OnReloadListener, Serializable {

    override fun onReload(v: View) {
        // Kinds 0 to 4 each pick one type; any other value, negative ones included, is treated as
        // TopicSecondFragment.
        when (kind) {
            0 -> (target as BaseTitleActivity<*>).onClickEmptyLayout()
            1 -> (target as MyReleaseActivity).onClickEmptyLayout()
            2 -> (target as InteractionTopicFragment).requestCommunityChannelList()
            3 -> (target as InteractionTopicStyle2Fragment).requestPostListByCode()
            4 -> (target as PostCommentFragment).onClickEmptyLayout()
            else -> (target as TopicSecondFragment).onClickEmptyLayout()
        }
    }

}
