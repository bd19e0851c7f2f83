/*
 * Runs one of two payment actions for a scanned qrCode in the given activity. The pay mode opens a
 * wallet pay page with the code URL-encoded into its query. Every other mode calls
 * NTHUtil.isBindBag with the cached user's m2oId.
 */
package com.dravator.basic.core.utils

import android.app.Activity
import android.net.Uri
import com.dravator.basic.dao.appConfig.UserCache

/**
 * 支付回调闭包的合并
 *
 * - [ACTION_PAY_CALLBACK]（0）：打开支付页面
 * - [ACTION_PURSE_PAY_CALLBACK]（1）：钱包支付
 *
 */

class PayActionCallback(
    private val activity: Activity,
    private val qrCode: String,
    private val mode: Int
) : () -> Unit {

    companion object {
        const val ACTION_PAY_CALLBACK = 0
        const val ACTION_PURSE_PAY_CALLBACK = 1
    }

    override fun invoke() {
        when (mode) {
            ACTION_PAY_CALLBACK -> {
                payUrl(activity, qrCode)
            }

            else -> {
                pursePayUrl(activity, qrCode)
            }
        }
    }

    private fun payUrl(activity: Activity, qrCode: String) {
        // Uri.encode escapes characters such as & and #, so the whole qrCode stays a single query
        // value.
        ARouterUtils.openUrl(activity, "https://wallet.pay.example/#/pay?qrCode=${Uri.encode(qrCode)}")
    }

    private fun pursePayUrl(activity: Activity, qrCode: String) {
        val memberInfoBean = UserCache.getInstance().userInfo
        // Reads the cached user info; its m2oId and the qrCode go to NTHUtil.isBindBag.
        NTHUtil.isBindBag(activity, 1, memberInfoBean.m2oId, qrCode)
    }
}
