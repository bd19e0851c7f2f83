/*
 * Adapts a GSY player to play a list of on-demand audio programmes, with previous, next and
 * 15-second skip buttons. setProgramBeanList fills programBeanList, and playIdx marks the current
 * entry. The previous and next buttons, completion and errors move playIdx and call
 * startPlayAndUpdateUI, which resets the controls, tells playListener and starts playback.
 * Progress updates turn the skip buttons on or off. updateStartImage also refreshes a media
 * notification whose buttons call back into the player. On audio-focus loss it records whether
 * playback was running, and regaining focus resumes only then.
 */
package com.dravator.basic.rft.widget

import android.app.ActivityManager
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge
import com.dravator.basic.common.utils.DoubleClickUtils
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.core.widget.notification.AudioNotification
import com.dravator.basic.core.widget.notification.AudioNotificationListener
import com.dravator.basic.dao.model.response.rtf.VodProgramBean
import com.dravator.basic.rft.R
import com.dravator.gsyplayer.LiveGSYVideoPlayer

class RadioDetailPlayer : StandardGSYVideoPlayer {
    interface PlayListener {
        fun onProgramSelected(program: VodProgramBean)
    }

    /**
     * These four controls are found in init(context) and stay null if the layout lacks them, so
     * every use is guarded with ?.let.
     */
    private var ivPre: ImageView? = null
    private var ivNext: ImageView? = null
    private var ivFastForward: ImageView? = null
    private var ivFastRewind: ImageView? = null
    private var mNotify: AudioNotification? = null // 媒体控制通知栏
    private val programBeanList: MutableList<VodProgramBean>
    var playIdx: Int = 0
    var playListener: PlayListener? = null
    /**
     * True unless playback was paused when focus was lost. It starts true, so a focus gain before
     * any loss still resumes.
     */
    private var isLossFocusPause = true // 标记失去焦点时是不是播放状态，获得焦点时是否需要继续播放

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    init {
        this.programBeanList = ArrayList<VodProgramBean>()
    }

    /**
     * Sets progress to 0, dims all four controls and routes their clicks to onClick. The skip
     * buttons stay unclickable until setProgressAndTime enables them.
     */
    private fun resetUI() {
        setTextAndProgress(0)
        ivPre?.let {
            it.setImageAlpha(80)
            it.setOnClickListener(this@RadioDetailPlayer)
        }
        ivNext?.let {
            it.setImageAlpha(80)
            it.setOnClickListener(this@RadioDetailPlayer)
        }
        ivFastForward?.let {
            it.setImageAlpha(80)
            it.setOnClickListener(this@RadioDetailPlayer)
            it.setClickable(false)
        }
        ivFastRewind?.let {
            it.setImageAlpha(80)
            it.setOnClickListener(this@RadioDetailPlayer)
            it.setClickable(false)
        }
    }

    /**
     * 开始播放第idx个
     */
    private fun startPlayAndUpdateUI(idx: Int) {
        // Controls are reset first, then the arrows are lit for the new index, the listener hears
        // of the programme, and start is pressed 50 ms after setUp.
        resetUI()
        updatePreNextBtn(idx)
        val bean: VodProgramBean = programBeanList.get(idx)
        if (playListener != null) {
            playListener!!.onProgramSelected(bean)
        }
        setUp(bean.getPlayUrl(), true, "")
        postDelayed({ getStartButton().performClick() }, 50)
    }

    private fun updatePreNextBtn(idx: Int) {
        // Alpha 255 lights an arrow and 80 dims it, but clicks stay possible. With 3 programmes,
        // idx 0 dims only previous and idx 2 dims only next.
        val hasPre = idx != 0
        val hasNext = idx < (programBeanList.size - 1)
        ivPre?.let {
            it.setImageAlpha(if (hasPre) 255 else 80)
        }
        ivNext?.let {
            it.setImageAlpha(if (hasNext) 255 else 80)
        }
    }

    fun setPlayListener1(listener: PlayListener) {
        this.playListener = listener
    }

    override fun getGSYVideoManager(): GSYVideoViewBridge {
        // The shared manager is given the application context each time it is fetched.
        GSYVideoManager.instance().initContext(getContext().applicationContext)
        return GSYVideoManager.instance()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_rtf_radio_contral
    }

    /**
     * Null when playIdx is outside the list, such as with an empty list or index 3 in a list of 3.
     */
    val playId: String? get() {
        if (this.playIdx < 0 || this.playIdx >= programBeanList.size) {
            return null
        }
        return programBeanList.get(this.playIdx).getId()
    }

    fun getProgressBar(): SeekBar {
        return mProgressBar
    }

    /**
     * Replaces the list in place and re-lights the arrows for the current playIdx, which this
     * method leaves unchanged.
     */
    fun setProgramBeanList(vods: List<VodProgramBean>) {
        this.programBeanList.clear()
        this.programBeanList.addAll(vods)
        updatePreNextBtn(this.playIdx)
    }

    override fun init(context: Context) {
        super.init(context)
        // Any audio player registered with XYVideoManager is released and cleared before this
        // player sets up its controls.
        if (XYVideoManager.instance().getAudioPlayer() != null) {
            XYVideoManager.instance().getAudioPlayer().releaseVideos()
            XYVideoManager.instance().setAudioPlayer(null)
        }
        // Not releasing on focus loss is what lets onGankAudio resume playback later.
        setReleaseWhenLossAudio(false)

        ivPre = findViewById(R.id.start_pre)
        ivNext = findViewById(R.id.start_next)
        ivFastForward = findViewById(R.id.iv_fast_forward_15)
        ivFastRewind = findViewById(R.id.iv_fast_rewind_15)
        resetUI()
    }

    override fun onAutoCompletion() {
        // 播放完成
        super.onAutoCompletion()

        //自动加载下一个
        ivNext?.performClick()
    }

    override fun onClick(v: View) {
        super.onClick(v)

        //防止双击
        if (DoubleClickUtils.isFastClickById(v.id)) {
            return
        }
        // Previous and next do nothing at the list ends. Otherwise playIdx moves by one and that
        // entry starts.
        if (R.id.start_pre == v.id) {
            if (this.playIdx <= 0) {
            } else {
                this.playIdx--
                startPlayAndUpdateUI(this.playIdx)
            }
        } else if (R.id.start_next == v.id) {
            if (this.playIdx >= programBeanList.size - 1) {
            } else {
                this.playIdx++
                startPlayAndUpdateUI(this.playIdx)
            }
        } else if (R.id.iv_fast_rewind_15 == v.id) {
            if (isInPlayingState() || getCurrentState() == CURRENT_STATE_AUTO_COMPLETE) {
                // Rewind steps back 15000 ms with a floor of 1, so from 9000 it seeks to 1. Unlike
                // forward, it also works after completion.
                var progress = getGSYVideoManager().getCurrentPosition() - 15000
                if (progress < 0) {
                    progress = 1
                }
                seekTo(progress)
            }
        } else if (R.id.iv_fast_forward_15 == v.id) {
            if (isInPlayingState()) {
                // Forward adds 15000 ms but is capped at the duration: 50000 with a 60000 duration
                // seeks to 60000.
                var progress = getGSYVideoManager().getCurrentPosition() + 15000
                val duration = duration
                if (progress > duration) progress = duration
                seekTo(progress)
            }
        }
    }

    override fun onError(what: Int, extra: Int) {
        super.onError(what, extra)

        //自动加载下一个
        ivNext?.performClick()
    }

    override fun setProgressAndTime(
        progress: Long,
        secProgress: Long,
        currentTime: Long,
        totalTime: Long,
        seekProgress: Boolean
    ) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, seekProgress)
        // At position 0 only forward is enabled, at the end neither is enabled, and anywhere else
        // both are. Alpha and clickability always change together.
        if (currentTime == 0L) {
            ivFastRewind?.let {
                it.setImageAlpha(80)
                it.setClickable(false)
            }
            ivFastForward?.let {
                it.setImageAlpha(255)
                it.setClickable(true)
            }
        } else if (currentTime == totalTime) {
            ivFastRewind?.let {
                it.setImageAlpha(80)
                it.setClickable(false)
            }
            ivFastForward?.let {
                it.setImageAlpha(80)
                it.setClickable(false)
            }
        } else {
            ivFastRewind?.let {
                it.setImageAlpha(255)
                it.setClickable(true)
            }
            ivFastForward?.let {
                it.setImageAlpha(255)
                it.setClickable(true)
            }
        }
    }

    override fun startPrepare() {
        super.startPrepare()
        // The tag is set after super.startPrepare.
        getGSYVideoManager().setPlayTag("RadioDetailPlayer")
    }

    /**
     * Empty, so the base class version does not run for this player.
     */
    override fun hideAllWidget() {
    }

    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            // Playing shows the stop image. Every other state, errors included, shows the pause
            // image.
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> {
                    imageView.setImageResource(R.drawable.video_vertical_stop)
                }

                CURRENT_STATE_ERROR -> {
                    imageView.setImageResource(R.drawable.ic_pause)
                }

                else -> {
                    imageView.setImageResource(R.drawable.ic_pause)
                }
            }
        }
        // The notification is created once and reshown on each start-image update with the current
        // programme's title, cover and playing state.
        val bean = programBeanList.get(playIdx)
        if (mNotify == null) mNotify = AudioNotification(mContext, notificationListener)
        mNotify?.show(
            mCurrentState == CURRENT_STATE_PLAYING,
            false,
            false,
            bean.title,
            bean.coverImg_s
        )
    }

    /**
     * Empty overrides keep the base class from changing secondary progress or view visibility.
     */
    override fun setSecondaryProgress(secProgress: Long) {
    }

    override fun setViewShowState(view: View?, visibility: Int) {
    }

    override fun onGankAudio() {
        // Resumes only if playback was running at focus loss and the app is in the foreground.
        if (isLossFocusPause) {
            if ((getContext() != null
                        && LiveGSYVideoPlayer.isAppForeground(
                    getContext()
                ))
            ) {
                GSYVideoManager.onResume()
            }
        }
    }

    override fun onLossAudio() {
        // Recorded before calling super, which may change the current state.
        isLossFocusPause = getCurrentState() != CURRENT_STATE_PAUSE
        super.onLossAudio()
    }

    override fun onLossTransientAudio() {
        isLossFocusPause = getCurrentState() != CURRENT_STATE_PAUSE
        super.onLossTransientAudio()
    }

    override fun release() {
        super.release()
        // The notification is cancelled and dropped, so the next updateStartImage builds a new
        // one.
        if (mNotify != null) {
            mNotify!!.cancel()
            mNotify = null
        }
    }

    private val notificationListener: AudioNotificationListener =
        object : AudioNotificationListener {
            override fun playOrPause() {
                // Play/pause from the notification acts like a tap on the start icon.
                clickStartIcon()
            }

            override fun prev() {
            }

            override fun next() {
            }

            override fun detail() {
                //回到应用
                val am: ActivityManager =
                    mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // Checks up to 100 running tasks and brings to the front the first one whose top
                // activity belongs to this package.
                for (task: ActivityManager.RunningTaskInfo in am.getRunningTasks(100)) {
                    if (task.topActivity!!.packageName == mContext.getPackageName()) {
                        am.moveTaskToFront(task.id, 0)
                        break
                    }
                }
            }

            override fun close() {
                // Closing the notification releases the player, and release also cancels the
                // notification.
                release()
            }
        }

    fun restartTimerTask() {
        // Lets outside code restart the base class progress timer.
        startProgressTimer()
    }
}
