/*
 * Shows one column's list of live streams above an embedded short-video fragment, and switches
 * between a list mode and a fullscreen video mode. requestChannelList asks the presenter for up to
 * 1000 streams, and handleChannelListById fills the RecyclerView and slides the video container
 * down by the list's height. A swipe up or a tap on the overlay runs handTouchAndClick, which
 * slides the video back up, disables pull-to-refresh, posts a TdLiveEvent with true and shows a
 * floating count view placed in MainFragment's root layout; tapping that view undoes these steps.
 * isFullScreen is the shared flag read by the touch listener, the event handler and the lifecycle
 * callbacks.
 */
package com.dravator.basic.main.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.common.widget.extend.hide
import com.dravator.basic.common.widget.extend.show
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.model.events.TdLiveEvent
import com.dravator.basic.dao.model.events.TdSlideUpToViewEvent
import com.dravator.basic.dao.model.params.main.ChannelLiveListparams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.LiveChannelListResult
import com.dravator.basic.dao.model.response.news.LiveNewBean
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult
import com.dravator.basic.dao.presenter.main.LiveFullscreenChannelPresenter
import com.dravator.basic.dao.wrapper.main.LiveFullscreenChannelWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.adapter.LiveExplorationShopAdapter
import com.dravator.basic.main.databinding.FragmentLiveExplorationShopBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/main/LiveExplorationShopFragment")
class LiveExplorationShopFragment : BaseViewBindingFragment<FragmentLiveExplorationShopBinding>(),
    LiveFullscreenChannelWrapper.View {
    companion object {
        /**
         * Bundle key that initBundle reads to get the column id.
         */
        const val COLUMN_ID = "columnId"
    }

    /**
     * Stays empty until initBundle sets it; it is sent in every channel request and TdLiveEvent,
     * and compared with TdSlideUpToViewEvent.columnId.
     */
    private var columnId = ""

    private var livePresenter: LiveFullscreenChannelWrapper.Presenter? = null

    /**
     * Floating count view, assigned in addLiveCountView from initWidget, so onPause, onResume,
     * showLiveCount and handleChannelListById rely on initWidget having run first.
     */
    private lateinit var llLiveCount: View
    /**
     * Finger position at ACTION_DOWN, used by the touch listener on ACTION_UP to measure the
     * gesture.
     */
    private var startX = 0f
    private var startY = 0f
    /**
     * True while the video covers the list; it blocks the overlay's touch handling and decides
     * whether the count view may be shown.
     */
    var isFullScreen = false

    /**
     * The view is inflated with a null root, so its layout params are built by hand, and it is
     * added to main_fragment_root only when the grandparent is MainFragment; otherwise it never
     * gets a parent.
     */
    private fun addLiveCountView() {
        val viewBinding = viewBinding
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.layout_live_exploration_more, null)
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // BELOW is resolved against the RelativeLayout the view is added to, which is
            // main_fragment_root.
            addRule(RelativeLayout.BELOW, R.id.custom_title_bar)
            setMargins(
                0,
                0,
                0,
                DeviceUtils.dpToPx(inflate.context, 12f).toInt()
            )
        }
        inflate.layoutParams = layoutParams
        // Leaves fullscreen: it restores the overlay and refresh, posts false for this column and
        // hides itself.
        inflate.setOnClickListener {
            if (parentFragment is LiveFullscreenFragment) {
                (parentFragment as LiveFullscreenFragment).liveExplorationShopTouch(false)
            }
            isFullScreen = false
            viewBinding.touchView.visibility = View.VISIBLE
            viewBinding.tvSlideUpToView.visibility = View.VISIBLE
            this.viewBinding.refreshLayout.setEnableRefresh(true)
            EventBus.getDefault().post(TdLiveEvent(columnId, false))
            // Posted so rlLive has been measured; moving fcVideo down by the list's height places
            // the video below the list again.
            viewBinding.rlLive.post {
                viewBinding.fcVideo.animate()
                    .translationY(viewBinding.rlLive.height.toFloat())
                    .setDuration(300L)
                    .start()
            }
            inflate.hide()
        }
        // Starts hidden and is shown only on entering fullscreen.
        inflate.hide()
        llLiveCount = inflate
        parentFragment?.let { parent ->
            if (parent.parentFragment is MainFragment) {
                parent.parentFragment?.view?.let { parentView ->
                    val mainContainer = parentView.findViewById<RelativeLayout>(R.id.main_fragment_root)
                    mainContainer?.addView(llLiveCount)
                }
            }
        }
    }

    /**
     * Hiding the overlay, disabling refresh and posting the event always happen, but the flag
     * change, the slide-up and showing the count view happen only when the parent is a
     * LiveFullscreenFragment.
     */
    private fun handTouchAndClick() {
        val viewBinding = viewBinding
        viewBinding.touchView.visibility = View.GONE
        viewBinding.tvSlideUpToView.visibility = View.GONE
        viewBinding.refreshLayout.setEnableRefresh(false)
        EventBus.getDefault().post(TdLiveEvent(columnId, true))
        parentFragment?.let { parent ->
            if (parent is LiveFullscreenFragment) {
                parent.liveExplorationShopTouch(true)
                isFullScreen = true
                viewBinding.rlLive.post {
                    viewBinding.fcVideo.animate().translationY(0f).setDuration(300L).start()
                }
                llLiveCount.show()
            }
        }

    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        // A null bundle leaves columnId empty.
        bundle ?: return
        columnId = bundle.getString(COLUMN_ID) ?: ""
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        requestChannelList()
        // Embeds the short-video screen for the same column; the navigation result is cast
        // directly to Fragment.
        val fragment = ARouter.getInstance().build("/main/ShortVideoFullscreenFragment")
            .withParcelable("channel", ChannelBean().apply {
                id = columnId
                alias = "dgzhubotandian"
            })
            .navigation() as Fragment
        addFragment(R.id.fc_video, fragment, null)
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        addLiveCountView()
        val viewBinding = viewBinding
        // A refresh reloads the list and uses replaceFragment rather than addFragment, so fc_video
        // holds one new video fragment instead of stacking a second one.
        viewBinding.refreshLayout.setOnRefreshListener {
            requestChannelList()
            val fragment = ARouter.getInstance().build("/main/ShortVideoFullscreenFragment")
                .withParcelable("channel", ChannelBean().apply {
                    id = columnId
                    alias = "dgzhubotandian"
                })
                .navigation() as Fragment
            replaceFragment(R.id.fc_video, fragment, null)
        }

        // A swipe up or a tap on the overlay switches to fullscreen
        viewBinding.touchView.setOnTouchListener { _, event ->
            if (isFullScreen) return@setOnTouchListener false
            val action = event.action
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    val moveX = event.x - startX
                    val moveY = event.y - startY
                    val ax = abs(moveX)
                    val ay = abs(moveY)
                    // Either an upward swipe that is more vertical than horizontal, such as moveX
                    // 10 and moveY -50, or a near tap with less than 20 px of total movement, such
                    // as 5 and 8, summing to 13. A downward swipe of 60 px does not pass.
                    if ((moveY < 0 && ax < ay) || (ax + ay < 20)) {
                        handTouchAndClick()
                    }
                }
            }
            // Consuming every event while not in fullscreen keeps ACTION_UP coming to this
            // listener after ACTION_DOWN.
            return@setOnTouchListener true
        }
    }

    /**
     * The presenter is created and attached only on the first call and reused afterwards; the
     * request asks for a single page of up to 1000 items.
     */
    private fun requestChannelList() {
        if (livePresenter == null) {
            val presenter = LiveFullscreenChannelPresenter(context, this)
            livePresenter = presenter
            presenter.attachView()
        }
        val param = ChannelLiveListparams()
        param.columnId = columnId
        param.pageNum = 1
        param.pageSize = 1000
        livePresenter!!.loadChannelLiveList(param)
    }

    override fun setPresenter(presenter: LiveFullscreenChannelWrapper.Presenter?) {

    }

    override fun handleChannelList(result: LiveChannelListResult?) {

    }

    /**
     * The refresh spinner is stopped on every result; a failed, null or empty list hides rlLive.
     */
    override fun handleChannelListById(result: NewsLiveContentResult?) {
        val viewBinding = viewBinding
        viewBinding.refreshLayout.finishRefresh()
        if (result?.isSuccess == true && result.list != null && result.list.isNotEmpty()) {
            val rlLive = viewBinding.rlLive
            rlLive.show()
            // The adapter is built once, and later loads swap its data through setList.
            if (rlLive.adapter == null) {
                val newsAdapter = LiveExplorationShopAdapter(result.list).apply {
                    setOnItemClickListener { adapter, _, position ->
                        ARouterUtils.openLiveNews(context, adapter.getItem(position) as LiveNewBean)
                    }
                }
                rlLive.adapter = newsAdapter
            } else {
                (rlLive.adapter as LiveExplorationShopAdapter).setList(result.list)
            }
            // The text is the item count followed by a fixed suffix, so three items give 3 before
            // the suffix.
            llLiveCount.findViewById<TextView>(R.id.tv_live_count).text =
                "${result.list.size}个直播"
            // The decoration count is zero only on the first successful load, so the divider and
            // the first slide-down happen once; later refreshes leave fcVideo where it is.
            if (rlLive.itemDecorationCount == 0) {
                val spacingItemDecoration =
                    VerticalDividerItemDecoration.Builder(rlLive.context)
                        .sizeResId(R.dimen.dimen20)
                        .colorResId(R.color.transparent)
                        .showLastDivider()
                        .showFirstDivider()
                        .build()
                rlLive.addItemDecoration(spacingItemDecoration)
                rlLive.post {
                    this.viewBinding.fcVideo.animate()
                        .translationY(rlLive.height.toFloat())
                        .setDuration(300L)
                        .start()
                }
            }
        } else {
            viewBinding.rlLive.hide()
        }
    }

    override fun handleError(isChannelList: Boolean, code: String?, flag: Int, msg: String?) {

    }

    /**
     * Events for other columns are ignored; the slide-up hint and overlay are shown only when the
     * event allows it and the video is not fullscreen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TdSlideUpToViewEvent) {
        if (TextUtils.equals(event.columnId, columnId)) {
            val visible = event.isSupportSlideUp && !isFullScreen
            viewBinding.touchView.isVisible = visible
            viewBinding.tvSlideUpToView.isVisible = visible
        }
    }

    /**
     * The count view sits in MainFragment's layout, outside this fragment's view, so it has to be
     * hidden here or it would stay on screen.
     */
    override fun onPause() {
        llLiveCount.hide()
        super.onPause()
    }

    /**
     * Brings the count view back only in fullscreen, matching the state it was hidden in.
     */
    override fun onResume() {
        if (isFullScreen) {
            llLiveCount.show()
        }

        super.onResume()
    }

    /**
     * Detaches the count view from the main container because that view outlives this fragment's
     * own view hierarchy.
     */
    override fun onDestroyView() {
        if (::llLiveCount.isInitialized) {
            (llLiveCount.parent as? ViewGroup)?.removeView(llLiveCount)
        }
        super.onDestroyView()
    }

    /**
     * Callers can hide the count view, but showing it takes effect only in fullscreen.
     */
    fun showLiveCount(show: Boolean) {
        llLiveCount.isVisible = show && isFullScreen
    }

}
