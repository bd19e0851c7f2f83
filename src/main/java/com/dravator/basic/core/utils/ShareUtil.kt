/*
 * Builds the list of share targets for a piece of content, shows it in bottom-sheet dialogs and
 * hands the chosen platform to the Umeng share SDK as plain text, an image, a web link card or a
 * mini-program card. One instance keeps the state that passes between these steps. A sheet method
 * stores the ShareInfo, rebuilds mediaList and shareBeans, points shareRecycler at its layout and
 * only then calls setupShareList, which fills the adapter from shareBeans. A share method reports
 * statistics, posts a ShareEvent, starts a ShareAction whose callbacks pass through
 * defaultShareListener to the replaceable shareListener, and closes the current bottomSheetDialog.
 * The poster sheets also fill poster template views or a ViewPager2 of poster pages, and the
 * visible page can be captured as the image to share.
 */
package com.dravator.basic.core.utils

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.umeng.socialize.Config
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.common.utils.DisplayUtil
import com.dravator.basic.common.utils.DownloadUtil
import com.dravator.basic.common.utils.FastClickUtil
import com.dravator.basic.common.utils.GraySetting
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.common.utils.MD5Utils
import com.dravator.basic.common.utils.MetaDataUtils
import com.dravator.basic.common.utils.QRCodeUtil
import com.dravator.basic.common.utils.ResourceUtil
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.common.utils.StringUtils
import com.dravator.basic.common.widget.RangeBar
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.AqPosterShareAdapter
import com.dravator.basic.core.adapter.BjrmPosterShareAdapter
import com.dravator.basic.core.adapter.BottomShareAdapter
import com.dravator.basic.core.adapter.CallbackDispatcher
import com.dravator.basic.core.adapter.CommonPosterShareAdapter
import com.dravator.basic.core.adapter.DgPosterShareAdapter
import com.dravator.basic.core.adapter.EedsPosterShareAdapter
import com.dravator.basic.core.adapter.HeYiPosterShareAdapter
import com.dravator.basic.core.adapter.HzPosterShareAdapter
import com.dravator.basic.core.adapter.PzhPosterShareAdapter
import com.dravator.basic.core.adapter.PzhPosterShareSmallImageAdapter
import com.dravator.basic.core.event.ShareEvent
import com.dravator.basic.core.js.AiYiWuJsProxy
import com.dravator.basic.core.widget.indicator.CircleNavigator
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.AppConfigStrings
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.others.SharePosterBean
import com.dravator.basic.dao.utils.BitmapUtils
import com.dravator.basic.dao.utils.DataConversionUtil
import com.dravator.basic.dao.utils.DateUtils
import com.dravator.basic.dao.utils.DynamicUtil
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.module_uar.bean.param.NewsStatisticParam
import com.dravator.sdk.statistics.StatisticsSdk
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration
import com.dravator.xinhuasdk.utils.DataHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.lang.ref.WeakReference
import java.util.Calendar
import org.json.JSONObject

/**
 * Per-sheet state lives in mutable fields, so opening a sheet overwrites what the previous sheet
 * set. The companion's getInstance creates one instance on first use and returns that same
 * instance on every later call.
 */
class ShareUtil {
    /**
     * Forwards each SDK callback to whatever shareListener holds when the callback arrives.
     * Callers can therefore set or replace shareListener after a share has started. While
     * shareListener is null the callbacks do nothing.
     */
    val defaultShareListener: UMShareListener = object : UMShareListener {
        override fun onStart(media: SHARE_MEDIA) {
            shareListener?.onStart(media)
        }

        override fun onResult(media: SHARE_MEDIA) {
            shareListener?.onResult(media)
        }

        override fun onError(media: SHARE_MEDIA, throwable: Throwable) {
            shareListener?.onError(media, throwable)
        }

        override fun onCancel(media: SHARE_MEDIA) {
            shareListener?.onCancel(media)
        }
    }
    @JvmField var shareListener: UMShareListener? = null
    @JvmField var downloadListener: DownloadUtil.OnDownloadListener? = null
    /**
     * Holds the sheet shown most recently. Each show method overwrites it, and the share methods
     * and dismissDialog close whatever it holds.
     */
    @JvmField var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Set by showPosterPagerSheet and read by getCurrentPosterView. It keeps pointing at the last
     * pager even after that pager's sheet has closed.
     */
    @JvmField var posterPager: ViewPager2? = null
    /**
     * Returns the cl_poster view inside the pager's current page. It returns null when no pager is
     * set, when the recycler has no layout manager, or when the current page is not laid out yet.
     */
    fun getCurrentPosterView(): View? {
        val pager = posterPager ?: return null
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0. The cast throws
        // ClassCastException if that child is anything else.
        val recyclerView = pager.getChildAt(0) as RecyclerView
        val layoutManager = recyclerView.layoutManager
        if (layoutManager != null) {
            // findViewByPosition returns null for a position with no attached view, for example
            // right after the pager has been given a new adapter.
            val currentPositionView = layoutManager.findViewByPosition(pager.currentItem)
            if (currentPositionView != null) {
                val viewHolder = recyclerView.getChildViewHolder(currentPositionView)
                if (viewHolder != null) {
                    val holderView = viewHolder.itemView
                    return holderView.findViewById(R.id.cl_poster)
                }
            }
        }
        return null
    }

    /**
     * Replaced on each showPosterPagerSheet call by the adapter for the current site.
     */
    @JvmField var posterAdapter: BaseMultiItemQuickAdapter<SharePosterBean, BaseViewHolder>? = null
    /**
     * Recycler of the sheet being built. Each show method sets it before calling setupShareList,
     * which dereferences it with !!.
     */
    var shareRecycler: RecyclerView? = null
    /**
     * Lists the platforms in the same order as the label and icon arrays of the sheet being built.
     * Each builder clears it and fills it again.
     */
    val mediaList = ArrayList<SHARE_MEDIA>()
    /**
     * Entries of the sheet being built. Every build assigns a new list, and shareToPlatform looks
     * entries up in it by position.
     */
    @JvmField var shareBeans: ArrayList<ShareBean> = ArrayList()
    /**
     * Info of the last sheet built by showBottomShareSheet or showPosterShareSheet. isVideoShare
     * and the collect filter in buildShareItems read this field, not their arguments.
     */
    @JvmField var shareInfo: ShareInfo? = null
    @JvmField var verticalListener: VerticalListener? = null
    @JvmField var clipboardManager: ClipboardManager? = null
    /**
     * The share methods set this to true whenever they report an info that has an id. Nothing in
     * this class sets it back to false.
     */
    @JvmField var shareRecorded = false
    /**
     * Shares the entry at position index through the SDK. It first warns if the client app is
     * missing, then records statistics and posts a ShareEvent. It then sends either a poster image
     * or a text, mini-program or web share, and finally closes the sheet.
     */
    fun shareToPlatform(
        index: Int,
        activity: Activity,
        info: ShareInfo?,
        posterOnly: Boolean
    ) {
        // index is a position in shareBeans as built for the sheet now showing, not a position in
        // mediaList. An index past the end throws IndexOutOfBoundsException.
        val bean = shareBeans[index]
        val media = bean.media
        checkAppInstalled(activity, media)
        // Statistics are reported, and shareRecorded is set, only when info has a non-null id. A
        // null info also skips the ShareEvent below.
        if (info != null && info.id != null) {
            shareRecorded = true
            reportShareStatistics(activity, info, media)
        }
        // The event carries the result string that getShareToResult builds for this media. It is
        // posted whenever info is non-null, with or without an id.
        if (info != null) {
            val result = AiYiWuJsProxy.getShareToResult(media)
            EventBus.getDefault().post(ShareEvent(result))
        }
        val shareListener: UMShareListener = defaultShareListener
        // With posterOnly the share is a single image: info.bitmap when present, otherwise a
        // capture of the page the poster pager shows. On this path info may be null, because it is
        // only read with ?. here.
        if (posterOnly) {
            var bitmap: Bitmap? = info?.bitmap
            // Without a ready bitmap the visible poster page is captured. If there is no pager or
            // no laid-out page, bitmap stays null.
            if (bitmap == null) {
                SiteUtil.isSiteLowerO()
                val posterView = getCurrentPosterView()
                bitmap = if (posterView != null) {
                    val poster = posterView.findViewById<View>(R.id.cl_poster)
                    if (poster != null) {
                        val width: Int
                        val height: Int
                        // An inner poster view that has not been measured (width or height 0)
                        // makes the canvas take the outer page view's size instead.
                        if (poster.width == 0 || poster.height == 0) {
                            width = posterView.width
                            height = posterView.height
                        } else {
                            width = poster.width
                            height = poster.height
                        }
                        // The page's drawing cache is built, copied onto the new canvas and then
                        // destroyed. The image shared is therefore the copy, not the cache.
                        posterView.isDrawingCacheEnabled = true
                        posterView.buildDrawingCache()
                        val mBackgroundBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        val mCanvas = Canvas(mBackgroundBitmap)
                        // The page is drawn centred on the canvas, each offset being half the size
                        // difference (shift right by one). For a 300 px wide poster inside a 340
                        // px wide page, (300 - 340) shr 1 = -20, so 20 px are cut from each side.
                        mCanvas.drawBitmap(posterView.drawingCache, ((width - posterView.width) shr 1).toFloat(), ((height - posterView.height) shr 1).toFloat(), null)
                        posterView.destroyDrawingCache()
                        BitmapUtils.roundCorners(mBackgroundBitmap)
                    } else {
                        posterView.isDrawingCacheEnabled = true
                        posterView.buildDrawingCache()
                        // When the page has no inner cl_poster view, its drawing cache goes
                        // straight to roundCorners without being copied first.
                        BitmapUtils.roundCorners(posterView.drawingCache)
                    }
                } else {
                    null
                }
            }
            // The image also serves as its own thumbnail.
            val image = UMImage(activity, bitmap)
            image.setThumb(image)
            ShareAction(activity)
                .withMedia(image)
                .setPlatform(media)
                .setCallback(shareListener)
                .share()
        } else {
            // Outside the poster path, info must be non-null: the !! throws NullPointerException
            // otherwise. Type 1000 shares only shareTitle as plain text, with no link and no
            // image.
            if (info!!.type == 1000) {
                ShareAction(activity)
                    .setPlatform(media)
                    .withText(info.shareTitle)
                    .setCallback(shareListener)
                    .share()
            } else {
                var svd: UMImage
                // The thumbnail is chosen in this order: sharePic, then the theme logo, then the
                // mipmap icon_square, then icon when the lookup for icon_square returns 0.
                if (!TextUtils.isEmpty(info.sharePic)) {
                    svd = UMImage(activity, info.sharePic)
                } else {
                    val logo = AppThemeInstance.getInstance().getLogo()
                    if (TextUtils.isEmpty(logo)) {
                        val resources: Resources = activity.resources
                        var id: Int = ResourceUtil.getMipmapId(activity, "icon_square")
                        if (id == 0) {
                            id = ResourceUtil.getMipmapId(activity, "icon")
                        }
                        svd = UMImage(activity, BitmapFactory.decodeResource(resources, id))
                    } else {
                        svd = UMImage(activity, logo)
                    }
                    // Transparent pixels are turned white only for the entry at list position 0,
                    // and only when the thumbnail came from the logo or an icon. A null result
                    // from replaceTransparentPixels keeps the original thumbnail.
                    if (index == 0) {
                        val bitmap = replaceTransparentPixels(svd.asBitmap())
                        if (bitmap != null) {
                            val fvd = UMImage(activity, bitmap)
                            svd = fvd
                        }
                    }
                }
                // A WEIXIN share becomes a mini-program card when minId is set. shareUrl is handed
                // to UMMin, and the card opens minPath in the mini program that minId names.
                if (media === SHARE_MEDIA.WEIXIN && !TextUtils.isEmpty(info.minId)) {
                    val min = UMMin(info.shareUrl)
                    min.setThumb(svd)
                    min.title = info.shareTitle
                    val shareDescription = getShareDescription(activity, info)
                    min.description = shareDescription
                    min.path = info.minPath
                    // A minType of "1" switches the SDK's global Config to test mode and "2" to
                    // preview mode. Any other value leaves Config as it was, including a mode set
                    // by an earlier share.
                    if (TextUtils.equals("1", info.minType)) {
                        Config.setMiniTest()
                    } else if (TextUtils.equals("2", info.minType)) {
                        Config.setMiniPreView()
                    }
                    min.setUserName(info.minId)
                    ShareAction(activity).withMedia(min).setPlatform(media)
                        .setCallback(shareListener)
                        .share()
                } else {
                    // All other platforms, and WEIXIN without a minId, get a web link card. The
                    // card has a title, a thumbnail and a description that getShareDescription
                    // caps at 50 characters.
                    val web = UMWeb(info.shareUrl)
                    web.setThumb(svd) //缩略图
                    web.title = info.shareTitle //标题
                    web.description = getShareDescription(activity, info) //描述
                    ShareAction(activity)
                        .withMedia(web)
                        .setPlatform(media)
                        .setCallback(shareListener)
                        .share()
                }
            }
        }
        // Whichever branch ran, the open sheet is dismissed once the share has been handed to the
        // SDK.
        val bottomSheetDialog: Dialog? = this.bottomSheetDialog
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing) {
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * Picks the layout manager and item style for shareRecycler, fills a new BottomShareAdapter
     * from the current shareBeans and wires up item clicks. shareRecycler must already point at
     * the sheet's recycler, because each branch dereferences it with !!.
     */
    fun setupShareList(
        activity: Activity,
        info: ShareInfo,
        listener: OnDeleteClickListener?,
        showHide: Boolean,
        isPoster: Boolean
    ) {
        val weakReference = WeakReference(activity)
        val context = weakReference.get()

        // The special video style applies only to video shares as isVideoShare defines them. When
        // the config flag is present it decides; otherwise every site except M uses the style.
        val isVideo: Boolean = isVideoShare()
        val isSpecialVideo = if (isVideo) {
            if (AppConfigChecks.has("useVerticalVideoShareGridStyle")) {
                AppConfigBooleans.getBoolean("useVerticalVideoShareGridStyle")
            } else {
                !SiteUtil.isSiteM()
            }
        } else false
        // Three cases are checked in order, and the first match wins. showHide gives a 3-column
        // grid, a special video share a 5-column grid, and anything else a single horizontal row.
        if (showHide) {
            val manager = GridLayoutManager(context, 3)
            shareRecycler!!.layoutManager = manager
        } else if (isSpecialVideo) {
            val manager = GridLayoutManager(context, 5)
            shareRecycler!!.layoutManager = manager
        } else {
            val manager = LinearLayoutManager(context)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            shareRecycler!!.layoutManager = manager
        }
        val shareAdapter = BottomShareAdapter(context)
        // defaultType follows the layout choice: 3 for the 5-column grid, 2 for the 3-column grid
        // and 1 for the row. As above, showHide takes precedence over the video style.
        if (isSpecialVideo && !showHide) {
            shareAdapter.defaultType = 3
        } else {
            shareAdapter.defaultType = if (showHide) 2 else 1
        }
        // The adapter receives shareBeans as they stand at this moment. buildShareItems, or the
        // inline bean loops, must therefore run before this call.
        shareAdapter.replaceItems(shareBeans, false)
        shareRecycler!!.adapter = shareAdapter
        // The click listener receives this instance, the info, the poster flag, the context, the
        // activity, the delete listener and showHide. The cast adapts it to the adapter's listener
        // type.
        shareAdapter.itemClickListener =
            ShareItemClickListener(this, info, isPoster, context, activity, listener, showHide) as com.dravator.basic.core.adapter.BaseRecyclerAdapter.OnItemClickListener<ShareBean>
    }

    /**
     * Rebuilds shareBeans from the parallel resource arrays share_texts and share_icons and from
     * the fixed mediaList. An entry is kept only if it passes every filter below. The filters
     * compare label text with string resources, so a label that matches none of them is kept
     * unless the custom list drops it.
     */
    fun buildShareItems(
        activity: Activity,
        showWechatLike: Boolean,
        isPoster: Boolean,
        showRemove: Boolean,
        info: ShareInfo
    ) {
        if (mediaList.isNotEmpty()) {
            mediaList.clear()
        }
        // A platform whose app id is missing from the manifest metadata is dropped, because an
        // empty value makes its no…Id flag true.
        val qqAppId = MetaDataUtils.getMetaData("QQ_APPID")
        val noQQId = TextUtils.isEmpty(qqAppId)
        val wechatId = MetaDataUtils.getMetaData("WECHAT_APPID")
        val noWechatId = TextUtils.isEmpty(wechatId)
        val sinaId = MetaDataUtils.getMetaData("WEIBO_APPKEY")
        val noSinaId = TextUtils.isEmpty(sinaId)
        // mediaList uses the same index i as the label and icon arrays: position i of share_texts,
        // share_icons and mediaList describes one entry. Reordering one of them without the others
        // pairs labels with the wrong platform. MORE fills the positions that are not one of the
        // named platforms.
        mediaList.add(SHARE_MEDIA.WEIXIN)
        mediaList.add(SHARE_MEDIA.WEIXIN_CIRCLE)
        mediaList.add(SHARE_MEDIA.MORE)
        mediaList.add(SHARE_MEDIA.MORE)
        mediaList.add(SHARE_MEDIA.QQ)
        mediaList.add(SHARE_MEDIA.QZONE)
        mediaList.add(SHARE_MEDIA.SINA)
        mediaList.add(SHARE_MEDIA.WEIXIN_FAVORITE)
        mediaList.add(SHARE_MEDIA.MORE)
        mediaList.add(SHARE_MEDIA.MORE)
        mediaList.add(SHARE_MEDIA.MORE)
        mediaList.add(SHARE_MEDIA.MORE)
        mediaList.add(SHARE_MEDIA.MORE)
        val resources = activity.resources
        val shareStrings = resources.getStringArray(R.array.share_texts)
        val shareIcons = resources.obtainTypedArray(R.array.share_icons)
        // Forwarding is allowed when it is not controlled, or when isForward is exactly 1. For
        // example, isForwardControlled true with isForward 0 hides every platform, link and poster
        // entry tested next.
        val canForward = !info.isForwardControlled || Integer.valueOf(1) == info.isForward
        shareBeans = ArrayList()
        for (i in shareStrings.indices) {
            val label = shareStrings[i]
            // When forwarding is not allowed, these eight labels are skipped whatever the other
            // settings are.
            if (!canForward && (TextUtils.equals(label, resources.getString(R.string.wechat))
                        || TextUtils.equals(label, resources.getString(R.string.wx_circle))
                        || TextUtils.equals(label, resources.getString(R.string.copy_url))
                        || TextUtils.equals(label, resources.getString(R.string.share_poster))
                        || TextUtils.equals(label, resources.getString(R.string.qq))
                        || TextUtils.equals(label, resources.getString(R.string.qq_zone))
                        || TextUtils.equals(label, resources.getString(R.string.sina))
                        || TextUtils.equals(label, resources.getString(R.string.wechat_like)))
            ) {
                continue
            }
            // The QQ and QZone entries need QQ_APPID, the three WeChat entries need WECHAT_APPID
            // and Weibo needs WEIBO_APPKEY.
            if (noQQId && (TextUtils.equals(label, resources.getString(R.string.qq))
                        || TextUtils.equals(label, resources.getString(R.string.qq_zone)))
            ) {
                continue
            }
            if (noWechatId && (TextUtils.equals(label, resources.getString(R.string.wx_circle))
                        || TextUtils.equals(label, resources.getString(R.string.wechat))
                        || TextUtils.equals(label, resources.getString(R.string.wechat_like)))
            ) {
                continue
            }
            if (noSinaId && TextUtils.equals(label, resources.getString(R.string.sina))) {
                continue
            }
            // The wechat_like entry appears only when showWechatLike is true. The poster entry
            // appears only when isPoster is true.
            if (!showWechatLike && TextUtils.equals(
                    label,
                    resources.getString(R.string.wechat_like)
                )
            ) {
                continue
            }
            if (!isPoster && TextUtils.equals(
                    label,
                    resources.getString(R.string.share_poster)
                )
            ) {
                continue
            }
            // For shares that are not video, the collect entry is kept only on site B and only
            // with a stored shareInfo of type 6. Video shares always keep it.
            if (!isVideoShare() && TextUtils.equals(label, resources.getString(R.string.collect))) {
                if (SiteUtil.isSiteB()) {
                    if (shareInfo == null || shareInfo!!.type != 6) {
                        continue
                    }
                } else {
                    continue
                }
            }
            // The delete entry needs showRemove. The report entry is dropped when hideReport is
            // set or the info has no id.
            if (!showRemove && TextUtils.equals(label, resources.getString(R.string.share_del))) {
                continue
            }
            if ((info.hideReport || TextUtils.isEmpty(info.id))
                && TextUtils.equals(label, resources.getString(R.string.share_report))
            ) {
                continue
            }
            // Download-video appears only for list pattern 8. Even then it appears only if the
            // config flag allows it, or, on sites without the flag, if SiteUtil.isSiteLowerH
            // returns true.
            if (TextUtils.equals(label, resources.getString(R.string.string_download_video))) {
                if (info.getmListPattern() == 8) {
                    val showDownload = if (AppConfigChecks.has("isShowDownloadVideoBtn")) {
                        AppConfigBooleans.getBoolean("isShowDownloadVideoBtn")
                    } else {
                        SiteUtil.isSiteLowerH()
                    }
                    if (!showDownload) {
                        continue
                    }
                } else {
                    continue
                }
            }
            // A custom list keeps only the platforms whose page codes it names.
            if (customShareTypes != null && (mediaList[i] == SHARE_MEDIA.MORE
                        || !customShareTypes!!.contains(JSONObject(AiYiWuJsProxy.getShareToResult(mediaList[i])).getJSONObject("data").getInt("shareTo")))
            ) {
                // All filters above still run first. For example, with shareTypes [1, 4] an entry
                // is kept only if its media reports shareTo 1 or 4. Every position paired with
                // MORE is dropped outright, so those entries never appear in a custom list.
                continue
            }
            // The icon, label and media all come from index i. getResourceId returns 0 when the
            // icon array has no resource at that position.
            val shareBean = ShareBean()
            shareBean.iconRes = shareIcons.getResourceId(i, 0)
            shareBean.label = label
            shareBean.media = mediaList[i]
            // On video shares, or for a site B info of type 6, the collect icon shows the current
            // state: isCollect 0 gives the un-collected icon and any other value the collected
            // one.
            if (isVideoShare() || SiteUtil.isSiteB() && shareInfo != null && shareInfo!!.type == 6) {
                if (TextUtils.equals(label, resources.getString(R.string.collect))) {
                    shareBean.iconRes = if (info.isCollect == 0) {
                        R.drawable.ic_share_un_collect
                    } else {
                        R.drawable.ic_share_collect
                    }
                }
            }

            TextUtils.equals(label, resources.getString(R.string.share_del))
            // When the stored is_night_mode_sp preference is true, the night-mode entry changes to
            // a day-mode label and icon. The entry therefore always offers the mode opposite to
            // the current one.
            if (TextUtils.equals(label, resources.getString(R.string.string_night_mode))) {
                DataHelper.init(activity)
                val preferences = DataHelper.preferences
                val isNightMode = preferences.get("is_night_mode_sp", false, false) as Boolean
                if (isNightMode) {
                    shareBean.label = activity.getString(R.string.string_day_mode)
                    shareBean.iconRes = R.drawable.ic_day_mode
                } else {
                    shareBean.label = activity.getString(R.string.string_night_mode)
                    shareBean.iconRes = R.drawable.ic_night_mode
                }
            }
            shareBeans.add(shareBean)
        }
        // The TypedArray is recycled after the loop and must not be read again.
        shareIcons.recycle()
    }

    /**
     * Returns true for type 4 with list pattern 5, for any type with list pattern 8, and for types
     * 13 and 18. Returns false when no shareInfo is stored. For example, type 4 with pattern 3 is
     * not a video share.
     */
    fun isVideoShare(): Boolean {
        val info = shareInfo ?: return false
        return info.type == 4 && info.getmListPattern() == 5 ||
                info.getmListPattern() == 8 || info.type == 13 || info.type == 18
    }

    /**
     * Stores the 0-based range-bar index plus one under WORD_SIZE. The sheets subtract one again
     * when they restore the thumb, so index 0 is stored as 1 and read back as 0.
     */
    fun setDefaultWordSize(index: Int, activity: Activity) {
        SPUtils.putInt2(index + 1, "WORD_SIZE", activity)
    }

    /**
     * Dismisses whichever sheet was last assigned to bottomSheetDialog. Does nothing if no sheet
     * has been shown yet.
     */
    fun dismissDialog() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog!!.dismiss()
        }
    }

    /**
     * On site N, shows a sheet with poster thumbnails that open the pager sheet when tapped. Every
     * other site gets the ordinary bottom sheet, with no delete listener and removeAlertDialog
     * false.
     */
    fun showPosterShareSheet(
        activity: Activity,
        info: ShareInfo?,
        showWechatLike: Boolean,
        isRemove: Boolean
    ) {
        // A call that FastClickUtil treats as a repeated click returns without showing anything.
        if (FastClickUtil.isFastClick()) {
            return
        }
        if (!SiteUtil.isSiteN()) {
            showBottomShareSheet(activity, info, showWechatLike, isRemove, null, false)
            return
        }
        // On site N a null info shows nothing.
        if (info != null) {
            val weakReference = WeakReference(activity)
            val context = weakReference.get()!!
            if (canShowPoster(info) && info.isForwardControlled) {
                Integer.valueOf(1) == info.isForward
            }
            // shareInfo is stored before the items are built, because buildShareItems and
            // isVideoShare read the field.
            shareInfo = info
            // Here isRemove fills the showWechatLike slot, and the poster and delete entries are
            // both switched off.
            buildShareItems(context, isRemove, false, false, info)
            val container = context.layoutInflater
                .inflate(R.layout.pzh_bottom_share, null)
            // Tapping layout_invisible_view dismisses the sheet.
            container.findViewById<View>(R.id.layout_invisible_view)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        dismissDialog()
                    }
                })
            bindMiniProgramInfo(container, info)
            // Without showWechatLike, the font-size label, the range bar and the change-font text
            // are hidden. Otherwise the bar starts at the saved WORD_SIZE and reports changes to a
            // TextSizeChangeListener built with 0 as its last argument.
            if (!showWechatLike) {
                container.findViewById<View>(R.id.ll_tv_size)
                    .visibility = View.GONE
                container.findViewById<View>(R.id.rangeBar)
                    .visibility = View.GONE
                container.findViewById<View>(R.id.tv_change_font).visibility =
                    View.GONE
            } else {
                val rangeBar = container.findViewById<RangeBar>(R.id.rangeBar)
                val wordSize = SPUtils.getInt(2, "WORD_SIZE", context)
                rangeBar.setThumbIndices(wordSize - 1)
                rangeBar.setOnRangeBarChangeListener(TextSizeChangeListener(this, context, 0))
            }
            container.findViewById<TextView>(R.id.share_cancel)
                .setOnClickListener(ShareDialogClickListener(this, 2))
            // shareRecycler must be assigned before setupShareList, which is called here with
            // showHide false and isPoster true.
            shareRecycler = container.findViewById(R.id.share_container_recycler)
            setupShareList(context, info, null, false, true)
            val posterBeans = ArrayList<SharePosterBean>()
            // The thumbnails come from addPosterBeans: a cover image yields two items and
            // sharePoster one. With neither, the thumbnail row is hidden.
            addPosterBeans(info, posterBeans)
            val smallImageLayout = container.findViewById<View>(R.id.layout_share_poster_small_image)
            if (!posterBeans.isEmpty()) {
                smallImageLayout.visibility = View.VISIBLE
            } else {
                smallImageLayout.visibility = View.GONE
            }
            // Three template views are filled per bean below. They are shared, so a later bean of
            // the same kind overwrites what an earlier one wrote.
            val bigPosterView = container.findViewById<View>(R.id.view_small_share_small_big)
            val smallPosterView = container.findViewById<View>(R.id.view_small_share_small)
            val thirdPosterView = container.findViewById<View>(R.id.view_small_share_small_3)
            val smallImageAdapter = PzhPosterShareSmallImageAdapter()
            smallImageAdapter.setList(posterBeans)
            // Each finished image load re-binds the thumbnail list.
            val refreshCallback = Runnable { smallImageAdapter.notifyDataSetChanged() }
            var changed = false
            for (bean in posterBeans) {
                // The cache file name hashes the app version together with posterKey. Any change
                // in the poster's content, or a new app version, therefore gives a new file name.
                val fileName = MD5Utils.md5(AppUtils.getAppVersionName() + "|" + posterKey(bean))
                // Poster files live in the app-private screenshots directory, which is created if
                // it does not exist.
                val dir = context.getDir("screenshots", Context.MODE_PRIVATE)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                // A file named from posterKey alone, without the version prefix, is deleted, so
                // only the versioned name is left.
                val oldFileName = MD5Utils.md5(posterKey(bean))
                val oldFile = File(dir, "$oldFileName.png")
                if (oldFile.exists()) {
                    oldFile.delete()
                }
                // The expiry sweep of the directory runs once per bean, with a completion callback
                // that does nothing.
                FileManager.deleteExpiredFiles(context.applicationContext, dir, object : FileManager.Callback {
                    override fun onComplete() {}
                })
                // When the versioned file already exists, its path is stored on the bean and that
                // bean's template rendering is skipped. changed then triggers one refresh after
                // the loop.
                val file = File(dir, "$fileName.png")
                if (file.exists()) {
                    bean.path = file.absolutePath
                    changed = true
                    continue
                }
                // Glide caches both the source and the transformed images on disk and loads them
                // at immediate priority.
                val strategy = DiskCacheStrategy.ALL
                val priority = Priority.IMMEDIATE
                // Beans with isBig true fill the big template with a white bottom panel with 12 dp
                // corners, the sharePoster image, the title, the publish date and a code image.
                if (bean.isBig) {
                    val bottomBackground = GradientDrawable()
                    bottomBackground.setColor(Color.WHITE)
                    bottomBackground.cornerRadius = DeviceUtils.dp2px(12.0f)
                    bigPosterView.findViewById<View>(R.id.layout_bottom).background = bottomBackground
                    val posterInfo = bean.shareInfo
                    bigPosterView.findViewById<ImageView>(R.id.app_img).setImageResource(R.mipmap.icon)
                    val posterImg = bigPosterView.findViewById<ImageView>(R.id.poster_img)
                    val sharePoster = posterInfo.sharePoster
                    bigPosterView.findViewById<TextView>(R.id.poster_title).text = posterInfo.shareTitle
                    val blurredBackground = bigPosterView.findViewById<ImageView>(R.id.iv_blurred_background)
                    val yearView = bigPosterView.findViewById<TextView>(R.id.tv_poster_time_year)
                    val monthView = bigPosterView.findViewById<TextView>(R.id.tv_poster_time_month)
                    val dayView = bigPosterView.findViewById<TextView>(R.id.tv_poster_time_day)
                    Logger.logInfo("post_image_url:$sharePoster")
                    // The load goes through the application context, so the request is not tied to
                    // the sheet's activity.
                    Glide.with(context.applicationContext)
                        .asBitmap()
                        .load(sharePoster)
                        .priority(priority)
                        .fitCenter()
                        .placeholder(R.drawable.vc_default_image_4_3)
                        .diskCacheStrategy(strategy)
                        .listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide go on to deliver the result, or the
                                // error placeholder, to the target view.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any,
                                target: Target<Bitmap>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // The same bitmap also fills the blurred background view before
                                // the thumbnails are refreshed.
                                blurredBackground.setImageBitmap(resource)
                                refreshCallback.run()
                                return false
                            }
                        })
                        .into(posterImg)
                    // pubTime is parsed as yyyy-MM-dd. The month gets one added because
                    // Calendar.MONTH counts from 0.
                    if (!TextUtils.isEmpty(posterInfo.pubTime)) {
                        val date = DateUtils.parseDate(posterInfo.pubTime, "yyyy-MM-dd")
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        val year = calendar.get(Calendar.YEAR)
                        val month = calendar.get(Calendar.MONTH) + 1
                        val day = calendar.get(Calendar.DAY_OF_MONTH)
                        yearView.text = year.toString()
                        // Month and day are padded to two digits: 3 becomes "03", while 12 stays
                        // "12".
                        monthView.text = if (month > 9) month.toString() else "0$month"
                        dayView.text = if (day > 9) day.toString() else "0$day"
                    }
                    // A bitmap already on the info is used as the code image. Otherwise a 160 dp
                    // QR code of removeDetailParamShareUrl is generated, here without a centre
                    // icon.
                    bigPosterView.findViewById<ImageView>(R.id.er_img)
                        .setImageBitmap(
                            if (posterInfo.bitmap != null) posterInfo.bitmap
                            else QRCodeUtil.createQRCode(
                                context, posterInfo.removeDetailParamShareUrl,
                                SizeUtils.dp2px(160.0f), SizeUtils.dp2px(160.0f), null
                            )
                        )
                } else if (bean.itemType == 3) {
                    // Beans with itemType 3 fill the third template with the white slogan image,
                    // the cover artwork and a background.
                    val posterInfo = bean.shareInfo
                    // List pattern 8 moves the poster card up with a 20 dp bottom margin.
                    if (posterInfo.getmListPattern() == 8) {
                        val posterLayout = thirdPosterView.findViewById<View>(R.id.cl_poster)
                        val layoutParams = posterLayout.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.bottomMargin = SizeUtils.dp2px(20.0f)
                        posterLayout.layoutParams = layoutParams
                    }
                    DynamicUtil.setImageFromName(
                        thirdPosterView.findViewById<ImageView>(R.id.iv_slogan),
                        "icon_pzh_slogan_white.png"
                    )
                    val posterImg = thirdPosterView.findViewById<ImageView>(R.id.poster_img)
                    // The small cover coverImg_s is preferred, and coverImg is used when it is
                    // empty.
                    var coverImg = posterInfo.coverImg_s
                    if (TextUtils.isEmpty(coverImg)) {
                        coverImg = posterInfo.coverImg
                    }
                    val posterBackground = thirdPosterView.findViewById<ImageView>(R.id.v_poster_bg)
                    Logger.logInfo("post_image_url:$coverImg")
                    Glide.with(context.applicationContext)
                        .asBitmap()
                        .load(coverImg)
                        .priority(priority)
                        .fitCenter()
                        .placeholder(R.drawable.vc_default_image_4_3)
                        .diskCacheStrategy(strategy)
                        .listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any,
                                target: Target<Bitmap>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // The cover also fills the poster background view.
                                posterBackground.setImageBitmap(resource)
                                refreshCallback.run()
                                return false
                            }
                        })
                        .into(posterImg)
                    thirdPosterView.findViewById<TextView>(R.id.poster_title).text = posterInfo.shareTitle
                    val qrImg = thirdPosterView.findViewById<ImageView>(R.id.er_img)
                    // The third and small templates pass the app icon to QR generation, unlike the
                    // big template.
                    val icon = BitmapFactory.decodeResource(
                        context.resources,
                        ResourceUtil.getMipmapId(context, "icon")
                    )
                    qrImg.setImageBitmap(
                        if (posterInfo.bitmap != null) posterInfo.bitmap
                        else QRCodeUtil.createQRCode(
                            context, posterInfo.removeDetailParamShareUrl,
                            SizeUtils.dp2px(160.0f), SizeUtils.dp2px(160.0f), icon
                        )
                    )
                    val timeLayout = thirdPosterView.findViewById<LinearLayout>(R.id.ll_time)
                    val pubTime = posterInfo.pubTime
                    // pubTime is split into date and time at the space, then the date at '-' and
                    // the time at ':'. A value of the form Y-M-D h:m:s shows "Y/M" in the month
                    // view, "D" in the day view and "h:m" in the time view. A value with no time
                    // part throws before any text is set; the exception is printed and the views
                    // keep their previous text.
                    if (!TextUtils.isEmpty(pubTime)) {
                        timeLayout.visibility = View.VISIBLE
                        try {
                            val dateTime = pubTime.split(" ")
                            val dateParts = dateTime[0].split("-")
                            val timeParts = dateTime[1].split(":")
                            val monthView = thirdPosterView.findViewById<TextView>(R.id.tv_month)
                            val dayView = thirdPosterView.findViewById<TextView>(R.id.tv_day)
                            val timeView = thirdPosterView.findViewById<TextView>(R.id.tv_time)
                            monthView.text = dateParts[0] + "/" + dateParts[1]
                            dayView.text = dateParts[2]
                            timeView.text = timeParts[0] + ":" + timeParts[1]
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // An empty pubTime removes the time row here. The small template below
                        // only makes it INVISIBLE, so the row keeps its space.
                        timeLayout.visibility = View.GONE
                    }
                } else {
                    // All remaining beans fill the small template with the black slogan image and
                    // the icon_aq_poster_bg full-screen background.
                    val posterInfo = bean.shareInfo
                    if (posterInfo.getmListPattern() == 8) {
                        val posterLayout = smallPosterView.findViewById<View>(R.id.cl_poster)
                        val layoutParams = posterLayout.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.bottomMargin = SizeUtils.dp2px(20.0f)
                        posterLayout.layoutParams = layoutParams
                    }
                    DynamicUtil.setImageFromName(
                        smallPosterView.findViewById<ImageView>(R.id.iv_slogan),
                        "icon_pzh_slogan_black.png"
                    )
                    val posterImg = smallPosterView.findViewById<ImageView>(R.id.poster_img)
                    var coverImg = posterInfo.coverImg_s
                    if (TextUtils.isEmpty(coverImg)) {
                        coverImg = posterInfo.coverImg
                    }
                    Logger.logInfo("post_image_url:$coverImg")
                    Glide.with(context.applicationContext)
                        .asBitmap()
                        .load(coverImg)
                        .priority(priority)
                        .placeholder(R.drawable.vc_default_image_4_3)
                        .diskCacheStrategy(strategy)
                        .listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any,
                                target: Target<Bitmap>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Only the thumbnail refresh runs here, since this template has no
                                // background view to fill.
                                refreshCallback.run()
                                return false
                            }
                        })
                        .into(posterImg)
                    smallPosterView.findViewById<TextView>(R.id.poster_title).text = posterInfo.shareTitle
                    smallPosterView.findViewById<ImageView>(R.id.view_full_screen)
                        .setImageResource(ResourceUtil.getDrawableId(context, "icon_aq_poster_bg"))
                    val qrImg = smallPosterView.findViewById<ImageView>(R.id.er_img)
                    val icon = BitmapFactory.decodeResource(
                        context.resources,
                        ResourceUtil.getMipmapId(context, "icon")
                    )
                    qrImg.setImageBitmap(
                        if (posterInfo.bitmap != null) posterInfo.bitmap
                        else QRCodeUtil.createQRCode(
                            context, posterInfo.removeDetailParamShareUrl,
                            SizeUtils.dp2px(160.0f), SizeUtils.dp2px(160.0f), icon
                        )
                    )
                    val timeLayout = smallPosterView.findViewById<LinearLayout>(R.id.ll_time)
                    val pubTime = posterInfo.pubTime
                    if (!TextUtils.isEmpty(pubTime)) {
                        timeLayout.visibility = View.VISIBLE
                        try {
                            val dateTime = pubTime.split(" ")
                            val dateParts = dateTime[0].split("-")
                            val timeParts = dateTime[1].split(":")
                            val monthView = smallPosterView.findViewById<TextView>(R.id.tv_month)
                            val dayView = smallPosterView.findViewById<TextView>(R.id.tv_day)
                            val timeView = smallPosterView.findViewById<TextView>(R.id.tv_time)
                            monthView.text = dateParts[0] + "/" + dateParts[1]
                            dayView.text = dateParts[2]
                            timeView.text = timeParts[0] + ":" + timeParts[1]
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        timeLayout.visibility = View.INVISIBLE
                    }
                }
            }
            // A refresh is needed only when the loop attached a cached file path to a bean.
            if (changed) {
                smallImageAdapter.notifyDataSetChanged()
            }
            val posterRecycler = container.findViewById<RecyclerView>(R.id.pzh_share_poster_rv)
            // Transparent dimen20 dividers are added before the first item, between items and
            // after the last item. This happens only when the recycler has no decorations yet, so
            // setting up the same recycler again does not stack them.
            if (posterRecycler.itemDecorationCount == 0) {
                val builder = VerticalDividerItemDecoration.Builder(context)
                builder.sizeResId(R.dimen.dimen20)
                builder.showFirstDivider = true
                builder.showLastDivider()
                builder.colorResId(R.color.transparent)
                posterRecycler.addItemDecoration(builder.build())
            }
            posterRecycler.adapter = smallImageAdapter
            // Tapping any thumbnail closes this sheet and opens the swipeable poster pager for the
            // same info.
            smallImageAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    dismissDialog()
                    showPosterPagerSheet(context, info)
                }
            })
            // The dialog is stored in bottomSheetDialog so that dismissDialog and the share
            // methods can close it. GraySetting applies its grey filter to the window when that
            // filter is enabled.
            val dialog = BottomSheetDialog(context, R.style.Theme_Dialog_BottomSheet)
            bottomSheetDialog = dialog
            GraySetting.getInstance().applyGrayIfEnabled(dialog.window)
            dialog.setContentView(container)
            // The material sheet frame design_bottom_sheet gets a transparent background.
            val parent = dialog.window!!.findViewById<View>(R.id.design_bottom_sheet)
            parent.setBackgroundResource(R.color.transparent)
            val behavior = dialog.behavior
            // The sheet opens fully expanded. With skipCollapsed, dragging it down hides it
            // instead of stopping at a collapsed height.
            behavior?.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            dialog.show()
            // The dismiss listener is set after show, with 2 as its argument; showBottomShareSheet
            // passes 0.
            dialog.setOnDismissListener(ShareDismissListener(this, 2))
        }
    }

    /**
     * Shows the standard share sheet for info. It rebuilds the entries, sets up the font-size
     * controls and the mini-program card, fills the share list and shows the dialog. A null info
     * returns at once and changes no state.
     */
    fun showBottomShareSheet(
        activity: Activity,
        info: ShareInfo?,
        showWechatLike: Boolean,
        isRemove: Boolean,
        listener: OnDeleteClickListener?,
        removeAlertDialog: Boolean
    ) {
        if (info == null) {
            return
        }
        val weakReference = WeakReference(activity)
        val context = weakReference.get()!!
        // The poster entry needs canShowPoster and forwarding allowed, that is, not controlled or
        // isForward equal to 1.
        val showPoster = canShowPoster(info) &&
                (!info.isForwardControlled || Integer.valueOf(1) == info.isForward)
        shareInfo = info
        // buildShareItems receives isRemove as its showWechatLike argument and removeAlertDialog
        // as its showRemove argument. isRemove therefore controls the wechat_like entry, and
        // removeAlertDialog controls the delete entry.
        buildShareItems(context, isRemove, showPoster, removeAlertDialog, info)
        val container = context.layoutInflater
            .inflate(R.layout.bottom_share, null)
        // 小程序相关信息展示
        bindMiniProgramInfo(container, info)
        if (!showWechatLike) {
            container.findViewById<View>(R.id.ll_tv_size)
                .visibility = View.GONE
            container.findViewById<View>(R.id.rangeBar)
                .visibility = View.GONE
            // Except on site N, the divider is hidden together with the font controls.
            if (!SiteUtil.isSiteN()) {
                container.findViewById<View>(R.id.divider)
                    .visibility = View.GONE
            }
            container.findViewById<View>(R.id.tv_change_font).visibility =
                View.GONE
        } else {
            val rangeBar = container.findViewById<RangeBar>(R.id.rangeBar)
            val wordSize = SPUtils.getInt(2, "WORD_SIZE", context)
            rangeBar.setThumbIndices(wordSize - 1)
            // Restores the saved size, which is stored 1-based. The listener gets 1 as its last
            // argument, where the poster sheet passes 0.
            rangeBar.setOnRangeBarChangeListener(TextSizeChangeListener(this, context, 1))
        }
        container.findViewById<TextView>(R.id.share_cancel)
            .setOnClickListener(ShareDialogClickListener(this, 3))
        shareRecycler = container.findViewById(R.id.share_container_recycler)
        // The delete listener is passed through to item clicks. showHide false picks either the
        // horizontal row or the 5-column video grid.
        setupShareList(context, info, listener, false, true)
        val dialog = BottomSheetDialog(context, R.style.Theme_Dialog_BottomSheet)
        bottomSheetDialog = dialog
        GraySetting.getInstance().applyGrayIfEnabled(dialog.window)
        dialog.setContentView(container)
        val parent = dialog.window!!.findViewById<View>(R.id.design_bottom_sheet)
        parent.setBackgroundResource(R.color.transparent)
        // Unlike the poster sheet, this sheet leaves the behavior at its default settings.
        dialog.show()
        dialog.setOnDismissListener(ShareDismissListener(this, 0))
    }

    /**
     * Shares to one given platform without a sheet click. It reports and posts the ShareEvent as
     * shareToPlatform does, then sends info.bitmap as an image if present, and otherwise a text,
     * mini-program or web share.
     */
    fun shareInfoToPlatform(activity: Activity, info: ShareInfo?, media: SHARE_MEDIA) {
        checkAppInstalled(activity, media)
        if (info != null && info.id != null) {
            shareRecorded = true
            reportShareStatistics(activity, info, media)
        }
        if (info != null) {
            val result = AiYiWuJsProxy.getShareToResult(media)
            EventBus.getDefault().post(ShareEvent(result))
        }
        // info must be non-null from here on; for a null info the !! throws NullPointerException
        // after the two guarded steps above have been skipped.
        val bitmap = info!!.bitmap
        val shareListener: UMShareListener = defaultShareListener
        if (bitmap != null) {
            // The bitmap is drawn over a white canvas of the same size, so transparent areas come
            // out white in the shared image.
            val backgroundBitmap = Bitmap.createBitmap(
                bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(backgroundBitmap)
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null)
            val image = UMImage(activity, backgroundBitmap)
            image.setThumb(image)
            ShareAction(activity)
                .withMedia(image)
                .setPlatform(media)
                .setCallback(shareListener)
                .share()
        } else {
            if (info.type == 1000) {
                ShareAction(activity)
                    .setPlatform(media)
                    .withText(info.shareTitle)
                    .setCallback(shareListener)
                    .share()
            } else {
                var svd: UMImage
                if (!TextUtils.isEmpty(info.sharePic)) {
                    svd = UMImage(activity, info.sharePic)
                } else {
                    val logo = AppThemeInstance.getInstance().getLogo()
                    if (TextUtils.isEmpty(logo)) {
                        val resources: Resources = activity.resources
                        var id: Int = ResourceUtil.getMipmapId(activity, "icon_square")
                        if (id == 0) {
                            id = ResourceUtil.getMipmapId(activity, "icon")
                        }
                        svd = UMImage(activity, BitmapFactory.decodeResource(resources, id))
                    } else {
                        svd = UMImage(activity, logo)
                    }
                    // Here whether the thumbnail is whitened depends on the media being WEIXIN,
                    // not on the list position as in shareToPlatform.
                    if (media === SHARE_MEDIA.WEIXIN) {
                        val transparentFree = replaceTransparentPixels(svd.asBitmap())
                        if (transparentFree != null) {
                            val fvd = UMImage(activity, transparentFree)
                            svd = fvd
                        }
                    }
                }
                if (media === SHARE_MEDIA.WEIXIN && !TextUtils.isEmpty(info.minId)) {
                    val min = UMMin(info.shareUrl)
                    min.setThumb(svd)
                    min.title = info.shareTitle
                    min.description = getShareDescription(activity, info)
                    min.path = info.minPath
                    if (TextUtils.equals("1", info.minType)) {
                        Config.setMiniTest()
                    } else if (TextUtils.equals("2", info.minType)) {
                        Config.setMiniPreView()
                    }
                    min.setUserName(info.minId)
                    ShareAction(activity)
                        .withMedia(min)
                        .setPlatform(media)
                        .setCallback(shareListener)
                        .share()
                } else {
                    val web = UMWeb(info.shareUrl)
                    web.setThumb(svd)
                    web.title = info.shareTitle
                    web.description = getShareDescription(activity, info)
                    ShareAction(activity)
                        .withMedia(web)
                        .setPlatform(media)
                        .setCallback(shareListener)
                        .share()
                }
            }
        }
        // Any open sheet is closed once the share has started.
        val bottomSheetDialog: Dialog? = this.bottomSheetDialog
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing) {
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * Shares a bitmap as an image, using the image as its own thumbnail. The WeakReference is
     * created and read within this call, so get returns the activity that was passed in, or null
     * if null was passed.
     */
    fun shareBitmapToPlatform(activity: Activity?, bitmap: Bitmap?, media: SHARE_MEDIA) {
        val weakActivity = WeakReference(activity)
        val image = UMImage(weakActivity.get(), bitmap)
        image.setThumb(image)
        ShareAction(weakActivity.get())
            .withMedia(image)
            .setPlatform(media)
            .setCallback(defaultShareListener)
            .share()
    }

    /**
     * Shares info without a sheet: an existing bitmap goes out as an image on a white background,
     * otherwise as a web link card. Statistics and the ShareEvent follow the share whether or not
     * info.id is set, and no sheet is dismissed.
     */
    fun shareWebOrImage(activity: Activity, info: ShareInfo, media: SHARE_MEDIA) {
        val bitmap = info.bitmap
        val shareListener: UMShareListener = defaultShareListener
        if (bitmap != null) {
            val backgroundBitmap = Bitmap.createBitmap(
                bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(backgroundBitmap)
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null)
            val image = UMImage(activity, backgroundBitmap)
            image.setThumb(image)
            ShareAction(activity)
                .withMedia(image)
                .setPlatform(media)
                .setCallback(shareListener)
                .share()
        } else {
            var svd: UMImage
            if (!TextUtils.isEmpty(info.sharePic)) {
                svd = UMImage(activity, info.sharePic)
            } else {
                val logo = AppThemeInstance.getInstance().getLogo()
                if (TextUtils.isEmpty(logo)) {
                    val icon: Int = ResourceUtil.getMipmapId(activity, "icon_square")
                    var id: Int = icon
                    if (id == 0) {
                        id = ResourceUtil.getMipmapId(activity, "icon")
                    }
                    // The thumbnail is built from the resource id rather than from a decoded
                    // bitmap, and transparent pixels are not whitened on this path.
                    svd = UMImage(activity, id)
                } else {
                    svd = UMImage(activity, logo)
                }
            }
            val web = UMWeb(info.shareUrl)
            web.setThumb(svd) // 缩略图
            web.title = info.shareTitle // 标题
            web.description = getShareDescription(activity, info) // 描述
            ShareAction(activity).withMedia(web)
                .setPlatform(media)
                .setCallback(shareListener)
                .share()
        }
        reportShareStatistics(activity, info, media)
        val result = AiYiWuJsProxy.getShareToResult(media)
        EventBus.getDefault().post(ShareEvent(result))
    }

    /**
     * Poster sheet for an info.bitmap that is already rendered. Entries come from
     * share_texts_poster and are paired by index with WEIXIN, WEIXIN_CIRCLE and MORE. That array
     * must therefore have no more than three entries, or mediaList[i] throws.
     */
    fun showWechatPosterSheet(activity: Activity, info: ShareInfo) {
        val weakReference = WeakReference(activity)
        val context = weakReference.get()!!
        val wechatId = MetaDataUtils.getMetaData("WECHAT_APPID")
        val noWechatId = TextUtils.isEmpty(wechatId)
        mediaList.clear()
        mediaList.add(SHARE_MEDIA.WEIXIN)
        mediaList.add(SHARE_MEDIA.WEIXIN_CIRCLE)
        mediaList.add(SHARE_MEDIA.MORE)
        val shareStrings = context.resources.getStringArray(R.array.share_texts_poster)
        val shareIcons = context.resources.obtainTypedArray(R.array.share_icons_poster)
        shareBeans = ArrayList()
        for (i in shareStrings.indices) {
            // Positions 0 and 1 are the WeChat entries and are skipped when WECHAT_APPID is
            // missing.
            if ((i == 0 || i == 1) && noWechatId) {
                continue
            }
            val shareBean = ShareBean()
            shareBean.iconRes = shareIcons.getResourceId(i, 0)
            shareBean.label = shareStrings[i]
            shareBean.media = mediaList[i]
            shareBeans.add(shareBean)
        }
        shareIcons.recycle()
        val container = context.layoutInflater
            .inflate(R.layout.bottom_poster_share_local_life, null)
        val posterImg = container.findViewById<ImageView>(R.id.poster_img)
        // The sheet shows info.bitmap as given; a null bitmap leaves the image view empty.
        posterImg.setImageBitmap(info.bitmap)
        container.findViewById<ImageView>(R.id.poster_close)
            .setOnClickListener(View.OnClickListener { v: View? -> bottomSheetDialog!!.dismiss() })
        shareRecycler = container.findViewById(R.id.share_container_recycler)
        // showHide true selects the 3-column grid and item type 2.
        setupShareList(context, info, null, true, false)
        val dialog = BottomSheetDialog(context, R.style.Theme_Dialog_BottomSheet)
        bottomSheetDialog = dialog
        GraySetting.getInstance().applyGrayIfEnabled(dialog.window)
        dialog.setContentView(container)
        // container.parent exists only after setContentView has placed the layout inside the
        // sheet, so this line must come after that call.
        val behavior = BottomSheetBehavior.from(container.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The peek height equals the screen height, so even the peeking state shows the whole
        // sheet.
        behavior.setPeekHeight(DisplayUtil.getScreenHeight(context))
        // Any drag is answered by forcing the state back to expanded, so the sheet cannot be
        // swiped closed. The close button and dismissDialog still close it.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // 禁止下拉收起
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        dialog.show()
    }

    /**
     * 本地生活分享
     */
    fun showLocalLifePosterSheet(activity: FragmentActivity, info: ShareInfo) {
        // Same flow as showWechatPosterSheet with a fourth platform. Entries come from the
        // local-life arrays and are paired with WEIXIN, WEIXIN_CIRCLE, SINA and MORE.
        val weakReference = WeakReference<Activity>(activity)
        val context = weakReference.get()!!
        val wechatId = MetaDataUtils.getMetaData("WECHAT_APPID")
        val noWechatId = TextUtils.isEmpty(wechatId)
        val sinaId = MetaDataUtils.getMetaData("WEIBO_APPKEY")
        val noSinaId = TextUtils.isEmpty(sinaId)
        mediaList.clear()
        mediaList.add(SHARE_MEDIA.WEIXIN)
        mediaList.add(SHARE_MEDIA.WEIXIN_CIRCLE)
        mediaList.add(SHARE_MEDIA.SINA)
        mediaList.add(SHARE_MEDIA.MORE)
        val shareStrings = context.resources.getStringArray(R.array.share_texts_poster_local_life)
        val shareIcons = context.resources.obtainTypedArray(R.array.share_icons_poster_local_life)
        shareBeans = ArrayList()
        for (i in shareStrings.indices) {
            if ((i == 0 || i == 1) && noWechatId) {
                continue
            }
            // Position 2, the SINA entry, is skipped when WEIBO_APPKEY is missing.
            if ((i == 2) && noSinaId) {
                continue
            }
            val shareBean = ShareBean()
            shareBean.iconRes = shareIcons.getResourceId(i, 0)
            shareBean.label = shareStrings[i]
            shareBean.media = mediaList[i]
            shareBeans.add(shareBean)
        }
        shareIcons.recycle()
        val container = context.layoutInflater
            .inflate(R.layout.bottom_poster_share_local_life, null)
        val posterImg = container.findViewById<ImageView>(R.id.poster_img)
        posterImg.setImageBitmap(info.bitmap)
        container.findViewById<ImageView>(R.id.poster_close)
            .setOnClickListener(View.OnClickListener { v: View? -> bottomSheetDialog!!.dismiss() })
        shareRecycler = container.findViewById(R.id.share_container_recycler)
        // showHide false lays the entries out as a horizontal row unless isVideoShare finds a
        // special video. isVideoShare reads the shareInfo field, which this method does not set,
        // so the info of an earlier sheet decides.
        setupShareList(context, info, null, false, false)
        val dialog = BottomSheetDialog(context, R.style.Theme_Dialog_BottomSheet)
        bottomSheetDialog = dialog
        GraySetting.getInstance().applyGrayIfEnabled(dialog.window)
        dialog.setContentView(container)
        val behavior = BottomSheetBehavior.from(container.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.setPeekHeight(DisplayUtil.getScreenHeight(context))
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // 禁止下拉收起
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        dialog.show()
    }

    /**
     * Swipeable poster sheet. A ViewPager2 shows one page per poster variant through a
     * site-specific adapter, with dot indicators when there is more than one page and the share
     * grid below. shareToPlatform's posterOnly path captures the visible page through posterPager.
     */
    fun showPosterPagerSheet(activity: Activity, info: ShareInfo) {
        val weakReference = WeakReference(activity)
        val context = weakReference.get()!!
        val wechatId = MetaDataUtils.getMetaData("WECHAT_APPID")
        val noWechatId = TextUtils.isEmpty(wechatId)
        mediaList.clear()
        mediaList.add(SHARE_MEDIA.WEIXIN)
        mediaList.add(SHARE_MEDIA.WEIXIN_CIRCLE)
        mediaList.add(SHARE_MEDIA.MORE)
        val shareStrings = context.resources.getStringArray(R.array.share_texts_poster)
        val shareIcons = context.resources.obtainTypedArray(R.array.share_icons_poster)
        shareBeans = ArrayList()
        for (i in shareStrings.indices) {
            if ((i == 0 || i == 1) && noWechatId) {
                continue
            }
            val shareBean = ShareBean()
            shareBean.iconRes = shareIcons.getResourceId(i, 0)
            shareBean.label = shareStrings[i]
            shareBean.media = mediaList[i]
            shareBeans.add(shareBean)
        }
        shareIcons.recycle()
        // Without WECHAT_APPID, the WeChat media are also removed from mediaList. The beans built
        // above already hold their media, so this affects only later reads of mediaList.
        if (noWechatId) {
            mediaList.remove(SHARE_MEDIA.WEIXIN)
            mediaList.remove(SHARE_MEDIA.WEIXIN_CIRCLE)
        }
        val container = context.layoutInflater
            .inflate(R.layout.bottom_poster_share, null)
        // posterPager keeps this pager after the sheet closes, until the next poster sheet
        // replaces it.
        posterPager = container.findViewById(R.id.view_page_share)
        // The site checks are tried in the order written, and the first match picks the adapter.
        // Sites that match none get CommonPosterShareAdapter.
        posterAdapter = when {
            SiteUtil.isSiteLowerL() -> {
                DgPosterShareAdapter(container.context)
            }

            SiteUtil.isSiteLowerO() -> {
                EedsPosterShareAdapter(container.context)
            }

            SiteUtil.isSiteLowerY() -> {
                HeYiPosterShareAdapter(container.context)
            }

            SiteUtil.isSiteLowerE() || SiteUtil.isSiteO() -> {
                AqPosterShareAdapter(container.context)
            }

            SiteUtil.isSiteN() -> {
                PzhPosterShareAdapter(container.context)
            }

            SiteUtil.isSiteA() -> {
                HzPosterShareAdapter(container.context)
            }

            SiteUtil.isSiteLowerF() -> {
                BjrmPosterShareAdapter(container.context)
            }

            else -> {
                CommonPosterShareAdapter(container.context)
            }
        } as BaseMultiItemQuickAdapter<SharePosterBean, BaseViewHolder>
        posterAdapter!!.setOnItemChildClickListener(CallbackDispatcher(24, this))
        val posterList = ArrayList<SharePosterBean>()
        // Page order depends on the site. With both images present, lower-L gives cover (type 2)
        // then poster (type 1), and the default gives poster (1) then cover (2). N, lower-E and O
        // give 3, 2, 1 through addPosterBeans. Lower-Y always gets a single type 1 page, even with
        // no images.
        when {
            SiteUtil.isSiteLowerL() -> {
                if (!StringUtils.isEmpty(info.coverImg)) {
                    val posterBean = SharePosterBean()
                    posterBean.shareInfo = info
                    posterBean.posterType = 2
                    posterList.add(posterBean)
                }
                if (!StringUtils.isEmpty(info.sharePoster)) {
                    val posterBean = SharePosterBean()
                    posterBean.shareInfo = info
                    posterBean.posterType = 1
                    posterList.add(posterBean)
                }
            }

            SiteUtil.isSiteLowerY() -> {
                val posterBean = SharePosterBean()
                posterBean.shareInfo = info
                posterBean.posterType = 1
                posterList.add(posterBean)
            }

            SiteUtil.isSiteN() || SiteUtil.isSiteLowerE() || SiteUtil.isSiteO() -> {
                addPosterBeans(info, posterList)
            }

            else -> {
                if (!StringUtils.isEmpty(info.sharePoster)) {
                    val posterBean = SharePosterBean()
                    posterBean.shareInfo = info
                    posterBean.posterType = 1
                    posterList.add(posterBean)
                }
                if (!StringUtils.isEmpty(info.coverImg)) {
                    val posterBean = SharePosterBean()
                    posterBean.shareInfo = info
                    posterBean.posterType = 2
                    posterList.add(posterBean)
                }
            }
        }
        posterAdapter!!.setList(posterList)
        posterPager!!.adapter = posterAdapter
        // ViewPager2's first child is its internal RecyclerView. It gets 12 dp side and bottom
        // padding with clipping to padding turned off, and transparent dimen12 dividers between
        // pages.
        val child = posterPager!!.getChildAt(0)
        if (child is RecyclerView) {
            child.setClipToPadding(false)
            val pagerContext = posterPager!!.context
            val leftPadding = DeviceUtils.dpToPx(pagerContext, 12f).toInt()
            val rightPadding = DeviceUtils.dpToPx(pagerContext, 12f).toInt()
            val bottomPadding = DeviceUtils.dpToPx(pagerContext, 12f).toInt()
            child.setPadding(leftPadding, 0, rightPadding, bottomPadding)
            val builder = VerticalDividerItemDecoration.Builder(pagerContext)
            builder.sizeResId(R.dimen.dimen12)
            builder.colorResId(R.color.transparent)
            child.addItemDecoration(builder.build())
        }
        val magicIndicator = container.findViewById<MagicIndicator>(R.id.share_magic_indicator)
        posterPager!!.visibility = View.VISIBLE
        // Dots appear only for two or more pages: one 4 dp circle per page, bound to the pager so
        // the selected dot follows swipes.
        if (posterList.size > 1) {
            magicIndicator.visibility = View.VISIBLE
            val circleNavigator = CircleNavigator(magicIndicator.context)
            circleNavigator.setCircleCount(posterList.size)
            circleNavigator.setRadius(
                DeviceUtils.dpToPx(
                    magicIndicator.context,
                    4f
                ).toInt()
            )
            circleNavigator.setCircleColor(
                magicIndicator.context.getColor(R.color.login_register_bg)
            )
            circleNavigator.setUnSelectColor(
                magicIndicator.context.getColor(R.color.white_p40)
            )
            magicIndicator.setNavigator(circleNavigator)
            ViewPagerBindHelper.bindViewPager2(magicIndicator, posterPager!!)
        }
        shareRecycler = container.findViewById(R.id.share_container_recycler)
        // showHide true gives the 3-column grid of poster share entries.
        setupShareList(context, info, null, true, false)
        val dialog = BottomSheetDialog(context, R.style.Theme_Dialog_BottomSheet)
        bottomSheetDialog = dialog
        GraySetting.getInstance().applyGrayIfEnabled(dialog.window)
        dialog.setContentView(container)
        // The sheet frame is looked up through the dialog's delegate and made transparent. The !!
        // throws if the frame is absent.
        val parent = dialog.delegate.findViewById<View>(R.id.design_bottom_sheet)
        val color = context.resources.getColor(R.color.transparent)
        parent!!.setBackgroundColor(color)
        val behavior = BottomSheetBehavior.from(container.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.setPeekHeight(DisplayUtil.getScreenHeight(context))
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // 禁止下拉收起
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        dialog.show()
    }

    interface ScreenshotListener

    /**
     * Passed from showBottomShareSheet through setupShareList to the item click listener.
     */
    fun interface OnDeleteClickListener {
        fun onDelete()
    }

    /**
     * One share entry: an icon resource, the label text and the media sent to the SDK. As an inner
     * class, each bean holds a reference to its ShareUtil.
     */
    inner class ShareBean {
        var iconRes = 0
        var label: String? = null
        /**
         * Every builder assigns media before adding the bean. Reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var media: SHARE_MEDIA
    }

    interface VerticalListener {
        fun onPositionChanged(position: Int)
        fun onVerticalClose()
    }

    /**
     * Stand-alone listener that shows a toast on cancel, on error and on success. A success for
     * WEIXIN_FAVORITE, WEIXIN or WEIXIN_CIRCLE shows nothing, and onStart does nothing.
     */
    class CustomShareListener : UMShareListener {
        override fun onCancel(media: SHARE_MEDIA) {
            HToast.showToast(" \u5206\u4eab\u53d6\u6d88\u4e86")
        }

        override fun onError(media: SHARE_MEDIA, e: Throwable) {
            HToast.showToast(" \u5206\u4eab\u5931\u8d25\u5566")
        }

        override fun onResult(media: SHARE_MEDIA) {
            // The platforms are matched by their enum name strings.
            if (media.name != "WEIXIN_FAVORITE" && media.name != "WEIXIN"
                && media.name != "WEIXIN_CIRCLE"
            ) {
                HToast.showToast(" \u5206\u4eab\u6210\u529f\u5566")
            }
        }

        override fun onStart(media: SHARE_MEDIA) {}
    }

    companion object {
        /**
         * Volatile so that the unsynchronized first check in getInstance sees a fully constructed
         * instance.
         */
        @Volatile
        var sInstance: ShareUtil? = null

        /**
         * Joins the poster type and every ShareInfo field that shapes the poster into one string,
         * which serves as the cache-file key. Null fields appear as the text null in the key.
         */
        @JvmStatic
        fun posterKey(bean: SharePosterBean): String {
            val info: ShareInfo = bean.shareInfo
            return "${bean.posterType}${info.id}${info.pubTime}${info.shareUrl}${info.shareTitle}${info.sharePic}${info.shareSummary}${info.sharePoster}${info.getmListPattern()}${info.coverImg}${info.coverImg_s}${info.removeDetailParamShareUrl}"
        }

        /**
         * Double-checked locking: the synchronized block runs only while no instance exists, and
         * the second check inside it stops two threads from each creating one.
         */
        @JvmStatic
        fun getInstance(): ShareUtil {
                if (sInstance == null) {
                    synchronized(ShareUtil::class.java) {
                        if (sInstance == null) {
                            sInstance = ShareUtil()
                        }
                    }
                }
                return sInstance!!
        }

        /**
         * Shows a toast when the WeChat client (com.tencent.mm) or the QQ client
         * (com.tencent.mobileqq) is not installed for the chosen media. It never blocks: callers
         * go on to share either way. WEIXIN_FAVORITE and SINA are not checked.
         */
        @JvmStatic
        fun checkAppInstalled(activity: Activity, media: SHARE_MEDIA) {
            // No check is made on systems that DeviceUtils reports as Huawei.
            if (DeviceUtils.isHuaweiSystem()) {
                return
            }
            if (media === SHARE_MEDIA.WEIXIN || media === SHARE_MEDIA.WEIXIN_CIRCLE) {
                if (!DeviceUtils.isAppInstalled(
                        activity,
                        "com.tencent.mm"
                    )
                ) {
                    HToast.showToast(activity.getString(R.string.check_we_chat))
                    return
                }
            }
            if (media === SHARE_MEDIA.QQ || media === SHARE_MEDIA.QZONE) {
                if (!DeviceUtils.isAppInstalled(
                        activity,
                        "com.tencent.mobileqq"
                    )
                ) {
                    HToast.showToast(activity.getString(R.string.check_qq))
                }
            }
        }

        /**
         * Reports a share to two places. StatisticsSdk gets a news-share map with the id, title,
         * url, publish time, channel and thumbnail. AppStatisticUtils gets the full ShareInfo map
         * plus three platform fields. A null shareInfo reports nothing.
         */
        @JvmStatic
        fun reportShareStatistics(
            context: Context,
            shareInfo: ShareInfo?,
            shareMedia: SHARE_MEDIA
        ) {
            if (shareInfo != null) {
                val newsStatisticParam = NewsStatisticParam()
                newsStatisticParam.newsId = shareInfo.id
                newsStatisticParam.newsTitle = shareInfo.shareTitle
                newsStatisticParam.newsUrl = shareInfo.shareUrl
                newsStatisticParam.publishTime = shareInfo.pubTime
                newsStatisticParam.channelId = shareInfo.channelId
                newsStatisticParam.thumbUrl = shareInfo.sharePic
                StatisticsSdk.getInstance().newsShare(NewsStatisticParam.toMap(newsStatisticParam))
                // The map is cast to a mutable HashMap so the platform keys can be added. The cast
                // throws ClassCastException for any other map type.
                val stringObjectMap = DataConversionUtil.shareInfoToMap(shareInfo) as HashMap<String, String>
                var type = ""
                // The three fields are mapped separately. For example, QZONE gives share_platform
                // OTHER, SHARE_PLATFORM_CN the tencent_qzone string and SHARE_PLATFORM_INT_TYPE 0,
                // while WEIXIN gives WEIXIN, the weixin string and 1.
                when (shareMedia) {
                    SHARE_MEDIA.WEIXIN -> type = "WEIXIN"
                    SHARE_MEDIA.WEIXIN_CIRCLE -> type = "WEIXIN_CIRCLE"
                    SHARE_MEDIA.QQ -> type = "QQ"
                    SHARE_MEDIA.SINA -> type = "SINA"
                    else -> type = "OTHER"
                }
                stringObjectMap["share_platform"] = type
                val platformCn: String
                when (shareMedia) {
                    SHARE_MEDIA.WEIXIN -> platformCn = context.getString(R.string.weixin)
                    SHARE_MEDIA.WEIXIN_CIRCLE -> platformCn =
                        context.getString(R.string.weixin_cricle)

                    SHARE_MEDIA.QQ -> platformCn = context.getString(R.string.tencent_qq)
                    SHARE_MEDIA.SINA -> platformCn = context.getString(R.string.sina)
                    SHARE_MEDIA.QZONE -> platformCn =
                        context.getString(R.string.tencent_qzone)

                    else -> platformCn = ""
                }
                stringObjectMap["SHARE_PLATFORM_CN"] = platformCn
                var types = 0
                when (shareMedia) {
                    SHARE_MEDIA.WEIXIN -> types = 1
                    SHARE_MEDIA.WEIXIN_CIRCLE -> types = 2
                    SHARE_MEDIA.QQ -> types = 3
                    SHARE_MEDIA.SINA -> types = 4
                    else -> types = 0
                }
                stringObjectMap["SHARE_PLATFORM_INT_TYPE"] = "$types"
                AppStatisticUtils.getInstance().share(stringObjectMap)
            }
        }

        /**
         * Appends posters in the order 3, 2, 1. A non-empty coverImg adds two beans (types 3 and
         * 2) and a non-empty sharePoster adds type 1. Cover only gives [3, 2], poster only gives
         * [1], and neither leaves the list unchanged.
         */
        @JvmStatic
        fun addPosterBeans(info: ShareInfo, list: ArrayList<SharePosterBean>) {
            if (!StringUtils.isEmpty(info.coverImg)) {
                val posterBean = SharePosterBean()
                posterBean.shareInfo = info
                posterBean.posterType = 3
                list.add(posterBean)
            }
            if (!StringUtils.isEmpty(info.coverImg)) {
                val posterBean = SharePosterBean()
                posterBean.shareInfo = info
                posterBean.posterType = 2
                list.add(posterBean)
            }
            if (!StringUtils.isEmpty(info.sharePoster)) {
                val posterBean = SharePosterBean()
                posterBean.shareInfo = info
                posterBean.posterType = 1
                list.add(posterBean)
            }
        }

        /**
         * Decides whether a poster entry may be offered. A present info.bitmap allows it outright.
         * Otherwise the info needs a poster image (not required on site lower-Y), a supported type
         * other than 5, and a list pattern that neither config nor site excludes.
         */
        @JvmStatic
        fun canShowPoster(info: ShareInfo): Boolean {
            val noCover = TextUtils.isEmpty(info.coverImg)
            val noPoster = TextUtils.isEmpty(info.sharePoster)
            // False only when coverImg and sharePoster are both empty and the site is not lower-Y.
            val hasPosterImage = !(noCover && noPoster && !SiteUtil.isSiteLowerY())
            // Types 1, 2, 4 to 10, 1004 and 53 pass this check; type 5 is excluded again further
            // down.
            val typeSupported = info.type == 1 || info.type == 2 || (info.type >= 4 && info.type <= 10) ||
                    info.type == 1004 || info.type == 53
            val hideOnVerticalVideo = if (AppConfigChecks.has("canShowPosterOnVerticalVideo")) {
                !AppConfigBooleans.getBoolean("canShowPosterOnVerticalVideo")
            } else {
                !SiteUtil.isSiteLowerE() && !SiteUtil.isSiteLowerY() && !SiteUtil.isSiteO() && !SiteUtil.isSiteLowerI()
            }
            val patternSupported = !(hideOnVerticalVideo && info.getmListPattern() == 8 ||
                    (if (AppConfigChecks.has("canShowPosterOnNoPic")) {
                        !AppConfigBooleans.getBoolean("canShowPosterOnNoPic")
                    } else {
                        !SiteUtil.isSiteLowerY()
                    }) && info.getmListPattern() == 4)
            val supported = typeSupported && patternSupported
            val notType5 = info.type != 5
            val hasBitmap = info.bitmap != null
            // && binds before ||, so hasBitmap alone makes the result true.
            return hasPosterImage && supported && notType5 || hasBitmap
        }

        /**
         * Only type 55 shows the mini-program card, with icon, title and introduction. For other
         * types the card keeps the visibility set in the layout. An empty introduction hides both
         * the info text and its tag.
         */
        @JvmStatic
        fun bindMiniProgramInfo(container: View, info: ShareInfo) {
            if (info.type == 55) {
                val root = container.findViewById<View>(R.id.share_miniprogram_info)
                root.visibility = View.VISIBLE
                val ivLogo = root.findViewById<ImageView>(R.id.ivLogo)
                Glide.with(ivLogo).load(info.miniIcon).into(ivLogo)
                root.findViewById<TextView>(R.id.tvName).text = info.shareTitle
                val tvInfo = root.findViewById<TextView>(R.id.tvInfo)
                val tvTag = root.findViewById<TextView>(R.id.tvTag)
                if (!TextUtils.isEmpty(info.miniIntroduction)) {
                    tvInfo.text = info.miniIntroduction
                } else {
                    tvInfo.visibility = View.GONE
                    tvTag.visibility = View.GONE
                }
            }
        }

        /**
         * Returns the link description: shareSummary if it is non-empty, otherwise the configured
         * or site default description, each cut to its first 50 characters. When neither exists,
         * sites E and lower-L get a single space and other sites get share_intro_template filled
         * with app_name. shareInfo must be non-null.
         */
        @JvmStatic
        fun getShareDescription(activity: Activity, shareInfo: ShareInfo?): String {
            val sd = shareInfo!!.shareSummary
            var shareDesc: String? = null
            // A shareDesc entry in config takes priority. Without it, site A uses share_intro_hz
            // and every other site the theme's default share description.
            shareDesc = if (AppConfigChecks.has("shareDesc")) {
                AppConfigStrings.getString("shareDesc")
            } else {
                if (SiteUtil.isSiteA()) {
                    activity.getString(com.dravator.basic.dao.R.string.share_intro_hz)
                } else {
                    // 获取APP分享介绍语
                    AppThemeInstance.getInstance().getDefaultShareDesc()
                }
            }
            // For example, an 80-character summary returns its first 50 characters, while a
            // 30-character one is returned whole.
            return if (!TextUtils.isEmpty(sd)) {
                if (sd!!.length > 50) sd.substring(0, 50) else sd
            } else if (!TextUtils.isEmpty(shareDesc)) {
                if (shareDesc!!.length > 50) shareDesc.substring(
                    0,
                    50
                ) else shareDesc
            } else if (SiteUtil.isSiteE() || SiteUtil.isSiteLowerL()) {
                " "
            } else {
                activity.getString(
                    R.string.share_intro_template, activity.getString(
                        R.string.app_name
                    )
                )
            }
        }

        /**
         * Returns a new ARGB_8888 copy in which every fully transparent pixel is opaque white; the
         * original bitmap is not changed. A null or recycled bitmap gives null. All pixels are
         * held in one IntArray, for example 40,000 ints for a 200 by 200 bitmap.
         */
        @JvmStatic
        fun replaceTransparentPixels(originalBitmap: Bitmap?): Bitmap? {
            if (originalBitmap == null || originalBitmap.isRecycled) {
                return null
            }

            // 获取原Bitmap的宽度和高度
            val width = originalBitmap.width
            val height = originalBitmap.height

            // 创建一个新的像素数组
            val pixels = IntArray(width * height)

            // 将原Bitmap的像素复制到新的像素数组中
            originalBitmap.getPixels(pixels, 0, width, 0, 0, width, height)

            // 遍历新的像素数组，用白色替换透明像素
            for (i in pixels.indices) {
                // Pixels with any alpha above 0, even 1, keep both their colour and their alpha.
                if (Color.alpha(pixels[i]) == 0) { // 如果像素是透明的（alpha 值为 0）
                    pixels[i] = Color.WHITE // 替换为白色
                }
            }

            // 使用新的像素数组创建一个新的 Bitmap
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        }

        /**
         * Records a copy-link action: first the share statistics with MORE as the platform, then a
         * separate copy-link event with the ShareInfo map. A null info records nothing.
         */
        @JvmStatic
        fun copyLink(context: Context, info: ShareInfo?) {
            if (info != null) {
                reportShareStatistics(context, info, SHARE_MEDIA.MORE)
                AppStatisticUtils.getInstance().copyLink(DataConversionUtil.shareInfoToMap(info) as HashMap<String, String>)
            }
        }
    }

    /** Page codes (as getShareToResult reports them) the sheet being built is limited to; null for all. */
    private var customShareTypes: List<Int>? = null

    /**
     * The bottom share sheet offering only the platforms in shareTypes, by the codes pages use
     * (1 WeChat, 2 Moments, 3 DingTalk, 4 QQ, 5 Weibo, 6 QZone).
     */
    fun showCustomListShareSheet(
        activity: Activity, info: ShareInfo?, listener: OnDeleteClickListener?,
        showWechatLike: Boolean, isRemove: Boolean, shareTypes: List<Int>
    ) {
        // buildShareItems reads customShareTypes while showBottomShareSheet runs synchronously.
        // The finally block clears it even when info is null or the call throws, so the
        // restriction never carries over to a later sheet.
        customShareTypes = shareTypes
        try {
            showBottomShareSheet(activity, info, showWechatLike, isRemove, listener, false)
        } finally {
            customShareTypes = null
        }
    }
}
