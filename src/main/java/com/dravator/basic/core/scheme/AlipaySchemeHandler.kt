/*
 * Routes alipays: and alipay: links to the Alipay client, choosing a path by whether its package
 * is installed and whether the context is an Activity. If the package is missing, the fallback URL
 * is tried first. After that, an Activity gets a download prompt and any other context gets a
 * toast, and each of these paths returns true. If the package is installed, a config flag can add
 * a leave-app confirmation before the launch for Activity contexts; otherwise openUrlSafely
 * launches the link at once.
 */
package com.dravator.basic.core.scheme

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.core.R
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.xinhuasdk.widget.dialog.CommonDialog

class AlipaySchemeHandler : BaseSchemeHandler() {

    override fun getSchemes(): List<String> = listOf("alipays", "alipay")

    override fun handle(context: Context, url: String, fallbackUrl: String?): Boolean {
        if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            // Fallback logic when Alipay app is not installed
            
            // 1. Try the fallback url if one was given
            if (!fallbackUrl.isNullOrEmpty() && openFallbackUrl(context, fallbackUrl)) {
                return true
            }

            // 2. If context is Activity, show download dialog
            if (context is Activity) {
                // Dialogs need an Activity context, so other contexts fall through to the toast
                // below.
                val dialog = CommonDialog.Builder(context)
                dialog.dialog.cancelText = context.getString(R.string.cancel)
                dialog.dialog.cancelSize = 16
                dialog.setCancelColor(R.color.black_40)
                dialog.dialog.confirmText = "去下载"
                dialog.dialog.confirmSize = 16
                dialog.setConfirmColor(R.color.color_theme_blue)
                dialog.dialog.content = "未检测到支付宝客户端，是否前往下载？"
                dialog.dialog.contentSize = 16
                dialog.setContentMargins(
                        SizeUtils.dp2px(10f),
                        SizeUtils.dp2px(25f),
                        SizeUtils.dp2px(10f),
                        SizeUtils.dp2px(25f)
                    )
                dialog.dialog.clickListener = object : CommonDialog.OnDialogClickListener {
                        override fun onConfirmClick() {
                            try {
                                // Opens the configured download URL. Any exception from parsing or
                                // launching falls through to the market page for the same package,
                                // and a toast appears only if that also fails.
                                val ret = ConfigUtils.getAlipayAppDownloadUrl()
                                val openAlipayWithUrl = Uri.parse(ret)
                                val intent = Intent(Intent.ACTION_VIEW, openAlipayWithUrl)
                                if (context == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                context.startActivity(intent)
                            } catch (e: Exception) {
                                if (!openMarket(context, "com.eg.android.AlipayGphone")) {
                                    HToast.showFormatted("无法打开下载链接")
                                }
                            }
                        }

                        override fun onCancelClick() {}

                        override fun onContentInput(content: String) {}
                    }
                dialog.dialog.showDialog()
                // True is returned as soon as the dialog is shown, whatever the user picks. Cancel
                // does nothing, so declining leaves the link unopened and still stops the
                // dispatcher.
                return true
            }
            
            // 3. Can't show dialog, toast fallback
            HToast.showFormatted("未检测到支付宝客户端")
            // Reporting success even though nothing was launched stops the dispatcher from trying
            // later handlers.
            return true
        }

        // A non-Activity context skips the confirmation and launches directly at the end of the
        // method.
        if (ConfigUtils.shouldShowOtherAppSkipAlert() && context is Activity) {
            val dialog = CommonDialog.Builder(context)
            dialog.dialog.cancelText = context.getString(R.string.cancel)
            dialog.dialog.cancelSize = 16
            dialog.setCancelColor(R.color.black_40)
            dialog.dialog.confirmText = "允许"
            dialog.dialog.confirmSize = 16
            dialog.setConfirmColor(R.color.color_theme_blue)
            dialog.dialog.content =
                    String.format(
                        "即将离开%s，打开\"%s\"",
                        context.getString(R.string.app_name),
                        "支付宝"
                    )
            dialog.dialog.contentSize = 16
            dialog.setContentMargins(
                    SizeUtils.dp2px(10f),
                    SizeUtils.dp2px(25f),
                    SizeUtils.dp2px(10f),
                    SizeUtils.dp2px(25f)
                )
            dialog.dialog.clickListener = object : CommonDialog.OnDialogClickListener {
                    override fun onConfirmClick() {
                        // The launch result is dropped because handle has already returned true.
                        openUrlSafely(context, url)
                    }

                    override fun onCancelClick() {}

                    override fun onContentInput(content: String) {}
                }
            dialog.dialog.showDialog()
            return true
        }

        return openUrlSafely(context, url)
    }

    /**
     * Launches with startActivity directly, without the resolveActivity check in
     * safeStartActivity. A missing target surfaces as ActivityNotFoundException with its own
     * toast, and other throwables get a generic one. Returning false lets the dispatcher try later
     * handlers.
     */
    fun openUrlSafely(context: Context, url: String): Boolean {
        return try {
            val intent = createViewIntent(context, url)
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            HToast.showFormatted("打开失败，请检查是否安装支付宝")
            false
        } catch (e: Throwable) {
            HToast.showFormatted("打开支付宝失败")
            false
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-Activity context, so
     * it is added only in that case.
     */
    fun createViewIntent(context: Context, url: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }
}
