/*
 * Handles the three click targets of ActivitySignInView, chosen by clickType: 0 signs in, 1 opens
 * a url built with code 3, and any other value opens a null url. Each branch acts only when
 * DoubleClickUtils.isFastClick returns false. Types 0 and 1 read the view's activityDetail, so
 * showSignInData must have run first.
 */
package com.dravator.basic.me.widget

import android.view.View
import com.dravator.basic.common.utils.DoubleClickUtils
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.utils.ActivitySignInUtil

class SignInClickListener(private val signInView: ActivitySignInView, private val clickType: Int) :
    View.OnClickListener {
    private val DEFAULT_STATE = 0
    override fun onClick(view: View?) {
        when (clickType) {
            DEFAULT_STATE -> {
                // When currentSign is 1, sign is null, so url is null and openUrl receives null
                // instead of a url built with code 1.
                val sign = if (signInView.activityDetail.currentSign == 1) null else 1
                if (!DoubleClickUtils.isFastClick()) {
                    val url: String? = sign?.let { ActivitySignInUtil.getSignInUrl(it, signInView.activityDetail.id, "") }
                    ARouterUtils.openUrl(signInView.context, url)
                }
            }
            1 -> {
                if (!DoubleClickUtils.isFastClick()) {
                    val url = ActivitySignInUtil.getSignInUrl(3, signInView.activityDetail.id, "")
                    ARouterUtils.openUrl(signInView.context, url)
                }
            }
            else -> {
                if (!DoubleClickUtils.isFastClick()) {
                    ARouterUtils.openUrl(signInView.context, null)
                }
            }
        }
    }
}
