package com.dravator.basic.subscribe.fragment

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.subscribe.holder.QuestionDetailOnePicHolder
import net.dravator.location.sys.XHLocationManager
import net.dravator.miniprogram.LocationCallback
import net.dravator.miniprogram.LocationHelper
import net.dravator.miniprogram.AppListAdapter
import net.dravator.topics.adapter.PostListAdapter
import net.dravator.topics.adapter.ScPostListAdapter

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
     * mismatch throws ClassCastException only when clicked. Any opcode without a branch of its own
     * takes the else branch.
     */
    override fun onClick(v: View) {
        val targetValue = target
        val argumentValue = argument
        when (opcode) {
            1 -> QuestionDetailOnePicHolder.onPicClick(targetValue as QuestionDetailOnePicHolder, argumentValue as List<*>, v)
            // The callback gets null right after the settings screen is launched, without waiting
            // for the user to return.
            3 -> {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                (targetValue as Context).startActivity(intent)
                (argumentValue as XHLocationManager.OnLocationListener).onLocationResult(null)
            }
            5 -> (targetValue as AppListAdapter).onAppClicked(argumentValue as ResolveInfo, v)
            6 -> LocationHelper.openLocationSettings(targetValue as AppCompatActivity, argumentValue as LocationCallback, v)
            // Opcode 15 and the else branch differ only in which adapter supplies the context.
            // Both pass false, true.
            15 -> {
                (targetValue as XYVideoPlayer).startWindowFullscreen(
                        (argumentValue as PostListAdapter).context,
                        false,
                        true
                )
            }
            else -> {
                (targetValue as XYVideoPlayer).startWindowFullscreen(
                        (argumentValue as ScPostListAdapter).context, false, true
                )
            }
        }
    }
}
