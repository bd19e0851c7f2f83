package com.dravator.basic.subscribe.fragment

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.altetro.android.ui.news.pagemanager.RvAdapter
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.subscribe.holder.QuestionDetailOnePicHolder
import com.dravator.xinhuasdk.widget.titlebar.TitleBar
import kotlin.jvm.internal.Ref
import net.dravator.location.sys.LocationStartCallback
import net.dravator.miniprogram.DialogItemAdapter
import net.dravator.miniprogram.LocationCallback
import net.dravator.miniprogram.MiniProgramItem
import net.dravator.miniprogram.LocationHelper
import net.dravator.miniprogram.AppListAdapter
import net.dravator.topics.activity.CommunityChangePlateActivity
import net.dravator.topics.activity.CreateDynamicsActivity
import net.dravator.topics.activity.PostDetailActivity
import net.dravator.topics.activity.ScPostDetailActivity
import net.dravator.topics.activity.TopicDetailActivity
import net.dravator.topics.activity.TopicSecondActivity
import net.dravator.topics.adapter.PostListAdapter
import net.dravator.topics.adapter.ScPostListAdapter
import net.dravator.topics.databinding.ScActivityQuestionAskDetailBinding
import net.dravator.topics.databinding.TopicActivitySecondTopicBinding

/**
 * Click listener which delegates the click event to a specific target listener.
 */
class DelegatingClickListener(
        val opcode: Int,
        val target: Any?,
        val argument: Any?
) : View.OnClickListener {

    /**
     * opcode selects the branch, and target and argument are cast to that branch's types. A
     * mismatch throws ClassCastException only when clicked. Any opcode other than 0..15 takes the
     * else branch.
     */
    override fun onClick(v: View) {
        val c = target
        val d1 = argument
        when (opcode) {
            // A null argument is passed on as null. A non-null one must be a String.
            0 -> MediaLiveListFragment.requestPushUrl(c as MediaLiveListFragment, if (d1 == null) null else d1 as String, v)
            1 -> QuestionDetailOnePicHolder.onPicClick(c as QuestionDetailOnePicHolder, d1 as List<*>, v)
            2 -> {
                val adapter = c as RvAdapter
                // element is read at click time, so assignments made after this listener was built
                // are seen.
                val ref = d1 as Ref.ObjectRef<*>
                adapter.listener.invoke(ref.element)
            }
            // The callback gets null right after the settings screen is launched, without waiting
            // for the user to return.
            3 -> {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                (c as Context).startActivity(intent)
                (d1 as LocationStartCallback).onResult(null)
            }
            4 -> (c as DialogItemAdapter).onItemClick(d1 as MiniProgramItem, v)
            5 -> (c as AppListAdapter).onAppClicked(d1 as ResolveInfo, v)
            6 -> LocationHelper.openLocationSettings(c as AppCompatActivity, d1 as LocationCallback, v)
            7 -> CommunityChangePlateActivity.onConfirmClick(c as CommunityChangePlateActivity, d1 as Fragment, v)
            8 -> CreateDynamicsActivity.onPublishClick(c as CreateDynamicsActivity, d1 as TitleBar, v)
            // Here the player is the target and the activity is the argument, the reverse of most
            // branches. Branches 10, 11 and 12 use the same order.
            9 -> PostDetailActivity.onPlayerClick(c as XYVideoPlayer, d1 as PostDetailActivity, v)
            10 -> PostDetailActivity.onBottomSheetClick(c as BottomSheetDialog, d1 as PostDetailActivity, v)
            11 -> {
                ScPostDetailActivity.onFollowClick(c as TextView, d1 as ScPostDetailActivity, v)
            }
            12 -> ScPostDetailActivity.onPlayerClick(c as XYVideoPlayer, d1 as ScPostDetailActivity, v)
            13 -> {
                // The activity comes from the argument, while the target must be the view binding.
                val activity = d1 as TopicDetailActivity
                TopicDetailActivity.onPassOpinionClick(
                        c as ScActivityQuestionAskDetailBinding,
                        activity,
                        v
                )
            }
            14 -> {
                TopicSecondActivity.onPublishClick(
                        c as TopicSecondActivity,
                        d1 as TopicActivitySecondTopicBinding,
                        v
                )
            }
            // Opcode 15 and the else branch differ only in which adapter supplies the context.
            // Both pass false, true.
            15 -> {
                (c as XYVideoPlayer).startWindowFullscreen(
                        (d1 as PostListAdapter).context,
                        false,
                        true
                )
            }
            else -> {
                (c as XYVideoPlayer).startWindowFullscreen(
                        (d1 as ScPostListAdapter).context, false, true
                )
            }
        }
    }
}
