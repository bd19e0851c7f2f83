/*
 * Packages one of several fixed actions as a no-argument function: kind picks the action and
 * target is cast to the type that action needs, so a mismatched target throws ClassCastException
 * when invoked. Each branch returns its own result type, hence the Any? return.
 */
package com.altetro.android.ui.web

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.widget.marquee.Marquee3TextView
import com.dravator.basic.core.widget.marquee.Marquee3TextViewFrameCallback
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean
import com.dravator.basic.main.launch.AdvertDismissTask
import com.dravator.basic.main.launch.SplashAdvertFragment
import com.dravator.basic.main.shortvideo.ShortVideoChannelHomeActivity
import com.dravator.basic.rft.activity.RtfBroadcastDetailActivity
import net.dravator.topics.activity.MoreTopicActivity
import net.dravator.topics.activity.MyReleaseActivity
import net.dravator.topics.activity.UserPageActivity
import net.dravator.topics.fragment.PreviewPhotoFragment
import net.dravator.topics.fragment.PreviewVideoFragment
import java.lang.reflect.Type

class DispatchFunction0(
    val kind: Int,
    val target: Any?,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> com.altetro.android.ui.web.XuanChengWebChromeClient.grantLocationOnce(target as XuanChengWebFragment)
            // The gson receiver only scopes the block; the branch finishes the activity if target
            // is not null and returns null.
            2 -> ARouterUtils.gson.run { (target as Activity?)?.finish(); null }
            3 -> ARouterUtils.gson.run { (target as BaseActivity<*>?)?.finish(); null }
            4 -> Marquee3TextView.DEFAULT_VALUE.run { Marquee3TextViewFrameCallback(target as Marquee3TextView) }
            5 -> {
                // Posts AdvertDismissTask with argument 1 to the main thread after 100 ms and
                // returns Unit rather than the result of postDelayed.
                Handler(Looper.getMainLooper()).postDelayed(AdvertDismissTask(target as SplashAdvertFragment, 1), 100)
                Unit
            }
            6 -> (target as ShortVideoChannelHomeActivity).intent.getStringExtra("channelId")
            7 -> (target as RtfBroadcastDetailActivity).intent?.getParcelableExtra<RTFLiveBean>("RTFLiveBean")
            8 -> Unit
            9 -> target as Type
            10 -> {
                (target as Function3<Double, Double, Any?, Unit>).invoke(0.0, 0.0, null)
                Unit
            }
            // Falls back to an empty string when the intent or the PLATE_CODE extra is missing;
            // kind 13 does the same for the user id.
            11 -> (target as MoreTopicActivity).intent?.getStringExtra("PLATE_CODE") ?: ""
            12 -> (target as MyReleaseActivity).requestCommunityChannelList()
            13 -> (target as UserPageActivity).intent.getStringExtra(UserPageActivity.KEY_USER_ID) ?: ""
            15 -> (target as PreviewPhotoFragment).arguments?.getString("KEY_PHOTO_URL")
            else -> (target as PreviewVideoFragment).arguments?.getString("KEY_VIDEO_URL")
        }
}
