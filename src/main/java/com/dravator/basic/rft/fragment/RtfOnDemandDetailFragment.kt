/*
 * Plays an on-demand radio playlist and shows the cover, title and date of the program that is
 * playing. The playlist comes from the fragment arguments, or else from one paged network request.
 * setupPlaylist then passes it to the list dialog and the player, picks the starting program and
 * restores its saved position. Player callbacks keep the dialog's highlighted item in step with
 * the player's playId and write the playback position to a history list in shared preferences.
 * Vertical drags on the blurred background change the music stream volume.
 */
package com.dravator.basic.rft.fragment

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.common.utils.FastBlurTransformation
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.common.widget.extend.hide
import com.dravator.basic.common.widget.extend.show
import com.dravator.basic.core.base.BaseTitleFragment
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent
import com.dravator.basic.dao.model.params.rft.VodProgramListParams
import com.dravator.basic.dao.model.response.rtf.ProgramBean
import com.dravator.basic.dao.model.response.rtf.VodProgramBean
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult
import com.dravator.basic.dao.services.RTFService
import com.dravator.basic.dao.utils.DateUtils
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.rft.R
import com.dravator.basic.rft.activity.RtfRadioVodDetailActivity
import com.dravator.basic.rft.databinding.FragmentRftOnDemandBinding
import com.dravator.basic.rft.widget.OnDemandListDialog
import com.dravator.basic.rft.widget.RadioDetailPlayer
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus

class RtfOnDemandDetailFragment : BaseTitleFragment<FragmentRftOnDemandBinding>(), RadioDetailPlayer.PlayListener {

    /**
     * Null when the arguments carry no "KEY_DATA"; its id scopes the network request and the
     * dialog, and it supplies the fallback title and cover.
     */
    val programInfo by lazy {
        arguments?.getParcelable<ProgramBean>("KEY_DATA")
    }
    /**
     * The program to start with; it also decides whether a saved position may be restored.
     */
    private val programId by lazy { arguments?.getString("vodId") }
    /**
     * When this list is non-empty, initData uses it and makes no network request.
     */
    val cachedPrograms by lazy {
        arguments?.getParcelableArrayList<VodProgramBean>("rtfVodList")
    }
    /**
     * Built on first use, which can be a player callback, and only then. Each time the dialog
     * reports its list as loaded, the player's list is replaced by the dialog adapter's data, so
     * the player's queue follows what the dialog holds.
     */
    private val onDemandListDialog by lazy {
        OnDemandListDialog().apply {
            programId = programInfo?.id
            selectionListener = OnDemandSelectionListener(this@RtfOnDemandDetailFragment, this)
            setOnDemandListener(object : OnDemandListDialog.OnDemandListener {
                override fun onListLoaded() {
                    syncPlayList(this@apply)
                }
            })
        }
    }
    private var audioManager: AudioManager? = null
    var sort = 0
    /**
     * Set by onProgramSelected; saveRadioHistory does nothing while it is null.
     */
    private var currentProgram: VodProgramBean? = null

    /**
     * Keeps the saved position from being applied more than once in the life of this fragment,
     * even if setupPlaylist runs again.
     */
    private var seekRestored = false

    var pageNum: Int = 1
    var pageSize: Int = 50

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Values of zero or below fall back to the defaults, so an argument of rtfPageNum=0
        // becomes page 1.
        pageNum = arguments?.getInt("rtfPageNum", 1)?.takeIf { it > 0 } ?: 1
        pageSize = arguments?.getInt("rtfPageSize", 50)?.takeIf { it > 0 } ?: 50
        sort = arguments?.getInt("rtfSort", 0) ?: 0
        val preList = cachedPrograms
        if (!preList.isNullOrEmpty()) {
            setupPlaylist(preList)
            return
        }
        // Copied to a local because, inside apply, an unqualified pageNum would refer to the
        // params object's own field.
        val pNum = pageNum
        val params = VodProgramListParams().apply {
            this.pageNum = pNum
            this.pageSize = this@RtfOnDemandDetailFragment.pageSize
            this.sort = this@RtfOnDemandDetailFragment.sort
            // programId is set on the request only when the program info has an id.
            programInfo?.id?.let { this.programId = it }
        }
        RetrofitManager.getInstance().retrofit.create(RTFService::class.java)
            .getProgramVodList(params.getMapNotNull())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindLifecycle(context))
            .subscribe(object : Observer<VodProgramListResult> {
                override fun onSubscribe(d: Disposable) = Unit
                // On a failed request, or in onNext on an unsuccessful or empty result, only the
                // program's own title and cover are shown and nothing plays.
                override fun onError(e: Throwable) {
                    showProgramInfo()
                }
                override fun onComplete() = Unit
                override fun onNext(result: VodProgramListResult) {
                    if (result.isSuccess && !result.list.isNullOrEmpty()) {
                        setupPlaylist(result.list)
                    } else {
                        showProgramInfo()
                    }
                }
            })
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        titleBar.visibility = View.GONE
        viewDivider.visibility = View.GONE
        with(viewBinding) {
            tvPlayList.setOnClickListener { showOnDemandList() }
            player.setPlayListener1(this@RtfOnDemandDetailFragment)
            player.setVideoAllCallBack(object : GSYSampleCallBack() {

                // Every state change below re-highlights the player's current playId, so the
                // dialog marks the item that is actually playing.
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    onDemandListDialog.highlightItem(this@with.player.playId)
                }

                override fun onComplete(url: String?, vararg objects: Any?) {
                    super.onComplete(url, *objects)
                    // A completion stores the player's current position; onAutoComplete instead
                    // stores the program length, or 0 when no program is set.
                    saveRadioHistory(this@with.player.gsyVideoManager.currentPosition)
                }

                override fun onAutoComplete(url: String, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)
                    saveRadioHistory(currentProgram?.length ?: 0L)
                    onDemandListDialog.highlightItem(this@with.player.playId)
                }

                override fun onClickResume(url: String?, vararg objects: Any?) {
                    super.onClickResume(url, *objects)
                    onDemandListDialog.highlightItem(this@with.player.playId)
                }

                override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                    super.onClickStartIcon(url, *objects)
                    onDemandListDialog.highlightItem(this@with.player.playId)
                }

                override fun onClickStop(url: String?, vararg objects: Any?) {
                    super.onClickStop(url, *objects)
                    onDemandListDialog.highlightItem(this@with.player.playId)
                }
            })

            // The cover is 80% of the screen width and sits below the status bar plus 88dp; on a
            // screen 1080 px wide that gives 864 px.
            val params = ivImg.layoutParams as RelativeLayout.LayoutParams
            params.width = (DeviceUtils.getScreenWidth(context) * 0.8).toInt()
            params.topMargin =
                SystemBarUtils.getStatusBarHeight(context).toFloat().plus(DeviceUtils.dpToPx(context, 88f)).toInt()

            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

            // Vertical swipes on the background adjust the volume
            ivBlurBg.setOnTouchListener(object : View.OnTouchListener {
                private var startTouchX = 0f
                private var startTouchY = 0f
                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            startTouchY = event.y
                            startTouchX = event.x
                            return true
                        }
                        MotionEvent.ACTION_MOVE -> {
                            val moveTouchY = event.y
                            val moveTouchX = event.x
                            val deltaY = startTouchY - moveTouchY
                            val deltaX = startTouchX - moveTouchX
                            // Only drags that are more vertical than horizontal count. For these
                            // the parent pager's swiping is turned off so the drag does not turn
                            // the page; other moves fall through to return false.
                            if (abs(deltaX) < abs(deltaY)) {
                                (activity as? RtfRadioVodDetailActivity)?.viewPage?.setUserInputEnabled(false)
                                adjustVolume(deltaY)
                                // The start point advances only by the travel consumed as whole
                                // steps, so short moves add up until they reach a step.
                                val steps = (deltaY / 10).toInt()
                                if (steps != 0) {
                                    startTouchY -= steps * 10f
                                    startTouchX = moveTouchX
                                }
                                volumeView.show()
                                return true
                            }
                        }
                        // Ends a gesture: pager swiping is turned back on and the volume indicator
                        // is hidden.
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            (activity as? RtfRadioVodDetailActivity)?.viewPage?.setUserInputEnabled(true)
                            volumeView.hide()
                            return true
                        }

                        else -> {}
                    }
                    return false
                }
            })
        }
    }

    /**
     * The player's timer task is restarted only when it is in a playing state on return.
     */
    override fun onResume() {
        super.onResume()
        if (viewBinding.player.isInPlayingState) {
            viewBinding.player.restartTimerTask()
        }
    }

    override fun onDestroyView() {
        // Released before super so the binding still refers to the live player.
        viewBinding.player.release()
        super.onDestroyView()
    }

    /**
     * Before the attachment check, this stores the program for history and posts the change event.
     * When the fragment has no context, only the on-screen title, date and images are left as they
     * were.
     */
    override fun onProgramSelected(programBean: VodProgramBean) {
        currentProgram = programBean
        EventBus.getDefault().post(ChangeVodProgramEvent(programBean))
        with(viewBinding) {
            val context = context ?: return
            tvTitle.text = programBean.title
            tvTime.text = DateUtils.formatShortDate(programBean.period)
            val cover = programBean.coverImg
            ImageLoader.with(context).apply {
                placeholderId = R.drawable.vc_default_image_16_9
                model = cover
            }.load(ivImg)
            // The same cover, passed through the blur transformation, fills the background view.
            Glide.with(context).load(cover)
                .apply(RequestOptions.bitmapTransform(FastBlurTransformation(0.08f, cover)))
                .into(ivBlurBg)
        }
    }

    /**
     * Callers pass a non-empty list only, because first() below would throw on an empty one. The
     * target is the item whose id equals programId, or else the first item. Its index becomes the
     * player's playIdx.
     */
    private fun setupPlaylist(list: List<VodProgramBean>) {
        onDemandListDialog.apply {
            this.pageNum = this@RtfOnDemandDetailFragment.pageNum.takeIf { it > 0 } ?: 1
            this.pageSize = this@RtfOnDemandDetailFragment.pageSize.takeIf { it > 0 } ?: 50
            this.sort = this@RtfOnDemandDetailFragment.sort
            showList(list)
        }
        val selectedId = programId
        val target = list.firstOrNull { TextUtils.equals(selectedId, it.id) } ?: list.first()
        onProgramSelected(target)
        val position = list.indexOf(target)
        with(viewBinding) {
            player.playIdx = position
            player.setProgramBeanList(list)
        }
        // Looks for the target in the saved history and takes its progress. Items match by id when
        // both have one, otherwise by playUrl. A missing, blank or unparsable history, or no
        // match, gives 0.
        val prevProgress = context?.let { ctx ->
            SPUtils.getString(ctx, "radioHistory")
                ?.takeIf { it.isNotBlank() }
                ?.let { json ->
                    try {
                        val historyList = Gson().fromJson<ArrayList<VodProgramBean>>(
                            json, object : TypeToken<ArrayList<VodProgramBean>>() {}.type
                        ) ?: ArrayList()
                        historyList.firstOrNull {
                            if (!it.id.isNullOrEmpty() && !target.id.isNullOrEmpty()) {
                                TextUtils.equals(it.id, target.id)
                            } else {
                                TextUtils.equals(it.playUrl, target.playUrl)
                            }
                        }?.progress ?: 0L
                    } catch (e: Exception) {
                        0L
                    }
                } ?: 0L
        } ?: 0L
        with(viewBinding) {
            // Example: without a vodId argument the target is the first item, and no seek happens
            // even if its history progress is 120000. The seek also needs a positive progress.
            if (!seekRestored && !programId.isNullOrEmpty() && TextUtils.equals(programId, target.id) && prevProgress > 0L) {
                player.setSeekOnStart(prevProgress)
                seekRestored = true
            }
            player.setUp(target.playUrl, true, "")
            player.startPlayLogic()
        }
        // Records a page view with the program name and the URL being played.
        AppStatisticUtils.getInstance().pageNews("视听/云电台", programInfo?.programName, target.playUrl)
    }

    /**
     * Gives the player the dialog adapter's current data as its playlist.
     */
    fun syncPlayList(dialog: OnDemandListDialog) {
        viewBinding.player.setProgramBeanList(dialog.adapter.data)
    }

    /**
     * Writes the position into currentProgram itself, along with readTime. The program then goes
     * to the front of the stored history, with earlier entries for it removed and the list capped
     * at 100.
     */
    private fun saveRadioHistory(pos: Long) {
        val context = context ?: return
        val cur = currentProgram ?: return
        cur.progress = pos
        cur.readTime = System.currentTimeMillis()
        val json = SPUtils.getString(context, "radioHistory")
        val historyList: ArrayList<VodProgramBean> = try {
            if (json.isNullOrBlank()) ArrayList() else Gson().fromJson<ArrayList<VodProgramBean>>(
                json, object : TypeToken<ArrayList<VodProgramBean>>() {}.type
            ) ?: ArrayList()
        } catch (ignored: Exception) {
            ArrayList()
        }
        // Drop any earlier entry for the same program before putting it on top
        var i = 0; var j = 0
        while (j < historyList.size) {
            val item = historyList[j]
            val same = if (!item.id.isNullOrEmpty() && !cur.id.isNullOrEmpty()) {
                TextUtils.equals(item.id, cur.id)
            } else {
                TextUtils.equals(item.playUrl, cur.playUrl)
            }
            if (!same) { if (i != j) historyList[i] = item; i++ }
            j++
        }
        // Clears the leftover tail behind the kept entries; in the example above this drops the
        // stale third slot.
        if (i < historyList.size) historyList.subList(i, historyList.size).clear()
        historyList.add(0, cur)
        // Entries beyond 100 are dropped, so the oldest fall off the end.
        if (historyList.size > 100) historyList.subList(100, historyList.size).clear()
        SPUtils.putString2(context, "radioHistory", Gson().toJson(historyList))
    }

    fun showOnDemandList() {
        // The selection and highlight are set from the player before showing, so the list opens on
        // the item that is playing.
        onDemandListDialog.selectedId = viewBinding.player.playId
        onDemandListDialog.highlightItem(viewBinding.player.playId)
        onDemandListDialog.showDialog(childFragmentManager)
    }

    /**
     * Each 10 px of upward travel raises the volume one step, and downward travel lowers it; the
     * division truncates toward zero. Example: current 5, max 15 and deltaY 25 set 7, and the
     * progress bar shows 7/15*100 = 46.
     */
    private fun adjustVolume(deltaY: Float) {
        if (audioManager == null) audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val delta = (deltaY / 10).toInt()
        val cur = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        val max = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Clamped to the stream's own range, so a long drag cannot go below 0 or above the
        // maximum.
        val value = (cur + delta).coerceIn(0, max)
        audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0)
        viewBinding.volumeProgressbar.progress = (value.toFloat() / max * 100).toInt()
    }

    /**
     * Does nothing when programInfo is null. Otherwise it shows the program name and uses cover_s
     * when it is non-empty, else cover.
     */
    private fun showProgramInfo() {
        val info = programInfo
        with(viewBinding) {
            info?.let {
                tvTitle.text = it.programName
                val cover = if (TextUtils.isEmpty(it.cover_s)) it.cover else it.cover_s
                ImageLoader.with(context).apply { placeholderId = R.drawable.vc_default_image_16_9; model = cover }.load(ivImg)
                Glide.with(context)
                    .load(cover)
                    .apply(RequestOptions.bitmapTransform(FastBlurTransformation(0.08f, cover)))
                    .into(ivBlurBg)
            }
        }
    }

    companion object
}
