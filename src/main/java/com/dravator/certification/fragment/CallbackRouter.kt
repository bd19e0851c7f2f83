/*
 * Forwards callbacks from pickers, photo viewers, media loaders, RxJava, adapters, dialogs,
 * uploads, recorders, tabs and paged lists to the object held in target. Only apply,
 * onOptionsSelect, onCodeAnalyzed, onInflated and the adapter onItemClick read type; every other
 * callback ignores it. Each branch casts target to the one class it expects, so a router built
 * with a mismatched type and target only fails, with a ClassCastException, when that callback
 * fires. VoiceRecorder registers one with type 25 and a JsCallback target as its recording result
 * listener.
 */
package com.dravator.certification.fragment

import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.github.chrisbanes.photoview.OnViewTapListener
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obs.services.model.ProgressListener
import com.obs.services.model.ProgressStatus
import com.altetro.android.databinding.XcActivityChengcheChongzhimingxiListLayoutBinding
import com.altetro.android.ui.buscenter.BusCenterHomeActivity
import com.altetro.android.ui.buscenter.BusRechargeLogActivity
import com.altetro.android.ui.tasks.MyTaskListActivity
import com.altetro.android.utils.DispatchFunction
import com.altetro.android.utils.Ext
import com.altetro.android.widget.RVPullBinder
import com.altetro.android.widget.TimerImageView
import com.dravator.basic.common.widget.CommonDialogFragment
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.core.utils.TtsOrDownloadCallback
import com.dravator.basic.core.widget.obnetec.ObneTecHelper
import com.dravator.basic.dao.model.response.news.PopDataBean
import com.dravator.basic.dao.model.response.strait.PostTopicData
import com.dravator.basic.dao.oss.hw.ObsManager
import com.dravator.client.VoiceRecorder
import com.dravator.client.bridge.O2OJsInterface.JsCallback
import com.dravator.luck.picture.lib.PicturePreviewActivity
import com.dravator.luck.picture.lib.PictureSelectorActivity
import com.dravator.luck.picture.lib.entity.LocalMediaFolder
import com.dravator.luck.picture.lib.model.LocalMediaLoader
import com.dravator.xinhuasdk.base.fragment.HBaseWebViewFragment
import com.dravator.xinhuasdk.base.fragment.HBaseX5WebViewFragment
import com.dravator.xinhuasdk.base.fragment.VBaseWebViewFragment
import com.dravator.xinhuasdk.base.fragment.VBaseX5WebViewFragment
import com.dravator.xinhuasdk.rqcode.CodeUtils
import com.dravator.xinhuasdk.rqcode.WebLongPressAction
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.io.File
import net.dravator.miniprogram.AppResolveListener
import net.dravator.miniprogram.OpenUrlDialog
import net.dravator.nuiali.TokenRequestExecutor
import net.dravator.topics.activity.MediaPreviewActivity
import net.dravator.topics.activity.PostDetailActivity
import net.dravator.topics.activity.TopicDetailActivity
import net.dravator.topics.activity.UserPageActivity
import net.dravator.topics.fragment.ChangePlateFragment
import net.dravator.topics.fragment.FollowFragment
import net.dravator.topics.fragment.InteractionTopicStyle2Fragment
import net.dravator.topics.widget.topic.PostTopicListView
import net.dravator.topics.widget.topic.ScTopicListView

/**
 * Forwards many listener callbacks to [target]; where one callback serves several targets,
 * [type] selects the action.
 */
class CallbackRouter(
    val type: Int,
    val target: Any
) : OnOptionsSelectListener, OnViewTapListener,
    LocalMediaLoader.LocalMediaLoadListener, WebLongPressAction.CodeAnalyzeResult,
    Function<Any?, Any?>, OnItemClickListener, Consumer<Any?>,
    com.dravator.carousel.OnItemClickListener<Any?>, AppResolveListener, TokenRequestExecutor<net.dravator.nuiali.Token>,
    CommonDialogFragment.ViewObserverListener, ShareUtil.OnDeleteClickListener,
    TabLayoutMediator.TabConfigurationStrategy, BaseRecyclerAdapter.OnItemClickListener<Any?>,
    ProgressListener, RecordResultListener, TimerImageView.TimeCallBack,
    RVPullBinder.CallBack {

    /**
     * Type 9 decodes the bitmap held in target. The emitted input is only cast to Bitmap?, so a
     * non-bitmap value throws. Every other type needs a DispatchFunction target, which receives
     * the input and supplies the result.
     */
    override fun apply(input: Any): Any? = when (type) {
        9 -> {
            input as Bitmap?
            // The bitmap to decode is the target, not the emitted value
            CodeUtils.parseBitmap(target as Bitmap)
        }
        else -> (target as DispatchFunction).invoke(input)
    }

    /**
     * The three picker indexes and the view are passed through unchanged. Type 0 goes to the
     * company fragment, 1 to the government fragment, and any other code to the personal fragment.
     */
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        when (type) {
            0 -> (target as McCompanyFragment).updateLocation(options1, options2, options3, v)
            1 -> (target as McGovernmentFragment).pickerSelected(options1, options2, options3, v)
            else -> (target as McPersonalFragment).onPickerSelected(options1, options2, options3, v)
        }
    }

    /**
     * Ignores type; the plate fragment itself handles the click through its static handler.
     */
    override fun itemClick(position: Int, data: Any?, view: View) {
        ChangePlateFragment.onPlateItemClick(target as ChangePlateFragment, position, data, view)
    }

    /**
     * The tapped view must be a PhotoView, because the cast happens before the adapter's handler
     * is called.
     */
    override fun onViewTap(view: View?, x: Float, y: Float) {
        PicturePreviewActivity.SimpleFragmentAdapter.onPhotoTap(
            target as PicturePreviewActivity.SimpleFragmentAdapter,
            view as PhotoView,
            x,
            y
        )
    }

    /**
     * The folder list may be null and is handed over as is.
     */
    override fun loadComplete(files: List<LocalMediaFolder>?) {
        PictureSelectorActivity.onFoldersLoaded(target as PictureSelectorActivity, files)
    }

    override fun onCodeAnalyzed(content: String?) {
        // Only the target's type is checked; the analysed content is not used
        when (type) {
            // Codes 5 to 7 pick the web view fragment variant, and any other code expects
            // VBaseX5WebViewFragment. A mismatched target throws here.
            5 -> target as HBaseWebViewFragment<*>
            6 -> target as HBaseX5WebViewFragment<*>
            7 -> target as VBaseWebViewFragment<*>
            else -> target as VBaseX5WebViewFragment<*>
        }
    }

    override fun onAppResolved(resolveInfo: ResolveInfo) {
        (target as OpenUrlDialog).openWithApp(resolveInfo)
    }

    override fun accept(value: Any?) {
        (target as TtsOrDownloadCallback).invoke(value)
    }

    /**
     * Type 16 binds the media preview's delete dialog buttons. Any other code binds the topic
     * detail's insufficient-points view to the inflated view.
     */
    override fun onInflated(view: View?) {
        when (type) {
            16 -> MediaPreviewActivity.bindDeleteDialogButtons(
                target as MediaPreviewActivity,
                view
            )
            else -> TopicDetailActivity.bindInsufficientPointsView(
                target as TopicDetailActivity,
                view
            )
        }
    }

    override fun onDelete() {
        PostDetailActivity.onShareConfirmClick(target as PostDetailActivity)
    }

    /**
     * Types 10, 19, 22 and 23 hand the whole click to their screen. Types 26 and the default read
     * the item themselves.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            10 -> MyTaskListActivity.onItemClick(
                target as MyTaskListActivity,
                adapter,
                view,
                position
            )
            19 -> UserPageActivity.onShowListItemClick(
                target as UserPageActivity,
                adapter,
                view,
                position
            )
            22 -> (target as FollowFragment).onRecommendItemClick(
                adapter,
                view,
                position
            )
            23 -> InteractionTopicStyle2Fragment.onTopicItemClick(
                target as InteractionTopicStyle2Fragment,
                adapter,
                view,
                position
            )
            // The item is read from the list view's own mAdapter at position, not from the adapter
            // argument. Its topic id, name and KEY_TYPE 1 are packed for the second-level topic
            // screen.
            26 -> {
                val listView = target as PostTopicListView
                val bundle = Bundle()
                val item = listView.mAdapter.getItem(position) as PostTopicData
                bundle.putString("KEY_ID", item.topicId)
                bundle.putString("KEY_TITLE", item.topicName)
                bundle.putInt("KEY_TYPE", 1)
                ARouterUtils.navigate(null, bundle, "/topics/TopicSecondActivity")
            }
            else -> {
                val listView = target as ScTopicListView
                val topicId = (listView.mAdapter.getItem(position) as PostTopicData).topicId
                val bundle = Bundle()
                bundle.putString("KEY_ID", topicId)
                ARouterUtils.navigate(null, bundle, "/topics/TopicDetailActivity")
            }
        }
    }

    override fun onResult(
        files: File?
    ) {
        // The file may be null. onRecordFinished returns early in that case, so nothing is
        // reported.
        VoiceRecorder.onRecordFinished(target as JsCallback, files)
    }

    /**
     * The carousel item must be a PopDataBean, and the position is not used.
     */
    override fun onItemClick(data: Any?, position: Int) {
        val popDataBean = data as PopDataBean
        (target as ObneTecHelper).onAdvertClick(popDataBean)
    }

    /**
     * The byte counts go to the manager's listener. When no listener is set, the progress update
     * is dropped.
     */
    override fun progressChanged(status: ProgressStatus) {
        (target as ObsManager).listener?.onProgress(status.transferredBytes, status.totalBytes)
    }

    /**
     * The finished timer view is ignored, and a new traffic code is requested for the activity.
     */
    override fun onTimeUp(view: TimerImageView) {
        BusCenterHomeActivity.requestTrafficCode(target as BusCenterHomeActivity)
    }

    override fun onConfigureTab(
        tab: TabLayout.Tab, position: Int
    ) {
        // Here target is the list of tab data rather than a screen, and it is passed with the tab
        // and its position.
        UserPageActivity.configureTab(
            target as ArrayList<*>,
            tab,
            position
        )
    }

    /**
     * The next page number is stored first so the following load uses it. The list's empty view is
     * then shown when the loaded page was empty and hidden otherwise.
     */
    override fun onLoaded(nextPage: Int, empty: Boolean) {
        val activity = target as BusRechargeLogActivity
        activity.pageNum = nextPage
        val emptyView = (activity.listBinding
            as XcActivityChengcheChongzhimingxiListLayoutBinding).loadEmpty.emptyView
        if (empty) Ext.visible(emptyView) else Ext.gone(emptyView)
    }
}
