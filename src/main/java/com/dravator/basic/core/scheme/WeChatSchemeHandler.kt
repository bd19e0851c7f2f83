/*
 * Routes weixin and wxpay links to WeChat. handle first checks that the WeChat package is
 * installed; if it is not, it tries the inherited fallback-URL and market helpers. When the app is
 * installed it may ask the user in a confirm dialog, and openWeChat then fires an ACTION_VIEW
 * intent built by buildViewIntent. Failures show toasts, and a missing target activity is retried
 * through the fallback URL.
 */
package com.dravator.basic.core.scheme

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.core.R
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.xinhuasdk.widget.dialog.CommonDialog

class WeChatSchemeHandler : BaseSchemeHandler() {

    override fun getSchemes(): List<String> {
        return listOf("weixin", "wxpay")
    }

    /**
     * Matches by URL prefix, ignoring case. The wxpay test has no "://", so any URL starting with
     * those letters is accepted before the base check runs.
     */
    override fun canHandle(scheme: String, rawUrl: String): Boolean {
        return rawUrl.startsWith("weixin://", ignoreCase = true)
            || rawUrl.startsWith("wxpay", ignoreCase = true)
            || super.canHandle(scheme, rawUrl)
    }

    override fun handle(context: Context, rawUrl: String, fallbackUrl: String?): Boolean {
        if (!AppUtils.isAppInstalled(WX_PACKAGE)) {
            // Short-circuits, so the market is tried only when the fallback URL could not be
            // opened.
            if (openFallbackUrl(context, fallbackUrl) || openMarket(context, WX_PACKAGE)) return true
            HToast.showFormatted("打开失败，请检查是否安装微信")
            return false
        }
        // 如已安装微信，则询问
        if (ConfigUtils.shouldShowOtherAppSkipAlert() && context is Activity) {
            val activity: Activity = context
            val builder = CommonDialog.Builder(activity)
            builder.dialog.cancelText = context.getString(R.string.cancel)
            builder.dialog.cancelSize = 16
            builder.setCancelColor(R.color.black_40)
            builder.dialog.confirmText = "允许"
            builder.dialog.confirmSize = 16
            builder.setConfirmColor(R.color.color_theme_blue)
            builder.dialog.content = String.format("即将离开%s，打开\"%s\"", context.getString(R.string.app_name), "微信")
            builder.dialog.contentSize = 16
            builder.setContentMargins(
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(25f),
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(25f)
            )
            builder.dialog.clickListener = object : CommonDialog.OnDialogClickListener {
                override fun onCancelClick() {}
                override fun onConfirmClick() {
                    openWeChat(activity, rawUrl, fallbackUrl)
                }

                override fun onContentInput(s: String) {}
            }
            builder.dialog.showDialog()
            // Returns true as soon as the dialog is shown. The result of the later openWeChat call
            // in onConfirmClick never reaches the caller, and cancel does nothing.
            return true
        }
        return openWeChat(context, rawUrl, fallbackUrl)
    }

    fun openWeChat(context: Context, rawUrl: String, fallbackUrl: String?): Boolean {
        return try {
            context.startActivity(buildViewIntent(context, rawUrl))
            true
        } catch (e: ActivityNotFoundException) {
            if (openFallbackUrl(context, fallbackUrl)) return true
            HToast.showFormatted("打开失败，请检查是否安装微信")
            false
        } catch (e: Throwable) {
            HToast.showFormatted("打开微信失败")
            false
        }
    }

    fun buildViewIntent(context: Context, url: String): android.content.Intent {
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url))
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, otherwise
        // Android refuses the start.
        if (context !is Activity) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }

    companion object {
        private const val WX_PACKAGE = "com.tencent.mm"
    }
}
