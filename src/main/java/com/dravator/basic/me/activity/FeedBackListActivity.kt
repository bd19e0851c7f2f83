/*
 * Shows feedback entries in a paged list with pull-to-refresh and load-more, plus a button that
 * opens a form for adding one. The inherited recycler base supplies the refresh layout, the
 * adapter and the `pageNum`, `pageSize` and `isRefresh` state. This class supplies the divider,
 * the empty view and the adapter, and routes the first load, every refresh and every load-more
 * through `requestFeedBackList`. That method fetches one page and then either replaces the list or
 * appends to it. An optional announcement panel is shown or hidden from site and app-config
 * checks, and tapping an entry opens its detail route.
 */
package com.dravator.basic.me.activity

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.core.base.launchWithResult
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.AppConfigStrings
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.params.BaseListParam
import com.dravator.basic.dao.model.response.feedback.FeedbackResponse
import com.dravator.basic.dao.services.UserService
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.me.R
import com.dravator.basic.me.adapter.FeedBackListAdapter
import com.dravator.basic.me.databinding.ActivityFeedbackListBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import com.dravator.xinhuasdk.widget.emptyLoadEngine.emptyViewHelp.EmptyLoad
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Lists the user's feedback; the floating button opens the feedback form.
 */
@Route(path = "/me/FeedBackListActivity")
class FeedBackListActivity : BaseRecyclerViewActivity<ActivityFeedbackListBinding>() {


    /**
     * Builds a 0.5 dimen divider inset by 12 dimen on both sides. `showLastDivider` also draws one
     * under the final item.
     */
    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration? {
        return HorizontalDividerItemDecoration.Builder(context).apply {
            sizeResId(R.dimen.dimen0_5)
            colorResId(R.color.theme_small_bg_color)
            marginResId(R.dimen.dimen12, R.dimen.dimen12)
            showLastDivider = true
        }.build()
    }

    /**
     * The empty/loading view wraps the refresh layout, so loading, empty and content states
     * replace the list area. Tapping reload calls the inherited `onClickEmptyLayout`.
     */
    override fun getEmptyLoadX(): EmptyLoad {
        return EmptyLoad.newBuilder()
            .setTarget(viewBinding.refreshLayout)
            .setReloadListener { onClickEmptyLayout() }
            .build()
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return FeedBackListAdapter()
    }

    /**
     * Runs the base setup first, then fetches the first page.
     */
    override fun initData() {
        super.initData()
        requestFeedBackList()
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        rootView.background = context.getDrawable(R.color.login_register_bg)
        titleBar.apply {
            visibility = View.VISIBLE
            setLeftBtn(
                R.drawable.ic_back_black,
                View.OnClickListener { finish() }
            )
            setTitle(R.string.m_string_feedback)
        }
        // Adds a floating add button to the title container's content area, anchored bottom-end
        // 100dp above the bottom and 18dp from the right edge.
        baseTitleBinding.viewContent.also { container ->
            ImageView(this).apply {
                setImageResource(R.drawable.ic_add_feedback)
                onClick {
                    // The checks run in order. A signed-out user goes to login, a signed-in user
                    // without a bound phone goes to phone binding, and only a user passing both
                    // reaches the form.
                    if (UserCache.getInstance().isLogin) {
                        if (UserCache.getInstance().isBindPhone) {
                            // Reload the list once the feedback form reports success
                            this@FeedBackListActivity.launchWithResult(
                                this@FeedBackListActivity.intentFor<FeedBackActivity>()
                            ) {
                                if (it.resultCode == Activity.RESULT_OK) {
                                    // A successful submit goes through `onRefresh`, so the base
                                    // refresh handling runs before the list is fetched again.
                                    onRefresh(refreshLayout)
                                }
                            }
                        } else {
                            ARouterUtils.openBindPhone()
                        }
                    } else {
                        ARouterUtils.openLogin(context, null, null)
                    }

                }
                container.addView(this, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.END or Gravity.BOTTOM
                    bottomMargin = SizeUtils.dp2px(100f)
                    rightMargin = SizeUtils.dp2px(18f)
                })
            }
        }
        // Loading stays visible until the `doFinally` in `requestFeedBackList` switches the view
        // to content or empty.
        emptyLoad.showLoading()
        // The panel needs an announcement site. If config has the `isFeedbackAnnouncement` key,
        // its boolean decides. Otherwise it defaults to shown. For example, with the site check
        // true and the key absent the panel shows, but if the key is present and false it hides.
        if (SiteUtil.isAnnouncementSite() && AppConfigChecks.has("isFeedbackAnnouncement").let {
                if (it) AppConfigBooleans.getBoolean(
                    "isFeedbackAnnouncement"
                ) else true
            }
        ) {
            viewBinding.clFeedbackAnnouncement.apply {
                // Department and body text each come from config when their key exists, otherwise
                // from the built-in defaults.
                val dept = if (AppConfigChecks.has("feedbackAnnouncementDept")) {
                    AppConfigStrings.getString("feedbackAnnouncementDept")
                } else {
                    "示例单位"
                }
                tvDept.text = dept
                val announcement =
                    if (AppConfigChecks.has("feedbackAnnouncementContent")) {
                        AppConfigStrings.getString("feedbackAnnouncementContent")
                    } else {
                        "欢迎广大网民发挥社会监督作用，积极参与网络违法和不良信息治理，踊跃举报相关有害信息，共同维护健康网络生态。\n举报邮箱：report@feedback.example\n举报电话：000-00000000"
                    }
                tvAnnouncement.text = announcement
                root.visibility = View.VISIBLE
            }
        } else {
            viewBinding.clFeedbackAnnouncement.root.visibility = View.GONE
        }
    }

    /**
     * Refresh and load-more both call the same request. The inherited `pageNum` and `isRefresh` it
     * reads decide which page is fetched and whether it replaces or appends.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        requestFeedBackList()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        requestFeedBackList()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        super.onItemClick(adapter, view, i)
        val bundle = Bundle()
        // Hands the tapped entry to the detail route as a parcelable under the key "feedback".
        bundle.putParcelable("feedback", (adapter as FeedBackListAdapter).getItem(i) as Parcelable)
        ARouterUtils.navigate(null, bundle, "/me/FeedBackDetailActivity")
    }


    /**
     * Sends the current page number and size as query parameters. The call runs on the IO
     * scheduler, results arrive on the main thread, and the subscription is tied to the lifecycle.
     */
    private fun requestFeedBackList() {
        RetrofitManager.getInstance().retrofit.create(UserService::class.java)
            .getFeedBackList(BaseListParam().apply {
                pageNum = this@FeedBackListActivity.pageNum
                pageSize = this@FeedBackListActivity.pageSize
            }.getMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindLifecycle(context))
            .doFinally {
                // `doFinally` runs after success or error. It first shows content and then
                // switches to empty if the adapter holds nothing; for example, a first page
                // returning no rows ends on the empty view.
                emptyLoad.showSuccess()
                if (adapter.itemCount == 0) {
                    emptyLoad.showEmpty()
                }
            }
            .subscribe(object : Observer<FeedbackResponse> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(response: FeedbackResponse) {
                    response.list?.let {
                        // A refresh replaces the whole list with `setList`, while a load-more
                        // appends the page with `addData`.
                        if (isRefresh) {
                            refreshLayout.finishRefresh()
                            adapter.setList(it)
                        } else {
                            refreshLayout.finishLoadMore()
                            (adapter as FeedBackListAdapter).addData(it)
                        }
                    }
                }

                // Passing `false` marks the refresh or load-more as failed in the layout. The
                // toast shows the error message, or the error's string form when there is no
                // message.
                override fun onError(e: Throwable) {
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false)
                    } else {
                        refreshLayout.finishLoadMore(false)
                    }
                    ToastUtils.showShort(e.message ?: e.toString())
                }
                override fun onComplete() {}
            })
    }


}
