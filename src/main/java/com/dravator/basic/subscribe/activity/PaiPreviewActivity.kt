/*
 * Plays one video with its own overlay controls: play/pause icons, a seek bar with time labels,
 * and a comment bar that hides itself. initData binds views and injects videoPath and coverPath.
 * It then configures the XYVerticalVideoPlayer, starts playback and styles the seek bar.
 * isTouchSeek keeps progress updates and drag seeks from fighting. The handler with its runnable
 * hides the overlay three seconds after the video is prepared. Lifecycle callbacks pause, resume
 * and release the shared video manager.
 */
package com.dravator.basic.subscribe.activity

import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.dravator.basic.common.utils.DisplayUtil
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.core.widget.media.XYVerticalVideoPlayer
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.subscribe.R

@Route(path = "/subscribe/PaiPreviewActivity")
class PaiPreviewActivity : BaseActivity<BasePresenter<*>>(){

    /**
     * True while the user drags the seek bar. Drag progress then seeks the player, and
     * updateVideoProgress stops moving the bar.
     */
    private var isTouchSeek = false

    /**
     * Built with the activity on the main thread, so the posted runnable touches views there;
     * onDestroy clears everything still pending on it.
     */
    var handler = Handler()
    @JvmField
    @Autowired(name = "videoPath")
    var videoPath: String? = null

    @JvmField
    @Autowired(name = "coverPath")
    var coverPath: String? = null

    private lateinit var ll_detail_comment: LinearLayout
    private lateinit var iv_p_state_big: ImageView
    private lateinit var leftBtn: ImageView
    private lateinit var videoBtn: ImageView
    private lateinit var videoPlayer: XYVerticalVideoPlayer
    private lateinit var video_seekBar: SeekBar
    private lateinit var currentTime: TextView
    private lateinit var toalTime: TextView
    private lateinit var mLeftBtn: View
    private lateinit var mIvPState: View
    private lateinit var mIvPStateBig: View

    /**
     * left_btn, iv_p_state and iv_p_state_big are looked up again as plain Views. Each one gets a
     * PaiPreviewClickListener with its own code: 0, 1 or 2.
     */
    private fun bindView(view: View) {
        videoPlayer = view.findViewById(R.id.video_view)
        ll_detail_comment = view.findViewById(R.id.ll_detail_comment)
        iv_p_state_big = view.findViewById(R.id.iv_p_state_big)
        leftBtn = view.findViewById(R.id.left_btn)
        video_seekBar = view.findViewById(R.id.video_seekBar)
        videoBtn = view.findViewById(R.id.iv_p_state)
        currentTime = view.findViewById(R.id.tv_p_current_time)
        toalTime = view.findViewById(R.id.tv_p_total_time)

        mLeftBtn = view.findViewById(R.id.left_btn)
        mIvPState = view.findViewById(R.id.iv_p_state)
        mIvPStateBig = view.findViewById(R.id.iv_p_state_big)
        mLeftBtn.setOnClickListener(PaiPreviewClickListener(this,0))
        mIvPState.setOnClickListener(PaiPreviewClickListener(this,1))
        mIvPStateBig.setOnClickListener(PaiPreviewClickListener(this,2))
    }
    /**
     * Hides the comment bar and the big play icon. It is posted 3000ms after onPrepared and
     * cancelled by a tap.
     */
    var runnable = Runnable {
        ll_detail_comment.visibility = View.GONE
        iv_p_state_big.visibility = View.GONE
    }

    /**
     * Turns milliseconds into a clock string, dropping the sub-second part and showing hours only
     * when non-zero. E.g. 65,000 gives 65s → "01:05"; 3,725,000 gives 3725s → 1h 2m 5s →
     * "01:02:05".
     */
    private fun generateTime(time: Long): String {
        val totalSeconds = (time / 1000).toInt()
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    private fun initVideoInfo() {
        // Both icons start as the stop image because startPlayLogic, at the end of this method,
        // begins playback at once.
        videoBtn.setImageResource(R.drawable.video_vertical_stop)

        iv_p_state_big.setImageResource(R.drawable.video_vertical_stop)

        // The player's start button is hidden but still used: the custom icons and the seek bar
        // call performClick on it to toggle playback.
        videoPlayer.startButton.visibility = View.GONE
        videoPlayer.setTouchCallBack(object : XYVerticalVideoPlayer.TouchCallBack {
            override fun setTouch(ev: MotionEvent) {
                // On finger lift, both icons are matched to the real play state, the pending hide
                // is cancelled and the overlay is shown. Nothing reposts the hide here, so the
                // overlay then stays visible.
                if (ev.action == MotionEvent.ACTION_UP) {
                    if (videoPlayer.gsyVideoManager.isPlaying) {
                        videoBtn.setImageResource(R.drawable.video_vertical_stop)

                        iv_p_state_big.setImageResource(R.drawable.video_vertical_stop)
                    } else {
                        videoBtn.setImageResource(R.drawable.video_vertical_start)

                        iv_p_state_big.setImageResource(R.drawable.video_vertical_start)
                    }
                    handler.removeCallbacks(runnable)
                    ll_detail_comment.visibility = View.VISIBLE
                    iv_p_state_big.visibility = View.VISIBLE
                }
            }

            override fun setIsPayStyle() {
                ll_detail_comment.visibility = View.GONE
                iv_p_state_big.visibility = View.GONE
            }
        })
        videoPlayer.setVideoAllCallBack(object : VideoAllCallBack {
            override fun onComplete(url: String?, vararg objects: Any?) {
            }

            override fun onStartPrepared(url: String?, vararg objects: Any?) {
            }

            override fun onPrepared(url: String?, vararg objects: Any?) {
                // Starts the three-second countdown that hides the overlay once the video is
                // ready.
                handler.postDelayed(runnable, 3000)
            }

            override fun onClickStartIcon(url: String?, vararg objects: Any?) {

            }

            override fun onClickStartError(url: String?, vararg objects: Any?) {
            }

            override fun onClickStop(url: String?, vararg objects: Any?) {

            }

            override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
            }

            override fun onClickResume(url: String?, vararg objects: Any?) {
            }

            override fun onClickResumeFullscreen(
                url: String?,
                vararg objects: Any?
            ) {
            }

            override fun onClickSeekbar(url: String?, vararg objects: Any?) {
            }

            override fun onClickSeekbarFullscreen(
                url: String?,
                vararg objects: Any?
            ) {
            }

            // At the natural end, the icons return to the start image, the bar rewinds to 0 and
            // the overlay reappears.
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                videoBtn.setImageResource(R.drawable.video_vertical_start)

                iv_p_state_big.setImageResource(R.drawable.video_vertical_start)
                video_seekBar.progress = 0
                ll_detail_comment.visibility = View.VISIBLE
                iv_p_state_big.visibility = View.VISIBLE
            }

            override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
            }

            override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
            }

            override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
            }

            override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
            }

            override fun onTouchScreenSeekPosition(
                url: String?,
                vararg objects: Any?
            ) {
            }

            override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
            }

            override fun onClickStartThumb(url: String?, vararg objects: Any?) {
            }

            override fun onClickBlank(url: String?, vararg objects: Any?) {
            }

            override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
            }
        })
        videoPlayer.setVideoProgressListener(MultiActionListener(5, this))

        video_seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only drags seek; progress set by updateVideoProgress arrives with isTouchSeek
                // false and is ignored. Units are milliseconds, e.g. dragging to 30000 seeks to
                // half a minute and shows "00:30".
                if (isTouchSeek) {
                    videoPlayer.seekTo(progress.toLong())
                    currentTime.text = generateTime(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isTouchSeek = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isTouchSeek = false
                // Releasing the thumb resumes a paused video through the hidden start button, and
                // the stop image is shown in either case.
                if (!videoPlayer.gsyVideoManager.isPlaying) {
                    videoPlayer.startButton.performClick()
                }
                videoBtn.setImageResource(R.drawable.video_vertical_stop)

                iv_p_state_big.setImageResource(R.drawable.video_vertical_stop)
            }

        })

        videoPlayer.loadCoverImage(coverPath, R.drawable.vc_default_image_9_16)
        // cacheWithPlay is true here, matching the ProxyCacheManager set through CacheFactory in
        // onCreate; videoPath also serves as the play tag.
        videoPlayer.setUpLazy(videoPath, true, null, null, null)

        videoPlayer.setPlayTag(videoPath)
        videoPlayer.backButton.visibility = View.GONE

        //设置全屏按键功能
        videoPlayer.fullscreenButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens fullscreen without the action bar and with the status bar kept.
                videoPlayer.startWindowFullscreen(context, false, true)
            }

        })
        videoPlayer.hideProgressView()
        videoPlayer.setAutoFullWithSize(true)
        videoPlayer.setShowPauseCover(true)
        videoPlayer.setReleaseWhenLossAudio(false)
        videoPlayer.setShowFullAnimation(false)
        videoPlayer.setIsTouchWiget(false)
        videoPlayer.startPlayLogic()
        videoPlayer.tvTotalTime.visibility = View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun updateVideoProgress(
            activity: PaiPreviewActivity,
            first: Long,
            second: Long,
            current: Long,
            total: Long
        ) {
            activity.toalTime.text = activity.generateTime(total)
            activity.currentTime.text = activity.generateTime(current)
            if (!activity.isTouchSeek) {
                activity.video_seekBar.max = total.toInt()
                activity.video_seekBar.progress = current.toInt()
            }
        }

        /**
         * The three click handlers forward to onViewClicked, which tells them apart by view id.
         */
        @JvmStatic
        fun handleLeftBackClick(activity: PaiPreviewActivity, view: View){
            activity.onViewClicked(view)
        }

        @JvmStatic
        fun handleVideoBtnClick(activity: PaiPreviewActivity, view: View){
            activity.onViewClicked(view)
        }

        @JvmStatic
        fun handleIvPStateBigClick(activity: PaiPreviewActivity, view: View){
            activity.onViewClicked(view)
        }
    }

    /**
     * The back button calls onBackPressed. Either play icon first sets both icons to the state
     * playback is about to enter, then clicks the hidden start button to toggle it. E.g. while
     * paused, a tap shows the stop image and resumes.
     */
    private fun onViewClicked(view: View) {
        when (view.id) {
            R.id.left_btn -> {
                onBackPressed()
            }
            R.id.iv_p_state, R.id.iv_p_state_big -> {
                if (!videoPlayer.gsyVideoManager.isPlaying) {
                    videoBtn.setImageResource(R.drawable.video_vertical_stop)

                    iv_p_state_big.setImageResource(R.drawable.video_vertical_stop)
                } else {
                    videoBtn.setImageResource(R.drawable.video_vertical_start)

                    iv_p_state_big.setImageResource(R.drawable.video_vertical_start)
                }
                videoPlayer.startButton.performClick()
            }
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_pai_preview
    }

    override fun initData() {
        bindView(rootView)
        ARouter.getInstance().inject(this)
        initVideoInfo()
        // Theme code 0 gets the default progress and thumb drawables; any other code gets the red
        // set.
        if(AppThemeInstance.getInstance().themeColorCode == 0){
            video_seekBar.progressDrawable = context.resources.getDrawable(R.drawable.video_seek_progress)
            video_seekBar.thumb = context.resources.getDrawable(R.drawable.simple_player_control_selector_holo_dark)
        }else{
            video_seekBar.progressDrawable = context.resources.getDrawable(R.drawable.red_simple_player_progress_horizontal_holo_dark)
            video_seekBar.thumb = context.resources.getDrawable(R.drawable.shape_red_seekbar_btn)
        }
        try{
            //得到这个SeekBar的class
            val ProgressBarClass: Class<*> = video_seekBar.javaClass
            // Walks two levels up from the seek bar's runtime class. For a plain SeekBar that is
            // SeekBar → AbsSeekBar → ProgressBar, where mMaxHeight and mMinHeight are declared.
            // For any other class the lookup throws and is caught below.
            val superClass = ProgressBarClass.superclass.superclass

            //获取得到mMaxHeight，并重新设置值
            val mMaxWidth = superClass.getDeclaredField("mMaxHeight")
            mMaxWidth.isAccessible = true
            // Setting both the max and min height to 2dp fixes the track at that thickness.
            mMaxWidth[video_seekBar] =
                DisplayUtil.dp2px(2f)

            //获取得到mMinHeight，并重新设置值
            val mMinWidth = superClass.getDeclaredField("mMinHeight")
            mMinWidth.isAccessible = true
            mMinWidth[video_seekBar] =
                DisplayUtil.dp2px(2f)
        }catch (e: Exception) {
            // A reflection failure is only logged, and the bar keeps its layout heights.
            e.printStackTrace()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the proxy cache manager globally; it backs the cache-while-playing flag passed to
        // setUpLazy.
        CacheFactory.setCacheManager(ProxyCacheManager::class.java)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player in the shared manager and drops the pending hide, so the runnable
        // cannot touch views after destruction; the presenter is destroyed once and nulled.
        XYVideoManager.releaseAllVideos()
        handler.removeCallbacksAndMessages(null)
        presenter?.run {
            destroy()
            presenter = null
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared manager whenever the screen leaves the foreground.
        XYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes only on Wi-Fi; on other networks the video stays paused after returning.
        if (CommonUtil.isWifiConnected(context)) {
            XYVideoManager.onResume()
        }
    }
}
