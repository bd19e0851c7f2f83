/*
 * A radio-style player view built on StandardGSYVideoPlayer that plays a list of RTFLiveBean items
 * one at a time, chosen by playIdx. setLiveBeanList fills the list. The prev/next buttons,
 * playback errors and auto-completion move the index through playPrevRadio/playNextRadio, and
 * startPlayAndUpdateUI then sets up the new URL and presses start. updateStartImage is where each
 * state change goes out to the PlayListener, a lazily created AudioNotification and the
 * OnFloatPlayListener. The audio-focus overrides share isLossFocusPause, so playback resumes on
 * regain only if it was running when focus was lost.
 */
package com.dravator.basic.core.widget.media

import android.app.ActivityManager
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge
import com.dravator.basic.common.utils.DoubleClickUtils
import com.dravator.basic.common.utils.FastClickUtil
import com.dravator.basic.core.R
import com.dravator.basic.core.widget.notification.AudioNotification
import com.dravator.basic.core.widget.notification.AudioNotificationListener
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean
import com.dravator.gsyplayer.LiveGSYVideoPlayer
import java.io.File

class BroadcastDetailPlayer : StandardGSYVideoPlayer {

    /**
     * The detail action scans up to 100 running tasks and moves to the front the first one whose
     * top activity is in this app's package. prev and next do nothing here.
     */
    private val notificationListener = object : AudioNotificationListener {
        override fun detail() {
            val atyManager = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (i in atyManager.getRunningTasks(100)) {
                if (i.topActivity!!.packageName == mContext.packageName) {
                    atyManager.moveTaskToFront(i.id, 0)
                    break
                }
            }
        }

        override fun playOrPause() {
            clickStartIcon()
        }

        override fun prev() {

        }

        override fun next() {

        }

        // run returns Unit, so release() runs only when no float listener is set; otherwise the
        // listener's onClose takes over.
        override fun close() {
            mFloatPlayListener?.run {
                onClose()
            } ?: release()
        }

    }

    private var mNotify: AudioNotification? = null

    private var ivPre: ImageView? = null
    private var ivNext: ImageView? = null
    /**
     * This is public and not range-checked when set, so getLiveBean guards against out-of-range
     * values.
     */
    var playIdx = 0
    private var mFloatPlayListener: OnFloatPlayListener? = null
    private val liveBeanList = ArrayList<RTFLiveBean>()
    private var videoManager: XYVideoManager? = null

    var playListener: PlayListener? = null

    /**
     * True when focus was lost while not paused, meaning a later focus gain should resume
     * playback.
     */
    private var isLossFocusPause = true

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId() = R.layout.layout_rtf_broadcast_contral

    fun enablePrev() = playIdx > 0

    /**
     * With 3 beans, index 1 gives true and index 2 gives false; an empty list always gives false.
     */
    fun enableNext() =
        if (liveBeanList.isEmpty()) false else playIdx < liveBeanList.size - 1

    fun setFloatPlayListener(listener: OnFloatPlayListener?) {
        mFloatPlayListener = listener
    }

    /**
     * playIdx is kept as it is, so only the button alpha reflects the new list size.
     */
    fun setLiveBeanList(list: List<RTFLiveBean>) {
        liveBeanList.clear()
        liveBeanList.addAll(list)
        updatePreNextBtn(playIdx)
    }

    val playTitle: String?
        get() = mTitle

    fun getLiveBean() = if (playIdx < 0 || playIdx >= liveBeanList.size) {
        null
    } else {
        liveBeanList[playIdx]
    }

    override fun init(context: Context) {
        super.init(context)
        // release an audio player still held by the shared manager
        if (XYVideoManager.instance().audioPlayer != null) {
            XYVideoManager.instance().audioPlayer.releaseVideos()
            XYVideoManager.instance().audioPlayer = null
        }
        // The player is kept rather than released on focus loss, so onGankAudio can resume it
        // later.
        setReleaseWhenLossAudio(false)
        ivPre = findViewById(R.id.start_pre)
        ivNext = findViewById(R.id.start_next)
        resetUI()
    }

    override fun onError(what: Int, extra: Int) {
        super.onError(what, extra)
        // Skips to the next item by simulating a tap, which passes through both click throttles;
        // at the last item nothing happens.
        ivNext?.performClick()
    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()
        ivNext?.performClick()
    }

    override fun onPrepared() {
        super.onPrepared()
    }

    override fun onVideoPause() {
        super.onVideoPause()
    }

    override fun onVideoResume() {
        super.onVideoResume()
    }

    override fun onLossAudio() {
        isLossFocusPause = currentState != CURRENT_STATE_PAUSE
        super.onLossAudio()
    }

    /**
     * super is not called. Playback resumes only if it was running before the loss and the app is
     * in the foreground.
     */
    override fun onGankAudio() {
        if (isLossFocusPause) {
            if (context != null && LiveGSYVideoPlayer.isAppForeground(context)) {
                GSYVideoManager.onResume()
            }
        }
    }

    override fun onLossTransientAudio() {
        isLossFocusPause = currentState != CURRENT_STATE_PAUSE
        super.onLossTransientAudio()
    }

    /**
     * These no-op overrides stop the base class from toggling widget visibility or secondary
     * progress.
     */
    override fun setViewShowState(view: View?, visibility: Int) {}
    override fun setSecondaryProgress(secProgress: Long) {}
    override fun hideAllWidget() {}
    override fun startPrepare() {
        super.startPrepare()
        gsyVideoManager.setPlayTag("BroadcastDetailPlayer")
    }

    /**
     * Only the playing state shows the stop drawable; every other state shows ic_pause.
     */
    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            val stateLocal = mCurrentState
            when (stateLocal) {
                CURRENT_STATE_PLAYING -> {
                    imageView.setImageResource(R.drawable.video_vertical_stop)
                }
                CURRENT_STATE_ERROR, CURRENT_STATE_NORMAL -> {
                    imageView.setImageResource(R.drawable.ic_pause)
                }
                CURRENT_STATE_AUTO_COMPLETE -> {
                    imageView.setImageResource(R.drawable.ic_pause)
                }
                else -> {
                    imageView.setImageResource(R.drawable.ic_pause)
                }
            }
        }
        playListener?.updatePlayState()

        // Without a valid current bean, the notification and float listener are not updated.
        val bean = getLiveBean() ?: return

        // Created once and reused until release() cancels it.
        if (mNotify == null) {
            mNotify = AudioNotification(mContext, notificationListener)
        }
        mNotify?.show(
            mCurrentState == CURRENT_STATE_PLAYING,
            false,
            false,
            bean.channelName,
            bean.coverImg
        )

        mFloatPlayListener?.onPlay(
            mCurrentState == CURRENT_STATE_PLAYING,
            false,
            false,
            bean.channelName
        )
    }

    private fun resetUI() {
        setTextAndProgress(0)
        ivPre?.run {
            imageAlpha = 80
            setOnClickListener(this@BroadcastDetailPlayer)
        }
        ivNext?.run {
            imageAlpha = 80
            setOnClickListener(this@BroadcastDetailPlayer)
        }
    }

    fun playNextRadio() {
        // With 3 beans and playIdx 1, this moves to 2; at index 2 nothing happens.
        if (!FastClickUtil.isFastClick() && playIdx < liveBeanList.size - 1) {
            playIdx++
            startPlayAndUpdateUI(playIdx)
        }
    }

    fun playPrevRadio() {
        if (!FastClickUtil.isFastClick() && playIdx >= 1) {
            playIdx--
            startPlayAndUpdateUI(playIdx)
        }
    }

    override fun clickStartIcon() {
        // Resuming from pause goes through startButtonLogic instead of the base toggle.
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            startButtonLogic()
        } else {
            super.clickStartIcon()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        // After the base click handling, a repeated tap on the same id within the throttle window
        // is ignored.
        if (!DoubleClickUtils.isFastClickById(id)) {
            if (id == R.id.start_pre) {
                playPrevRadio()
            } else if (id == R.id.start_next) {
                playNextRadio()
            }
        }
    }

    /**
     * resetUI dims both buttons to 80, then updatePreNextBtn raises the usable ones to 255.
     * position must be a valid index, or the list access throws. The delayed start click lets
     * setUpLazy finish first.
     */
    private fun startPlayAndUpdateUI(position: Int) {
        resetUI()
        updatePreNextBtn(position)
        val bean = liveBeanList[position]
        playListener?.updatePlayData(bean)
        setUpLazy(bean.url, false, null, null, bean.channelName)
        postDelayed({ startButton.performClick() }, 50)
    }

    private fun updatePreNextBtn(position: Int) {
        // Example: with 3 beans, position 0 dims prev, and position 2 dims next.
        val enablePre = position != 0
        val enableNext = position < liveBeanList.size - 1
        ivPre?.imageAlpha = if (enablePre) 255 else 80
        ivNext?.imageAlpha = if (enableNext) 255 else 80
    }

    override fun setUpLazy(
        url: String?,
        cacheWithPlay: Boolean,
        cachePath: File?,
        mapHeadData: Map<String, String>?,
        title: String?
    ): Boolean {
        // The float listener is told playback is on before setup, whatever the real state turns
        // out to be.
        mFloatPlayListener?.onPlay(true, false, false, title)
        return super.setUpLazy(url, cacheWithPlay, cachePath, mapHeadData, title)
    }

    /**
     * An injected XYVideoManager is re-initialised with the application context on each call;
     * otherwise the base manager is used.
     */
    override fun getGSYVideoManager(): GSYVideoViewBridge = videoManager?.run {
        initContext(this@BroadcastDetailPlayer.context.applicationContext)
        videoManager!!
    } ?: super.getGSYVideoManager()

    /**
     * With an injected manager, only its media player is released, and the base releaseVideos is
     * skipped.
     */
    override fun releaseVideos() = videoManager?.run {
        releaseMediaPlayer()
    } ?: super.releaseVideos()

    /**
     * Cancels the notification and clears it, so the next updateStartImage builds a new one.
     */
    override fun release() {
        super.release()
        mNotify?.run {
            cancel()
            mNotify = null
        }
    }

    fun setVideoManager(videoManager: XYVideoManager) {
        this.videoManager = videoManager
    }

    fun setPlayListener1(playListener: PlayListener?) {
        this.playListener = playListener
    }

    interface PlayListener {
        fun updatePlayData(bean: RTFLiveBean)

        fun updatePlayState()
    }

    interface OnFloatPlayListener {
        fun onPlay(isPlaying: Boolean, scaleSmall: Boolean, isFloat: Boolean, title: String?)

        fun onClose()
    }

    /**
     * Restarts the base progress timer.
     */
    fun restartTimerTask() {
        startProgressTimer()
    }
}
