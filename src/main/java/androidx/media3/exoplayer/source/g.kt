package androidx.media3.exoplayer.source

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.core.os.CancellationSignal
import androidx.fragment.app.Fragment
import androidx.media3.common.util.Consumer
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.altetro.android.ui.home.HomeActionDispatcher
import com.altetro.android.utils.ListenerDispatchFunction
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.common.base.BottomListDialog
import com.dravator.basic.common.download.DownloadHelper
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.common.widget.ExpandableTextView
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.holder.LeaderStyleCardHolder
import com.dravator.basic.core.holder.NewsBankWealthHolder
import com.dravator.basic.core.holder.NewsCarouselPhotoHorizontalHolder
import com.dravator.basic.core.holder.NewsCarouselPhotoStandardHolder
import com.dravator.basic.core.holder.NewsTwoVerticalPhotoHolder
import com.dravator.basic.core.holder.TopNewsStyle14Holder
import com.dravator.basic.core.holder.TopNewsStyle5Holder
import com.dravator.basic.core.holder.TopNewsStyle8Holder
import com.dravator.basic.core.holder.TopNewsStyle9Holder
import com.dravator.basic.core.holder.TopicWithPicRootHolder
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.UarStatisticsUtils
import com.dravator.basic.core.widget.CommentView
import com.dravator.basic.core.widget.comment.MediaNewsCommentFragment
import com.dravator.basic.core.widget.comment.NewsCommentFragment
import com.dravator.basic.core.widget.web.microapp.MicroAppUtil
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.logic.subscribe.MAddChildCommentLogic
import com.dravator.basic.dao.logic.subscribe.MAddFirstCommentLogic
import com.dravator.basic.dao.model.params.news.AddCommentParams
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams
import com.dravator.basic.dao.model.response.main.AppMicroData
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.dao.utils.DataConversionUtil
import com.dravator.basic.main.fragment.FlyCardListFragment
import com.dravator.basic.me.adapter.MeOtherFunctionAdapter
import com.dravator.basic.me.fragment.MeStyleBSGCFragment
import com.dravator.basic.news.detail.NewsCommentsActivity
import com.dravator.basic.news.detail.VideoDetailActivity
import com.dravator.basic.subscribe.activity.MCommentsActivity
import com.dravator.basic.subscribe.activity.MCommentsDetailActivity
import com.dravator.basic.subscribe.activity.MediaVideoDetailActivity
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.module_uar.bean.param.NewsStatisticParam
import com.dravator.sdk.statistics.StatisticsSdk
import com.dravator.xinhuasdk.utils.FileUtils
import com.dravator.xinhuasdk.utils.HToast
import com.dravator.xinhuasdk.utils.MD5
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.File
import net.dravator.topics.adapter.PostListAdapter
import com.dravator.basic.core.widget.comment.NewsCommentFragment.ShowCommentViewListener
import com.alibaba.android.arouter.launcher.ARouter

/**
 * One object serves many unrelated callbacks. Each callback casts owner, firstArg and secondArg to
 * the types its kind expects, so a mismatched kind or argument fails with ClassCastException at
 * callback time, not at construction.
 */
class g(
    val owner: Any?,
    val firstArg: Any?,
    val kind: Int,
    val secondArg: Any?,
) : Consumer<Any?>,
    CancellationSignal.OnCancelListener,
    OnItemClickListener,
    com.dravator.carousel.OnItemClickListener<Any?>,
    BaseRecyclerAdapter.OnItemClickListener<Any?>,
    CommentView.IClickListener,
    ObservableOnSubscribe<Any>,
    ShowCommentViewListener,
    io.reactivex.functions.Consumer<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    ExpandableTextView.OnExpandClickListener {

    // region Consumer (kind 0: upstream discarded · other kinds: save a downloaded image)

    override fun accept(msg: Any?) {
        // Kind 0 only forwards the upstream-discarded event. Every other kind is treated as an
        // image-save result.
        when (kind) {
            0 -> {

                val evDispatcher = owner as MediaSourceEventListener.EventDispatcher
                val loadData = secondArg as MediaLoadData
                (msg as MediaSourceEventListener).onUpstreamDiscarded(evDispatcher.windowIndex, firstArg as MediaSource.MediaPeriodId, loadData)
            }
            else -> {

                val fragment = owner as Fragment
                val file = msg as File?
                if (file == null) {
                    HToast.show("保存失败,请检查网络是否正常")
                } else {
                    // The file name is the MD5 of secondArg plus ".gif" or ".jpg". The same
                    // secondArg therefore always maps to the same name. If secondArg or the file
                    // path is empty, the name is null.
                    val imgName = if (!TextUtils.isEmpty(secondArg as String?) && !TextUtils.isEmpty(file.path)) {
                        // With inJustDecodeBounds set, only the header is read. outMimeType is
                        // filled in and no pixel data is allocated, so the extension can be chosen
                        // cheaply.
                        val opts = BitmapFactory.Options()
                        opts.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(file.path, opts)
                        if (PictureMimeType.isGif(opts.outMimeType)) {
                            MD5.md5(secondArg as String) + ".gif"
                        } else {
                            MD5.md5(secondArg as String) + ".jpg"
                        }
                    } else null
                    val dst = File(firstArg as String?, imgName)
                    // A file with that name already exists, so the copy is skipped and the same
                    // success message is shown. Repeated saves never create duplicates.
                    if (dst.exists()) {
                        HToast.show("保存成功,请到相册查看")
                    } else {
                        FileUtils.copyFile(file, dst)
                        // The scan broadcast makes the copied file visible to gallery apps. The !!
                        // throws if the fragment is no longer attached to an activity.
                        fragment.activity!!.sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(File(dst.path)),
                            ),
                        )
                        HToast.show("保存成功,请到相册查看")
                    }
                }
            }
        }
    }

    // endregion

    // region SynchronizationGuard.CriticalSection

    override fun execute(): Any? {

        val scheduler = owner as DefaultScheduler
        val eventStore = scheduler.eventStore
        // The event is persisted before the work is scheduled, so the scheduled job finds it in
        // the store. Both steps run inside the guard's critical section.
        eventStore.persist(firstArg as TransportContext, secondArg as EventInternal)
        // The 1 is the attempt number passed to the work scheduler, marking this as the first
        // attempt.
        scheduler.workScheduler.schedule(firstArg as TransportContext, 1)
        return null
    }

    // endregion

    // region OnCancelListener

    override fun onCancel() {

        // When owner is null, the transition is cancelled and then the runnable runs. Otherwise
        // only owner is run.
        val transitionSet = owner as Runnable? ?: return run {
            val transition = firstArg as Transition
            transition.cancel()
            (secondArg as Runnable).run()
        }
        transitionSet.run()
    }

    // endregion

    // region click listeners

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        when (kind) {
            2 -> {

                val parent = owner as BottomListDialog
                val item = adapter.getItem(pos)
                // The selection highlight moves only in selectable dialogs. notifyDataSetChanged
                // redraws every row so the old highlight is cleared.
                if (item is BottomListDialog.BottomData && parent.isSelectable) {
                    (firstArg as BottomListDialog.BottomListAdapter).selectedPosition = pos
                    (firstArg as BottomListDialog.BottomListAdapter).notifyDataSetChanged()
                }
                val recyclerView = secondArg as RecyclerView
                // Posting defers the task until after the current click has been handled.
                recyclerView.post { parent.dismiss() }
                // The outer listener is called for every click, whether or not the dialog is
                // selectable.
                parent.onItemClickListener?.onItemClick(adapter, view, pos)
            }
            3 -> {
                LeaderStyleCardHolder.onCardItemClick(owner as LeaderStyleCardHolder, firstArg as NewsItemBean, secondArg as XYBaseViewHolder, adapter, view, pos)
            }
            4 -> {
                NewsBankWealthHolder.dispatchBankItemClick(owner as NewsBankWealthHolder, firstArg as Context, secondArg as NewsItemBean, adapter, view, pos)
            }
            8 -> {
                TopNewsStyle14Holder.onNewsItemClick(owner as TopNewsStyle14Holder, firstArg as List<*>, secondArg as XYBaseViewHolder, adapter, view, pos)
            }
            9 -> {
                TopNewsStyle5Holder.onNewsItemClick(owner as TopNewsStyle5Holder, firstArg as List<*>, secondArg as XYBaseViewHolder, adapter, view, pos)
            }
            10 -> {
                TopNewsStyle8Holder.onNewsItemClick(owner as TopNewsStyle8Holder, firstArg as List<*>, secondArg as XYBaseViewHolder, adapter, view, pos)
            }
            else -> {
                // Any kind not listed above, including 11, is routed to the style 9 holder.
                TopNewsStyle9Holder.onNewsItemClick(owner as TopNewsStyle9Holder, firstArg as List<*>, secondArg as XYBaseViewHolder, adapter, view, pos)
            }
        }
    }

    override fun onItemClick(item: Any?, position: Int) {
        when (kind) {
            5 -> {
                val dst = secondArg as XYBaseViewHolder
                val itemData = item as PhotoCarouselCardBean
                NewsCarouselPhotoHorizontalHolder.onCarouselItemClick(owner as NewsCarouselPhotoHorizontalHolder, firstArg as NewsItemBean, dst, itemData, position)
            }
            6 -> {
                val dst = secondArg as XYBaseViewHolder
                val itemData = item as PhotoCarouselCardBean
                NewsCarouselPhotoStandardHolder.onCarouselItemClick(owner as NewsCarouselPhotoStandardHolder, firstArg as NewsItemBean, dst, itemData, position)
            }
            else -> {
                val dst = secondArg as XYBaseViewHolder
                val itemData = item as PhotoCarouselCardBean
                NewsTwoVerticalPhotoHolder.onCarouselItemClick(owner as NewsTwoVerticalPhotoHolder, firstArg as NewsItemBean, dst, itemData, position)
            }
        }
    }

    override fun itemClick(pos: Int, item: Any?, view: View?) {
        when (kind) {
            12 -> {
                val dst = firstArg as XYBaseViewHolder
                val itemData = secondArg as StyleCardBean
                TopicWithPicRootHolder.onCardItemClick(owner as TopicWithPicRootHolder, dst, itemData, pos, item, view)
            }
            else -> {
                MeStyleBSGCFragment.onFunctionItemClick(owner as MeOtherFunctionAdapter, firstArg as RecyclerView, secondArg as MeStyleBSGCFragment, pos, item, view)
            }
        }
    }

    override fun onCommentCountChanged(count: Int, added: Boolean) {
        val fragment = firstArg as FlyCardListFragment
        val newsItem = secondArg as NewsItemBean
        val detail = owner
        if (detail is ArticleDetailResult) {
            // count is added when a comment was added and subtracted otherwise. For example, 10
            // becomes 12 on adding 2 and 8 on removing 2.
            detail.setCommentCount(if (added) detail.getCommentCount() + count else detail.getCommentCount() - count)
        } else if (detail is MediaBean) {
            detail.setCommentCount(if (added) detail.getCommentCount() + count else detail.getCommentCount() - count)
        }
        // The item is refreshed even when owner is neither type and no count changed.
        fragment.refreshItem(newsItem.getId())
    }

    override fun submitComment(view: View?, content: String?) {
        when (kind) {
            13 -> {

                val parent = owner as MediaNewsCommentFragment
                // The checks run in order: login, then phone binding, then empty content. Only the
                // first failing check prompts the user, and no request is sent unless all three
                // pass.
                if (!UserCache.getInstance().isLogin()) {
                    ARouterUtils.toLogin(parent.context, null, null)
                } else if (!UserCache.getInstance().isBindPhone()) {
                    ARouter.getInstance().build("/me/bindPhone").navigation()
                } else if (TextUtils.isEmpty(content)) {
                    com.dravator.basic.common.utils.HToast.showToast(parent.context!!.getString(R.string.comment_empty_prompt))
                } else {
                    // For a reply, firstArg is the id being replied to and secondArg is the id of
                    // the first-level comment.
                    if (parent.isReply) {
                        val params = MAddChildCommentParams()
                        params.setContent(content)
                        params.setContentId(parent.contentId)
                        params.setReplyId(firstArg as String?)
                        params.setFirstCommentId(secondArg as String?)
                        parent.presenter.wrapper.request(params, MAddChildCommentLogic::class.java)
                    } else {
                        val params = MAddFirstCommentParams()
                        params.setContent(content)
                        params.setContentId(parent.contentId)
                        parent.presenter.wrapper.request(params, MAddFirstCommentLogic::class.java)
                    }
                    // Statistics are reported only when pageInfo is set. They are sent right after
                    // the request is issued, before its result is known.
                    val pageInfo = parent.pageInfo
                    if (pageInfo != null) {
                        // UAR 上报
                        UarStatisticsUtils.reportPageEnter(pageInfo)
                        val paramsMap = DataConversionUtil.pageInfoToMap(null, null, parent.pageInfo).also {
                            it["comment_content"] = content
                        }
                        AppStatisticUtils.getInstance().comment(parent.context, paramsMap)
                    }
                }
                return
            }
            14 -> {

                val parent = owner as NewsCommentFragment
                if (!UserCache.getInstance().isLogin()) {
                    ARouterUtils.toLogin(parent.context, null, null)
                } else if (!UserCache.getInstance().isBindPhone()) {
                    ARouter.getInstance().build("/me/bindPhone").navigation()
                } else if (android.text.TextUtils.isEmpty(content)) {
                    com.dravator.basic.common.utils.HToast.showToast(parent.context!!.getString(R.string.comment_empty_prompt))
                } else {
                    val currentContentId = parent.contentId
                    parent.presenter.addComment(AddCommentParams().also {
                        it.setTxt(content)
                        it.setContentId(currentContentId)
                        it.setReplyId(firstArg as String?)
                        // The post flag is sent as 1 or 0, not as a boolean.
                        it.setPost(if (parent.isPost) 1 else 0)
                        it.setFirstCommentId(secondArg as String?)
                    })
                    // Unlike kind 13, this path also reports a news-comment event to StatisticsSdk
                    // before the UAR and app statistics.
                    if (parent.pageInfo != null) {
                        val pageInfo = parent.pageInfo
                        NewsStatisticParam().also {
                            it.newsId = pageInfo.contentId
                            it.newsTitle = pageInfo.title
                            it.channelId = pageInfo.channelId
                            it.channelName = pageInfo.channelName
                            it.newsType = pageInfo.contentType
                            it.newsUrl = pageInfo.url
                            StatisticsSdk.getInstance().newsComment(NewsStatisticParam.toMap(it))
                        }
                        // UAR 上报
                        UarStatisticsUtils.reportPageEnter(parent.pageInfo)
                        val paramsMap = DataConversionUtil.pageInfoToMap(null, null, parent.pageInfo).also {
                            it["comment_content"] = content
                        }
                        AppStatisticUtils.getInstance().comment(parent.context, paramsMap)
                    }
                }
                return
            }
            18 -> {

                val videoId = firstArg as String?
                val thirdId = secondArg as String?
                NewsCommentsActivity.showCommentViewFromLambda(owner as NewsCommentsActivity, videoId, thirdId, view, content)
            }
            19 -> {

                VideoDetailActivity.forwardCommentSubmit(owner as VideoDetailActivity, firstArg as String?, secondArg as String?, view, content)
            }
            20 -> {

                MCommentsActivity.forwardShowCommentView(owner as MCommentsActivity, firstArg as String?, secondArg as String?, view, content)
            }
            21 -> {

                MCommentsDetailActivity.handleCommentSubmit(owner as MCommentsDetailActivity, firstArg as String?, secondArg as String?, view, content)
            }
            else -> {

                MediaVideoDetailActivity.submitCommentFromView(owner as MediaVideoDetailActivity, firstArg as String?, secondArg as String?, view, content)
            }
        }
    }

    override fun onClick(view: ExpandableTextView) {

        val adapter = owner as PostListAdapter
        val textView = firstArg as ExpandableTextView
        val holder = secondArg as BaseViewHolderKt
        // itemPosition counts header rows, so headerLayoutCount is subtracted to get the data
        // index. For example, adapter position 3 with one header gives item 2.
        adapter.getOnItemClickListener()?.onItemClick(adapter, textView, holder.itemPosition - adapter.headerLayoutCount)
    }

    // endregion

    // region ObservableOnSubscribe

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val appItem = owner as AppMicroData
        val ctx = firstArg as Context
        val fn = secondArg as ListenerDispatchFunction
        val rawCode = appItem.getCode()
        val appName = MicroAppUtil.extractAppName(rawCode)
        val rootPath = MicroAppUtil.getAppRootPath(ctx, appName)
        val zipName = appName + ".zip"
        var url: String? = appItem.getPath()
        if (url != null && !url.isBlank()) {
            // replace any existing "t" query parameter with the current timestamp
            try {
                val uri = Uri.parse(url)
                // Opaque URIs such as "mailto:" have no query to read or rebuild, so the URL is
                // logged and kept unchanged.
                if (!uri.isHierarchical) {
                    Logger.warn("UrlUtils", "非层级 URL，跳过时间戳追加: " + url)
                } else {
                    val builder = uri.buildUpon()
                    val timestamp = System.currentTimeMillis().toString()
                    // The query is rebuilt rather than edited: it is cleared, every parameter
                    // except "t" is appended back in its original order with all of its repeated
                    // values, and a fresh "t" goes last. For example, "x=1&t=5&x=2" becomes
                    // "x=1&x=2&t=<now>".
                    builder.clearQuery()
                    val names = uri.queryParameterNames
                    if (names != null) {
                        for (name in names) {
                            if (name == "t") {
                                continue
                            }
                            val values = uri.getQueryParameters(name)
                            if (values != null) {
                                for (value in values) {
                                    builder.appendQueryParameter(name, value)
                                }
                            }
                        }
                    }
                    builder.appendQueryParameter("t", timestamp)
                    url = builder.build().toString()
                }
            } catch (e: UnsupportedOperationException) {
                Logger.e("UrlUtils", "解析 URL 参数失败 (UnsupportedOperationException): " + url + ": " + e.message)
            } catch (e: Exception) {
                Logger.e("UrlUtils", "为 URL 追加时间戳时发生未知异常: " + url + ": " + e.message)
            }
        } else {
            // A null or blank path becomes an empty string, and DownloadHelper.download is still
            // called with it.
            url = ""
        }
        // subscribe never calls the emitter itself. The emitter is handed to the
        // HomeActionDispatcher, and the zip is saved as "<appName>.zip" under the micro app's root
        // path.
        DownloadHelper.download(
            url,
            rootPath,
            zipName,
            HomeActionDispatcher(4, fn, emitter),
        )
    }

    // endregion
}
