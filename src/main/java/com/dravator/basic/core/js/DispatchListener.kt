/*
 * Routes callbacks from several unrelated sources through one class: permission results,
 * share-panel taps, comment-view detail taps and list-item clicks. It keeps five untyped fields
 * and casts them differently for each callback, and for some callbacks also by the type code. Each
 * callback assumes the fields were filled in the layout its creator expects. A mismatch shows up
 * as a ClassCastException or NullPointerException when the callback fires, not at construction.
 * The secondary constructors only reorder typed arguments into the primary slots, so first always
 * lands in the primary's last parameter.
 */
package com.dravator.basic.core.js

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.event.ShareEvent
import com.dravator.basic.core.utils.PermissionsUtils
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.core.widget.CommentView
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.main.guide.UrlActivity
import com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * Shared listener; [type] selects which of the callbacks' behaviours applies
 * and how the held values are interpreted.
 */
class DispatchListener(
    @JvmField val host: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val first: Any?,
    @JvmField val type: Int
) : OnItemClickListener, Consumer<Any?>, BaseRecyclerAdapter.OnItemClickListener<Any?>, CommentView.IClickListener {

    /**
     * Maps host, second, third and fourth to the fields of the same names and first to the first
     * field; this is the layout openDetail reads for type 4.
     */
    constructor(host: BaseActivity<*>?, first: String?, second: String?, third: String?, fourth: String?, type: Int) :
            this(host as Any?, second as Any?, third as Any?, fourth as Any?, first as Any?, type)

    /**
     * Permission layout for accept: the dialog goes in host, the listener in second, the activity
     * in third, the permissions in fourth, and first is the string passed on to a repeated
     * request.
     */
    constructor(
        dialog: PermissionApplyInformDialog?,
        listener: PermissionsUtils.IPermissionListener?,
        activity: FragmentActivity?,
        first: String?,
        permissions: Array<String>?,
        type: Int
    ) : this(dialog, listener, activity, permissions, first, type)

    /**
     * Type 4 routes to `UrlActivity`, so host must be one or the cast throws; other types do
     * nothing.
     */
    override fun openDetail(view: View?, text: String?) {
        when (type) {
            4 -> UrlActivity.forwardCommentAction(
                host as UrlActivity,
                first as String?,
                second as String?,
                third as String?,
                fourth as String?,
                view,
                text
            )
        }
    }

    override fun accept(granted: Any?) {
        when (type) {
            // Type 1 retries through the BaseActivity overload, so third must be a BaseActivity;
            // every other type retries through the FragmentActivity overload instead.
            1 -> {
                val dialog = host as PermissionApplyInformDialog
                dialog.dismiss()
                // granted must be a non-null Boolean or the cast throws, and the dialog has
                // already been dismissed by then.
                val isGranted = granted as Boolean
                val hasPermission = second as PermissionsUtils.IPermissionListener?
                if (isGranted) {
                    // A granted result needs a non-null listener.
                    hasPermission!!.permissionGranted()
                } else {
                    // On denial the request is repeated with the stored string, listener and
                    // permissions; fourth must be non-null because the spread asserts it.
                    PermissionsUtils.requestPermissions(
                        third as BaseActivity<*>?,
                        first as String?,
                        hasPermission,
                        *(fourth as Array<String?>?)!!
                    )
                }
            }
            else -> {
                val dialog = host as PermissionApplyInformDialog
                dialog.dismiss()
                val isGranted = granted as Boolean
                val hasPermission = second as PermissionsUtils.IPermissionListener?
                if (isGranted) {
                    hasPermission!!.permissionGranted()
                } else {
                    PermissionsUtils.requestPermissions(
                        third as FragmentActivity?,
                        first as String?,
                        hasPermission,
                        *(fourth as Array<String?>?)!!
                    )
                }
            }
        }
    }

    /**
     * host must be the ShareUtil, second the Activity used for the clipboard and images, third the
     * ShareInfo, fourth the Activity given to copyLink and first a WeakReference to the Activity
     * that drives ShareAction; position indexes shareUtil.shareBeans.
     */
    override fun itemClick(position: Int, value: Any?, thirdView: View?) {
        val shareUtil = host as ShareUtil
        shareUtil.shareRecorded = false
        // The label is compared case-insensitively against the copy-link label, and a null label
        // throws.
        val isCopyLink =
            (shareUtil.shareBeans.get(position) as ShareUtil.ShareBean).label!!.equals("复制链接", ignoreCase = true)
        val shareInfo: ShareInfo = third as ShareInfo
        val activity = second as Activity?
        if (isCopyLink) {
            shareUtil.clipboardManager = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("text", shareInfo.shareUrl)
            shareUtil.clipboardManager!!.setPrimaryClip(clip)
            HToast.showToast(activity.getString(R.string.copied))
            ShareUtil.copyLink(fourth as Activity, shareInfo)
            shareUtil.dismissDialog()
            return
        }
        val platform = (shareUtil.shareBeans.get(position) as ShareUtil.ShareBean).media
        // The share URL becomes the image source, with sharePic as its thumbnail.
        val image = UMImage(
            activity, shareInfo.shareUrl
        )
        val thumb = UMImage(activity, shareInfo.sharePic)
        image.setThumb(thumb)
        // If the weak reference has been cleared, get() yields null and ShareAction receives that
        // null.
        ShareAction((first as WeakReference<Activity?>).get()).withMedia(image)
            .setPlatform(
                platform
            )
            .setCallback(shareUtil.defaultShareListener)
            .share()
        // Statistics and the ShareEvent follow every non-copy tap right after share() is called,
        // without waiting for the share callback.
        ShareUtil.reportShareStatistics(activity!!, shareInfo, platform)
        EventBus.getDefault()
            .post(ShareEvent(AiYiWuJsProxy.getShareToResult(platform)))
        val dialog = shareUtil.bottomSheetDialog
        // Dismisses only when a bottom sheet exists and is showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss()
        }
    }

    /**
     * Pure delegation: host must be a list, second the XhJsCallback2, third and fourth Kotlin
     * DoubleRef boxes whose values are shared by reference, and first a string.
     */
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        XhJsCallback2.onListItemClick(
            host as List<*>?,
            second as XhJsCallback2?,
            third as Ref.DoubleRef?,
            fourth as Ref.DoubleRef?,
            first as String?,
            baseQuickAdapter,
            view,
            i
        )
    }
}
