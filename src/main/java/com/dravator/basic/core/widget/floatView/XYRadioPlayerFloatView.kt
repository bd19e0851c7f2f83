/*
 * Drives the radio player's floating panel: 4 seconds after inflation or after the last touch the
 * panel slides away, leaving a spinning headset icon, and tapping the icon slides it back. The
 * bottom view's tag records which of these two states it is in, and the handler-posted hideTask is
 * the timer for the slide. Playback controls forward to the shared player in
 * XYRadioPlayerInstance, and refresh registers a listener that keeps buttons, title and icon
 * rotation in step with that player. close stops the timer and rotation before the base class
 * closes.
 */
package com.dravator.basic.core.widget.floatView

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.common.utils.Utils
import com.dravator.basic.core.R
import com.dravator.basic.core.widget.media.XYRadioPlayer
import com.dravator.basic.core.widget.media.XYVideoManager

open class XYRadioPlayerFloatView : BasePlayerFloatView {

    /**
     * Shown only while the panel is retracted; tapping it expands the panel.
     */
    @JvmField
    var headsetIcon: ImageView? = null
    @JvmField
    var bottomView: View? = null
    /**
     * Both animators and the rotation are built lazily once and reused on later runs.
     */
    @JvmField
    var showAnimator: AnimatorSet? = null
    @JvmField
    var hideAnimator: AnimatorSet? = null
    @JvmField
    var rotateAnimation: RotateAnimation? = null


    /**
     * Created on the inflating thread's looper; hideTask runs retract on it.
     */
    @JvmField
    var handler: Handler? = null
    @JvmField
    var hideTask: Runnable? = null
    @JvmField
    var radioPlayer: XYRadioPlayer? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutId(): Int
        = R.layout.layout_list_audio_d

    override fun onViewInflated(view: View) {
        headsetIcon = view.findViewById(R.id.iv_audio_headset)
        bottomView = view.findViewById(R.id.audio_bottom)
        headsetIcon!!.setOnClickListener(this)
        handler = Handler()
        hideTask = Runnable { retract() }
        // First automatic retract runs 4000 ms after the layout is inflated.
        handler!!.postDelayed(hideTask, 4000)
    }

    /**
     * Reuses the shared radio player, creating it with the application context only when none
     * exists, so this view and XYRadioPlayerInstance point at the same player.
     */
    override fun setupPlayer() {
        if (XYRadioPlayerInstance.player == null) {
            XYRadioPlayerInstance.player =
                XYRadioPlayer(Utils.getApp()).also {
                    it.setVideoManager(XYVideoManager.tmpInstance(it))
                }
        }
        radioPlayer = XYRadioPlayerInstance.player!!
    }

    /**
     * Every ACTION_DOWN postpones the retract: a touch at 3.9 s restarts the 4000 ms wait, so the
     * panel hides 4 s after the last touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev!!.action == MotionEvent.ACTION_DOWN && handler != null && hideTask != null) {
            handler!!.removeCallbacks(hideTask)
            handler!!.postDelayed(hideTask, 4000)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onUnhandledClick(v: View) {
        val id  = v.id
        if (id == R.id.iv_audio_headset) {
            if (showAnimator == null) {
                showAnimator = AnimatorSet()
                // Starts one screen width minus 100dp to the left and ends at 0; on a 1080px
                // screen at density 3, 100dp is 300px, so it runs from -780 to 0.
                val animatorTranslationX =
                    ObjectAnimator.ofFloat(
                        bottomView,
                        "translationX",
                        -(DeviceUtils.getScreenWidth(context) - DeviceUtils.dpToPx(
                            context,
                            100f
                        )).toFloat(), 0f
                    )
                showAnimator!!.duration = 800
                showAnimator!!.play(animatorTranslationX)
            }
            showAnimator!!.start()
            // The icon is about to be hidden, so its rotation is stopped.
            if (rotateAnimation != null) {
                rotateAnimation!!.cancel()
            }
            // Any tag other than "retract" lets the next retract run slide the panel away again.
            bottomView!!.tag = "displaying"
            headsetIcon!!.visibility = View.GONE
        }
    }

    override fun playNext() {
        radioPlayer!!.playNextRadio()
    }

    override fun togglePlay() {
        // Toggling goes through the player's own start button, so play or pause follows that
        // button's click handling.
        radioPlayer!!.startButton.performClick()
    }

    override fun playPrev() {
        radioPlayer!!.playPrevRadio()
    }

    /**
     * Releases the shared radio player and clears both singleton fields, so a later setupPlayer
     * creates a fresh player.
     */
    override fun release() {
        if (XYRadioPlayerInstance.player != null) {
            XYRadioPlayerInstance.player!!.release()
            XYRadioPlayerInstance.player = null
        }
        if (XYRadioPlayerInstance.floatView != null) {
            XYRadioPlayerInstance.floatView = null
        }
    }

    /**
     * First copies the player's current title, play state and prev/next availability into the
     * controls, then registers a listener for later changes.
     */
    override fun refresh() {
        titleText.text = radioPlayer!!.playTitle
        if (radioPlayer!!.isInPlayingState) {
            playButton.start()
        } else {
            playButton.stop()
        }

        prevButton.isEnabled = radioPlayer!!.enablePrev()
        nextButton.isEnabled = radioPlayer!!.enableNext()

        radioPlayer!!.setFloatPlayListener(object : XYRadioPlayer.OnFloatPlayListener {
            // Later updates show channels as the title, then resync the icon rotation with the new
            // play state.
            override fun onPlay(PlayStatus: Boolean,prevIsNext:Boolean,nextIsNext:Boolean,channels: String?,titleName: String?) {
                if (PlayStatus){
                    playButton.start()
                }else{
                    playButton.stop()
                }
                prevButton.isEnabled = prevIsNext
                nextButton.isEnabled = nextIsNext
                titleText.text = channels
                updateRotation()
            }

            // A close request from the player closes this float view.
            override fun onClose() {
                close()
            }
        })
    }


    /**
     * Slides the panel left until only 100dp of it remains visible, shows the headset icon and
     * starts its rotation. The "retract" tag marks the panel as already retracted, so repeated
     * runs don't slide it again.
     */
    fun retract() {
        if (!TextUtils.equals(bottomView!!.tag as CharSequence?, "retract")) {
            if (hideAnimator == null) {
                hideAnimator = AnimatorSet()
                val animator = ObjectAnimator.ofFloat(bottomView, "translationX", 0.0f,
                        -(DeviceUtils.getScreenWidth(context) - DeviceUtils.dpToPx(context, 100f)).toFloat())
                hideAnimator!!.duration = 800L
                hideAnimator!!.play(animator)
            }
            bottomView!!.tag = "retract"
            hideAnimator!!.start()
            headsetIcon!!.visibility = View.VISIBLE
            if (rotateAnimation == null) {
                // This rotates around its own centre. 180000 degrees over 1,000,000 ms is one turn
                // every 2 s. It repeats forever, and each cycle restarts.
                rotateAnimation = RotateAnimation(0.0f, 180000f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                rotateAnimation!!.duration = 1000000
                rotateAnimation!!.repeatCount = Animation.INFINITE
                rotateAnimation!!.repeatMode = Animation.RESTART
                rotateAnimation!!.interpolator = LinearInterpolator()
            }
            updateRotation()
        }
    }

    /**
     * Does nothing until retract has built rotateAnimation, or while the icon is hidden; reset
     * before startAnimation restarts the spin from 0 degrees.
     */
    fun updateRotation() {
        if (rotateAnimation != null && playButton != null && headsetIcon != null && headsetIcon!!.visibility == View.VISIBLE) {
            // status 1: playing
            if (playButton.status == 1) {
                rotateAnimation!!.reset()
                headsetIcon!!.startAnimation(rotateAnimation)
            } else {
                rotateAnimation!!.cancel()
            }
        }
    }

    override fun close() {
        // Removing the pending hideTask keeps retract from running after the panel is closed.
        if (handler != null && hideTask != null) {
            handler!!.removeCallbacks(hideTask)
        }
        if (rotateAnimation != null) {
            rotateAnimation!!.cancel()
        }

        super.close()
    }
}
