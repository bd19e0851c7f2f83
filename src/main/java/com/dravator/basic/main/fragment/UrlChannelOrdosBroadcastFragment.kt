package com.dravator.basic.main.fragment

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.utils.ARouterUtils

/**
 * The live-broadcast web channel: a web page shown as a channel, like UrlChannelFragment, whose
 * page loads only for a user with a bound phone; otherwise the bind-phone page opens instead.
 */
@Route(path = "/main/UrlChannelOrdosBroadcastFragment")
class UrlChannelOrdosBroadcastFragment : UrlFragment() {

    override fun loadUrl() {
        checkBindPhoneAndLoad(this)
    }

    companion object {
        /** Loads the page when the user's phone is bound, otherwise opens the bind-phone page. */
        @JvmStatic
        fun checkBindPhoneAndLoad(fragment: UrlChannelOrdosBroadcastFragment) {
            if (ARouterUtils.checkBindPhone()) {
                fragment.loadPage()
            }
        }

        /** A tap on the empty view tries the bound-phone check and the load again. */
        @JvmStatic
        fun onEmptyViewClick(fragment: UrlChannelOrdosBroadcastFragment, v: View?) {
            checkBindPhoneAndLoad(fragment)
        }
    }

    private fun loadPage() {
        super.loadUrl()
    }
}
