/*
 * Attaches a floating player panel to the current activity's content view and detaches it again.
 * showFloatView picks one content source in a fixed order: the broadcast-detail player if it
 * exists, else the radio player, else the list audio player held by XYVideoManager. Its root view
 * is moved into a new FloatView, which is then added to the activity's content FrameLayout. The
 * activity field must be set before showFloatView runs; removeFloatView, also wired to each
 * source's close button, undoes the attachment.
 */
package com.dravator.basic.core.widget.floatView

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.common.utils.Utils
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.widget.media.ListAudioPlayer
import com.dravator.basic.core.widget.media.PlayerClickListener
import com.dravator.basic.core.widget.media.XYVideoManager

open class FloatWindowManager {

    @JvmField
    var floatView: FloatView? = null

    @JvmField
    var container: FrameLayout? = null

    @JvmField
    var activity: BaseActivity<*>? = null

    /**
     * Detaches the current float view from its container and drops both references; if either is
     * already null it only clears the fields.
     */
    @Synchronized
    fun removeFloatView() {
        container?.let { fl ->
            floatView?.let { iv ->
                fl.removeView(iv)
            }
        }
        floatView = null
        container = null
    }

    @Synchronized
    fun showFloatView(context: Context?) {
        // Nothing is shown without an activity, because the container is looked up from its window
        // below.
        if (context == null || activity == null) {
            return
        }

        var floatViewManager: IPlayerFloatView? = null
        if (BroadcastDetailPlayerInstance.player != null) {
            if (BroadcastDetailPlayerInstance.floatView == null) {
                BroadcastDetailPlayerInstance.floatView =
                    BroadcastDetailPlayerFloatView(Utils.getApp())
            }
            floatViewManager = BroadcastDetailPlayerInstance.floatView
            // Only onClose reacts; it removes the float window but leaves the broadcast player
            // itself in place.
            floatViewManager!!.setPlayerClickListener(object : PlayerClickListener {
                override fun onPrev() {
                }

                override fun onNext() {
                }

                override fun onDetail() {
                }


                override fun onClose() {
                    removeFloatView()
                }
            })
        }
        if (floatViewManager == null) {
            if (XYRadioPlayerInstance.player != null) {
                if (XYRadioPlayerInstance.floatView == null) {
                    XYRadioPlayerInstance.floatView = XYRadioPlayerFloatView(Utils.getApp())
                } else {
                    // An existing radio float view is reused, so its icon rotation is first
                    // resynced with the current play state.
                    XYRadioPlayerInstance.floatView!!.updateRotation()
                }
                floatViewManager = XYRadioPlayerInstance.floatView
                floatViewManager!!.setPlayerClickListener(object : PlayerClickListener {
                    override fun onPrev() {
                    }

                    override fun onNext() {
                    }

                    override fun onDetail() {
                    }


                    override fun onClose() {
                        removeFloatView()
                    }
                })
            }
        }
        if (floatViewManager == null) {
            val listAudioPlayer = XYVideoManager.instance().audioPlayer

            listAudioPlayer?.let {
                it.showAudioDetailView(false)
                it.layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                it.setPlayerClickListener(object : PlayerClickListener {
                    override fun onPrev() {
                    }

                    override fun onNext() {
                    }

                    override fun onDetail() {
                        // Opens the audio detail screen at the item currently playing in the list.
                        ARouterUtils.openAudioDetail(it.playList, it.playPosition, true, null)
                    }

                    override fun onClose() {
                        removeFloatView()
                    }
                })
                it.syncRotateBtnState()
                it.startProgressTimer()

                // Adapts the list audio player to IPlayerFloatView so the attach step below treats
                // it like the other sources; the player view itself is the root.
                floatViewManager = object : IPlayerFloatView {
                    override fun close() {
                        listAudioPlayer.onVideoReset()
                    }

                    override fun getRootView(): View {
                        return listAudioPlayer
                    }

                    override fun setPlayerClickListener(playerClickListener: PlayerClickListener?) {
                        throw NullPointerException()
                    }
                }
            }


        }
        if (floatViewManager != null) {
            try {
                val fv = FloatView(context)
                floatView = fv
                val rootView = floatViewManager!!.getRootView()
                if (rootView != null) {
                    // A view can have only one parent, so the root view is taken out of wherever
                    // it sits now; this removes all of that parent's children, not only the root
                    // view.
                    val oldParent = rootView.parent as ViewGroup?
                    oldParent?.removeAllViews()
                    fv.contentWrap!!.addView(rootView)
                }
                fv.addView(fv.floatLayout)
                // The float view goes on top of the activity's android.R.id.content view; if that
                // view is not a FrameLayout the cast fails and is caught below.
                container = activity!!.window.decorView.rootView
                    .findViewById<View>(android.R.id.content) as FrameLayout
                container!!.addView(floatView)
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.logDebug(FloatWindowManager::class.java.simpleName, e.toString())
            }
        }
    }
}
