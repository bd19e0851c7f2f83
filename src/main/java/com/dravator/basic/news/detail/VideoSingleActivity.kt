/*
 * Plays one video full screen for the route "/news/videoSingleDetail". initData binds the views,
 * injects the routed fields and then configures and starts the player, in that order, because
 * initVideo reads videoUrl, videoImg and showSmall. Playback state lives in XYVideoManager and
 * BusinessStateManager, which other screens share. A matching lastVideoUrl resumes from the saved
 * position, and the small-window button passes the current position to a floating player before
 * finishing. The lifecycle callbacks pause, resume and release that shared player.
 */
package com.dravator.basic.news.detail

import com.dravator.basic.dao.presenter.BasePresenter
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.dravator.basic.common.utils.DisplayUtil
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.Utils
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.PermissionsUtils
import com.dravator.basic.core.widget.floatUtil.FloatWindow
import com.dravator.basic.core.widget.media.FloatPlayerView
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.launch.BusinessStateManager
import com.dravator.basic.news.R

@Route(path = "/news/videoSingleDetail")
class VideoSingleActivity : BaseActivity<BasePresenter<*>>() {

    /**
     * Filled by ARouter.inject from the "videoUrl" extra; if it stays empty, initVideo shows a
     * toast and skips all player setup.
     */
    @Autowired
    @JvmField
    var videoUrl = ""

    @Autowired
    @JvmField
    var videoImg = ""

    /**
     * Passed to setShowSmall and stays false unless the Intent carries "showSmall".
     */
    @Autowired
    @JvmField
    var showSmall = false

    private lateinit var videoPlayer: XYVideoPlayer
    private lateinit var mIvBack: View

    private fun bindView(rootView: View){
        videoPlayer = rootView.findViewById(R.id.video_view)
        mIvBack = rootView.findViewById(R.id.iv_back)
        mIvBack.setOnClickListener { view -> myClick(view) }
    }

    private fun initVideo() {
        if (TextUtils.isEmpty(videoUrl)) {
            HToast.showResToast(R.string.invalid_video_url)
            return
        }
        videoPlayer.setShowSmall(showSmall)
        // With no image, the video URL itself is used for the cover; for example, videoImg ""
        // gives loadCoverImage(videoUrl, default drawable).
        videoPlayer.loadCoverImage(if(TextUtils.isEmpty(videoImg)) videoUrl else videoImg, R.drawable.vc_default_image_16_9)
        videoPlayer.setPlayButtonPosition(1)

        videoPlayer.setUpLazy(videoUrl, true, null, null, null)
        videoPlayer.backButton.visibility = View.GONE
        //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏
        videoPlayer.isAutoFullWithSize = true
        videoPlayer.setShowPauseCover(true)
        //音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(false)
        //全屏动画
        videoPlayer.setShowFullAnimation(false)
        //可以拖动
        videoPlayer.setIsTouchWiget(true)

        // The saved position is reused only for the same URL; any other URL starts from the
        // beginning.
        if (videoUrl == BusinessStateManager.lastVideoUrl) {
            videoPlayer.setSeekOnStart(BusinessStateManager.lastVideoPosition)//首次播放快进到上次播放时间
        }
        videoPlayer.startPlayLogic()
        // Both automatic completion and leaving full screen finish the activity; completion first
        // exits full screen if it is still active.
        videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack(){
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                //退出全屏
                if (videoPlayer.isIfCurrentIsFullscreen) {
                    videoPlayer.onBackFullscreen()
                }
                this@VideoSingleActivity.finish()
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                super.onQuitFullscreen(url, *objects)
                this@VideoSingleActivity.finish()
            }
        })

        videoPlayer.getmIvShowSmall().setOnClickListener(object: View.OnClickListener{

            override fun onClick(v: View?) {
                // Without float-window permission, the click does nothing.
                if(PermissionsUtils.checkFloatVideoPermission(videoPlayer.context)){
                    XYVideoManager.releaseAllVideos()
                    val floatPlayerView = FloatPlayerView(Utils.getAppContext())
                    // The URL is recorded in shared state before the floating player takes over
                    // playback.
                    BusinessStateManager.floatVideoUrl = videoUrl
                    floatPlayerView.setUrl(videoUrl, videoUrl, 1000, "", videoPlayer.gsyVideoManager.getCurrentPosition())

                    FloatWindow
                        .with(Utils.getAppContext()).run {
                            view = floatPlayerView
                            width = DisplayUtil.dp2px(224f)
                            height = DisplayUtil.dp2px(126f)
                            // x = screen width − 224dp puts the 224dp-wide window flush with the
                            // right edge; on a 1080px screen at 3x density, x = 1080 − 672 = 408.
                            // y = screen height − 226dp leaves 100dp below the 126dp-high window.
                            x = DisplayUtil.getScreenWidth(Utils.getAppContext()) - DisplayUtil.dp2px(
                                        224f
                            )
                            y = DisplayUtil.getScreenHeight(Utils.getAppContext()) - DisplayUtil.dp2px(226f)
                            moveType = 2
                            enableAnimation = false
                            filterClasses = arrayOf()
                            build()
                        }
                    FloatWindow.get().hide()
                    this@VideoSingleActivity.finish()
                }
            }
        })
    }

    fun myClick(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun fullScreen(): Boolean {
        return true
    }

    override fun getContentView(): Int {
        return R.layout.activity_video_single
    }

    override fun initData() {
        bindView(rootView)
        ARouter.getInstance().inject(this);
        initVideo()
    }

    override fun onBackPressed() {
        // When a window-level full screen is open, back only closes it and the activity stays.
        if (XYVideoManager.backFromWindowFull(this)) {
            return
        }
        XYVideoManager.releaseAllVideos()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared player is released only when no floating window is showing, so a video handed
        // to the float window keeps playing.
        if(!FloatWindow.isShowing()){
            XYVideoManager.releaseAllVideos()
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initData()
    }

    override fun onPause() {
        super.onPause()
        XYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only on Wi-Fi; on other networks it stays paused after returning.
        if(CommonUtil.isWifiConnected(context)){
            XYVideoManager.onResume()
        }
    }

}
