/*
 * Routes many unrelated UI, player and verification callbacks through one class. The constructor
 * captures a kind code and two untyped values, and each interface method casts them to the types
 * it expects before forwarding to a helper or framework call. invoke serves as a ListenerSet
 * event: it hands one player change to each AnalyticsListener, with target as the event time and
 * argument as the payload. Callers must pair a kind with a target and argument of matching types,
 * because every cast goes unchecked until the callback runs, and a mismatch then throws
 * ClassCastException. All three fields are set once and never reassigned.
 */
package app.callback

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import com.alipay.face.api.ZIMCallback
import com.alipay.face.api.ZIMResponse
import com.alipay.mobile.android.verify.bridge.protocol.BridgeEvent
import com.alipay.mobile.android.verify.sdk.VerifyBridge
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.altetro.android.bean.NewsItemDataBean
import com.altetro.android.ui.home.HomeOldFragment
import com.altetro.android.ui.news.NewDetailsActivity
import com.altetro.android.ui.news.NewsAdapter
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.adapter.CommentCommonAdapter
import com.dravator.basic.core.adapter.MinshengExpressAdapter
import com.dravator.basic.core.adapter.NewsTimelineCarouselAdapter
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.basic.core.holder.CarouselCombinationStyleCardHolder
import com.dravator.basic.core.holder.CarouselWindowStyleCardHolder
import com.dravator.basic.core.holder.LeaderStyleCardHolder
import com.dravator.basic.core.holder.MinshengExpressStyleHolder
import com.dravator.basic.core.holder.NewsCommentPopHolder
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.widget.carousel.CarouselCombinationCreator
import com.dravator.basic.core.widget.carousel.CarouselWindowCreator
import com.dravator.basic.dao.constants.Constants
import com.dravator.basic.dao.model.response.news.ActivityCountdownResult
import com.dravator.basic.dao.model.response.news.MinshengBean
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean
import com.dravator.carousel.CarouselViewHolder
import com.dravator.xinhuasdk.rqcode.CodeAnalyzeDialog
import com.youth.banner.listener.OnBannerListener
import android.content.Intent
import java.util.HashMap

/**
 * Shared callback that picks its behaviour by [kind] and works on the captured [target] and [argument].
 */
class CallbackDispatcher : ListenerSet.Event<Any>,
    OnItemClickListener, OnConfirmListener, ZIMCallback,
    OnBannerListener<Any?>, CodeAnalyzeDialog.DialogItemClickListener, com.dravator.carousel.OnItemClickListener<Any?>,
    BaseRecyclerAdapter.OnItemLongClickListener<Any?> {

    /**
     * Only methods that switch on kind read it. The banner, dialog, ZIM
     * response and long-click callbacks behave the same for every kind.
     */
    val kind: Int
    /**
     * The first captured value. Its expected type depends on which callback fires and on kind, for
     * example a HomeOldFragment for banner clicks or an EventTime for invoke.
     */
    val target: Any?
    val argument: Any?

    constructor(kind: Int, target: Any?, argument: Any?) {
        // The values are stored without any type check, so a wrong pairing only shows up when a
        // callback casts them.
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    /**
     * Ignores data and uses position as an index into the news list held in argument, so position
     * must fall within that list. For example, position 2 opens the third NewsItemBean with the
     * fragment's context.
     */
    override fun OnBannerClick(data: Any?, position: Int) {
        var homeFragment: HomeOldFragment = target as HomeOldFragment;
        ARouterUtils.openNewsWithAudio(homeFragment.context, (argument as List<*>)[position] as NewsItemBean, null)
    }

    /**
     * Passes the URL held in argument, the dialog and the tapped position to the fragment, which
     * saves the picture and handles the dismissal.
     */
    override fun onItemClick2(dialog: CodeAnalyzeDialog, position: Int) {
        var baseWebViewFragment: BaseWebViewFragment = target as BaseWebViewFragment;
        var url: String = argument as String;

        baseWebViewFragment.dismissAndSavePicture(url, dialog, position);
    }

    /**
     * ListenerSet calls this once per registered listener. Kinds 1 to 8 each map to one
     * AnalyticsListener method. Any other kind reports the VideoSize through both
     * onVideoSizeChanged overloads, the second taking width, height, a rotation of 0 and the pixel
     * aspect ratio, so listeners that override either form are notified.
     */
    override fun invoke(listener2: Any) {
        when (kind) {
            1 -> {
                (listener2 as AnalyticsListener).onPlaybackParametersChanged(
                    target as AnalyticsListener.EventTime,
                    argument as PlaybackParameters
                )
            }
            2 -> {
                (listener2 as AnalyticsListener).onTracksChanged(target as AnalyticsListener.EventTime, argument as Tracks)
            }
            // Kind 3 delivers a CueGroup, while kind 8 below uses the overload that takes a plain
            // cue list.
            3 -> {
                (listener2 as AnalyticsListener).onCues(target as AnalyticsListener.EventTime, argument as CueGroup)
            }
            4 -> {
                (listener2 as AnalyticsListener).onMediaMetadataChanged(target as AnalyticsListener.EventTime, argument as MediaMetadata)
            }
            5 -> {
                (listener2 as AnalyticsListener).onTrackSelectionParametersChanged(target as AnalyticsListener.EventTime,
                    argument as TrackSelectionParameters)
            }
            6 -> {
                (listener2 as AnalyticsListener).onAvailableCommandsChanged(target as AnalyticsListener.EventTime,
                    argument as Player.Commands)
            }
            7 -> {
                (listener2 as AnalyticsListener).onMetadata(target as AnalyticsListener.EventTime, argument as Metadata)
            }
            8 -> {
                (listener2 as AnalyticsListener).onCues(target as AnalyticsListener.EventTime, argument as List<Cue>)
            }
            else -> {
                (listener2 as AnalyticsListener).onVideoSizeChanged(target as AnalyticsListener.EventTime, argument as VideoSize)
                (listener2 as AnalyticsListener).onVideoSizeChanged(target as AnalyticsListener.EventTime,
                    (argument as VideoSize).width,
                    (argument as VideoSize).height, 0,
                    (argument as VideoSize).pixelWidthHeightRatio)
            }
        }

    }

    /**
     * Target holds the URL string. Kind 13 opens it through a VIEW intent from
     * the NewDetailsActivity in argument. Any other kind does nothing.
     */
    override fun onConfirm() {
        when (kind) {
            13 -> {
                // The activity in argument serves as the Context for startActivity and, later, for
                // reaching its web view.
                var context: Context = argument as NewDetailsActivity;
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(target as String)
                context.startActivity(intent)
                // After a one-second delay on the UI thread, a download hint is shown as a toast
                // and the activity's web view reloads. The ?. chain skips the reload if the agent,
                // the creator or the view is null.
                ThreadUtils.runOnUiThreadDelayed({
                    HToast.showFormatted("请在打开的浏览器窗口中下载此文件")
                    (context as NewDetailsActivity).agentWeb?.webCreator?.webView?.reload()
                }, 1000L)
            }
        }


    }

    /**
     * Carousel click. Kind 24 opens the item through the combination-style holder and expects a
     * CarouselCombinationCreator in argument. Every other kind expects a CarouselWindowCreator and
     * uses the window-style holder. In both cases target must be a Context and data a
     * PhotoCarouselCardBean.
     */
    override fun onItemClick(data: Any?, position: Int) {
        when (kind) {
            24 -> {
                val creator: CarouselCombinationCreator<*> = argument as CarouselCombinationCreator<*>
                val bean: PhotoCarouselCardBean = data as PhotoCarouselCardBean
                CarouselCombinationStyleCardHolder.openCarouselItem(target as Context, creator, bean, position)
            }
            else -> {
                val creator: CarouselWindowCreator<*> = argument as CarouselWindowCreator<*>
                val bean: PhotoCarouselCardBean = data as PhotoCarouselCardBean
                CarouselWindowStyleCardHolder.openWindowItem(target as Context, creator, bean, position)
            }
        }
    }

    /**
     * Forwards the long-pressed position and data, together with the popup holder in target and
     * the comment adapter in argument.
     */
    override fun itemLongClick(position: Int, data: Any?) {
        NewsCommentPopHolder.onUserTap(target as NewsCommentPopHolder, argument as CommentCommonAdapter<*>, position, data)
    }

    /**
     * Returns whatever VerifyBridge.handleResponse yields for the captured bridge and event,
     * passing response through even when it is null.
     */
    override fun response(response: ZIMResponse?): Boolean {
        var bridge: VerifyBridge = target as VerifyBridge;
        var event: BridgeEvent = argument as BridgeEvent;
        return VerifyBridge.handleResponse(bridge, event, response);
    }

    /**
     * Kinds 14, 21, 22 and 26 have their own handlers. Every other kind is routed to the
     * express-item handler, with argument taken as the item list.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            14 -> {
                // Kind 14 ignores the clicked position and always opens the single item captured
                // in argument.
                var newsAdapter: NewsAdapter = target as NewsAdapter;
                var item: NewsItemDataBean = argument as NewsItemDataBean;
                newsAdapter.openNewsDetail(item)
            }

            21 -> {
                var activityBean: ActivityCountdownResult.ActivityBean = target as ActivityCountdownResult.ActivityBean;
                var holder: CarouselViewHolder = argument as CarouselViewHolder;
                // A null or empty link makes the click do nothing.
                if (!TextUtils.isEmpty(activityBean.getLink())) {
                    ARouterUtils.openUrl(holder.itemView.context, activityBean.getLink());
                }
            }
            22 -> {
                var adapter1: NewsTimelineCarouselAdapter = target as NewsTimelineCarouselAdapter;

                // Writes the adapter's title into the shared Constants.baseUrl before opening, so
                // any later reader of that global sees this title.
                Constants.baseUrl = adapter1.title
                // Unlike kind 14, the item comes from the clicked adapter at position, and the
                // context comes from the View in argument.
                ARouterUtils.openNewsWithAudio((argument as View).context, adapter.getItem(position) as NewsItemBean, null)
            }
            26 -> {
                // Hands the holder, the news bean captured in argument and the full click details
                // to the leader-card handler.
                LeaderStyleCardHolder.onLeaderItemClick(target as LeaderStyleCardHolder, argument as NewsItemBean,
                    adapter, view, position)
            }
            else -> {
                // Every kind not listed above ends up here, so an unexpected kind fails with
                // ClassCastException unless target is a MinshengExpressAdapter and argument a
                // list.
                MinshengExpressStyleHolder.onExpressItemClick(target as MinshengExpressAdapter, argument as List<MinshengBean>,
                    adapter, view, position)
            }
        }


    }
}
