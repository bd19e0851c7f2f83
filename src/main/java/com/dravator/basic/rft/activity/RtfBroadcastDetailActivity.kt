/*
 * Shows the detail screen for a live radio broadcast and plays it through one shared
 * BroadcastDetailPlayer. initWidget takes the player from BroadcastDetailPlayerInstance, moves it
 * into flPlayer and registers this activity as its PlayListener. initData then loads the broadcast
 * list and starts the entry that matches the intent's RTFLiveBean. After that, the player calls
 * updatePlayData and updatePlayState, which refresh the title, cover and state text. A vertical
 * drag on the blurred background changes the media volume, and share URLs are fetched on demand
 * and written back onto the bean.
 */
package com.dravator.basic.rft.activity

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.FastBlurTransformation
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.common.widget.extend.hide
import com.dravator.basic.common.widget.extend.show
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.core.widget.floatView.BroadcastDetailPlayerInstance
import com.dravator.basic.core.widget.media.BroadcastDetailPlayer
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.rft.LiveListParams
import com.dravator.basic.dao.model.params.rft.RTFLiveInfoParams
import com.dravator.basic.dao.model.response.rtf.LiveListResult
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult
import com.dravator.basic.dao.services.RTFService
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.rft.R
import com.dravator.basic.rft.databinding.ActivityRftBroadcastDetailBinding
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.math.abs

@Route(path = "/rft/RtfBroadcastDetailActivity")
class RtfBroadcastDetailActivity : BaseViewBindingActivity<ActivityRftBroadcastDetailBinding>(),
    BroadcastDetailPlayer.PlayListener {
    /**
     * Reads the "RTFLiveBean" parcelable extra on first access; the value is null when the extra
     * is missing, so every use goes through a safe call.
     */
    private val liveBeanDelegate = lazy {
        intent?.getParcelableExtra<RTFLiveBean>("RTFLiveBean")
    }
    private val liveBean by liveBeanDelegate
    private var audioManager: AudioManager? = null
    /**
     * Borrowed from BroadcastDetailPlayerInstance rather than created here, so it is attached in
     * initWidget and detached again in onDestroy.
     */
    private var audioPlayer: BroadcastDetailPlayer? = null

    override fun fullScreen(): Boolean {
        return true
    }

    /**
     * requestShareUrl fills in shareUrl on this same bean object, so the intent bean gains its
     * share link without any reassignment.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        liveBean?.run {
            if (TextUtils.isEmpty(shareUrl)) {
                requestShareUrl(this)
            }
        }
        requestLiveList()
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        val binding = viewBinding
        // Pushes the title bar below the status bar, because the screen is drawn full screen.
        binding.flTitleBar.setPadding(0, SystemBarUtils.getStatusBarHeight(context), 0, 0)
        audioPlayer = BroadcastDetailPlayerInstance.getPlayer()
        // Registering as listener is what makes the player drive updatePlayData and
        // updatePlayState for this screen.
        audioPlayer!!.setPlayListener1(this)
        // A View can have only one parent and addView throws if it is still attached, so the
        // shared player is first removed from any previous container.
        var parent = audioPlayer!!.parent
        if (parent is ViewGroup) {
            parent.removeView(audioPlayer)
        }
        binding.flPlayer.addView(audioPlayer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        XYVideoManager.releaseAllMedias()
        binding.ivVideoShare.setOnClickListener {
            // Shares the bean the player currently holds, so the link follows the channel being
            // played; taps do nothing until the player has a bean.
            if (audioPlayer?.getLiveBean() != null) {
                val shareInfo = ShareInfo.getShareInfo(audioPlayer?.getLiveBean())
                ShareUtil.getInstance().showPosterShareSheet(activity, shareInfo, false, true)
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

        binding.ivBlurBg.setOnTouchListener(object : View.OnTouchListener {
            // Anchor of the current drag; both values move forward as volume steps are applied, so
            // each step is measured from the last one.
            private var startX: Float = 0f
            private var startY: Float = 0f

            //返回 true 表示消费这个事件, 返回 false 则不消费, 事件继续向后传递
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                val position: Float
                when (event.action) {
                    //手指按下的时候, 记录按下位置
                    MotionEvent.ACTION_DOWN -> {
                        startX = event.x
                        startY = event.y
                        //消费这个事件
                        return true
                    }

                    //手指拖动的时候
                    MotionEvent.ACTION_MOVE -> {
                        val y = event.y
                        val x = event.x
                        // Positive when the finger moves up, because y decreases upward, so an
                        // upward drag raises the volume.
                        position = startY - y

                        //竖直方向滑动时调节音量, 并禁止外层 ViewPager 滑动
                        if (abs(startX - x) < abs(position)) {
                            val activity1 = activity
                            if (activity1 is RtfRadioVodDetailActivity) {
                                activity1.viewPage?.isUserInputEnabled = false
                            }
                            adjustVolume(position)
                            //更新起始值
                            startY -= (position / 10).toInt() * 10
                            startX = x
                            val volumeView = binding.volumeView
                            volumeView.show()
                            return true
                        }
                        return false
                    }
                    // Lifting or cancelling the gesture turns paging back on, if the host is
                    // RtfRadioVodDetailActivity, and hides the volume overlay.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        val activity1 = activity
                        if (activity1 is RtfRadioVodDetailActivity) {
                            activity1.viewPage?.isUserInputEnabled = true
                        }
                        val volumeView = binding.volumeView
                        volumeView.hide()
                        return true
                    }
                }
                return false
            }
        })
    }

    /**
     * Note that max holds the current volume and max1 the device maximum. Example: current 5,
     * maximum 15 and position 27 give delta 2 and volume 7, so the progress is 7/15*100, which
     * truncates to 46. A position of -34 gives delta -3, since toInt truncates toward zero, and
     * the result is clamped to the range 0..max1.
     */
    private fun adjustVolume(position: Float) {
        if (audioManager == null) {
            //获取系统的音频管理者
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        //获取媒体当前的音量
        val max = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        //获取设备媒体的最大音量
        val max1 = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        //每滑动 10 像素调节一格音量
        var delta = (position / 10).toInt()
        val volume = max + delta
        //边界处理
        val volume2 =
            Math.max(0.0, Math.min(volume.toDouble(), max1.toDouble())).toInt()

        //flags 为 0, 不显示系统音量界面
        audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, volume2, 0)
        //当前音量换算成百分比
        val progress = (volume2.toFloat() / max1 * 100).toInt()
        viewBinding.volumeProgressbar.progress = progress
    }

    /**
     * Detaching the shared player frees it from this view tree, so another screen can add it to
     * its own container.
     */
    override fun onDestroy() {
        super.onDestroy()
        audioPlayer?.run {
            viewBinding.flPlayer.removeView(this)
        }
    }

    /**
     * Calls restartTimerTask only when the player reports a playing state.
     */
    override fun onResume() {
        super.onResume()
        audioPlayer?.run {
            if (this.isInPlayingState) {
                this.restartTimerTask()
            }
        }
    }

    /**
     * Asks for the type 2 broadcast list and handles the result on the main thread, bound to the
     * lifecycle through RxUtils. It picks the entry whose id matches the intent bean, or the first
     * entry if none matches. An empty list, a failed result or an error falls back to showLiveData
     * with the intent bean.
     */
    private fun requestLiveList() {
        val liveListParams = LiveListParams()
        liveListParams.type = 2
        RetrofitManager.getInstance().retrofit.create(RTFService::class.java)
            .requestBroadcastList(liveListParams.mapNotNull)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindLifecycle(context))
            .subscribe(object : Observer<LiveListResult> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(result: LiveListResult) {
                    if (result.isSuccess) {
                        val list = result.list
                        if (!list.isNullOrEmpty()) {
                            val bean = list.find {
                                TextUtils.equals(liveBean?.id, it.id)
                            } ?: list[0]

                            updatePlayData(bean)

                            audioPlayer?.let {
                                // bean was taken from list itself, so this index is never -1.
                                it.playIdx = list.indexOf(bean)
                                it.setLiveBeanList(list)
                                // The URL is set up with channelName as the title, and playback
                                // starts right away.
                                it.setUpLazy(bean.url, false, null, null, bean.channelName)
                                it.startPlayLogic()
                            }
                        } else {
                            showLiveData()
                        }
                    } else {
                        showLiveData()
                    }
                }

                override fun onError(e: Throwable) {
                    showLiveData()
                }
                override fun onComplete() {}
            })
    }

    /**
     * Writes shareUrl onto the given bean only on success. Errors and failed results are ignored,
     * which leaves shareUrl empty, so updatePlayData asks again the next time this bean is shown.
     */
    private fun requestShareUrl(it: RTFLiveBean) {
        val rtfService = RetrofitManager.getInstance().retrofit.create(RTFService::class.java)
        val rtfLiveInfoParams = RTFLiveInfoParams()
        rtfLiveInfoParams.setChannelId(it.id)
        rtfService.requestRTFLiveChannelInfo(rtfLiveInfoParams.mapNotNull)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindLifecycle(context))
            .subscribe(object : Observer<RTFLiveInfoResult> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(result: RTFLiveInfoResult) {
                    if (result.isSuccess) {
                        it.shareUrl = result.shareUrl
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {

                }
            })
    }

    /**
     * Fallback display when no list entry can be played. It uses the intent bean's title and cover
     * with a 16:9 placeholder, plus a blurred copy of the cover in the background, and shows
     * nothing if the intent carried no bean.
     */
    private fun showLiveData() {
        val binding = viewBinding
        liveBean?.run {
            binding.tvTitle.text = this.title
            val builder = ImageLoader.with(context)
            builder.placeholderId = R.drawable.vc_default_image_16_9
            builder.model = this.coverImg
            builder.load(binding.ivImg)
            Glide.with(context)
                .load(this.coverImg).apply(
                    RequestOptions.bitmapTransform(
                        FastBlurTransformation(0.08f, this.coverImg)
                    )
                )
                .into(binding.ivBlurBg)
        }
    }

    /**
     * Called directly from requestLiveList and later by the player through the listener. It shows
     * channelName rather than title and uses a 1:1 placeholder, unlike showLiveData.
     */
    override fun updatePlayData(liveBean: RTFLiveBean) {
        if (TextUtils.isEmpty(liveBean.shareUrl)) {
            requestShareUrl(liveBean)
        }
        val binding = viewBinding
        // The UI update is skipped when context is null, but the share URL request above still
        // runs.
        context?.run {
            binding.tvTitle.text = liveBean.channelName
            val coverImg = liveBean.coverImg

            ImageLoaderUtils.loadBlur(context, binding.ivImg, 0.08f, coverImg, com.dravator.basic.core.R.drawable.vc_default_image_1_1, true)
            Glide.with(context).load(coverImg).apply(
                RequestOptions.bitmapTransform(
                    FastBlurTransformation(0.08f, coverImg)
                )
            ).into(binding.ivBlurBg)
        }
    }

    /**
     * Pause, error and completion all show the paused text; any other state leaves the current
     * text unchanged.
     */
    override fun updatePlayState() {
        when (audioPlayer?.currentState) {
            GSYVideoView.CURRENT_STATE_PAUSE, GSYVideoView.CURRENT_STATE_ERROR, GSYVideoView.CURRENT_STATE_AUTO_COMPLETE -> {
                viewBinding.tvState.text = "暂停";
            }
            GSYVideoView.CURRENT_STATE_PLAYING -> {
                viewBinding.tvState.text = "广播中…";
            }
        }
    }

    override fun isShowFloatWindow(): Boolean {
        return false
    }


}
