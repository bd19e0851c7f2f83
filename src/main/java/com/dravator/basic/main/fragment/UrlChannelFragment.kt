package com.dravator.basic.main.fragment

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.main.R

/**
 * A web page shown as a channel or bottom tab (link channel). Back walks the page history and
 * never closes the host; share uses the page's share button.
 */
@Route(path = "/main/LinkChannelFragment")
class UrlChannelFragment : UrlFragment() {

    companion object {
        @JvmStatic
        fun newInstance(webBean: WebBean?, index: Int): UrlChannelFragment {
            val fragment = UrlChannelFragment()
            val args = Bundle()
            args.putParcelable("web_bean", webBean)
            args.putInt("FOOT_INDEX", index)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun onBackClick(fragment: UrlChannelFragment, v: View?) {
            fragment.onBackPressed()
        }

        @JvmStatic
        fun onShareClick(fragment: UrlChannelFragment, v: View?) {
            fragment.view?.findViewById<View>(R.id.share_btn)?.performClick()
        }

        /**
         * A delayed first load: the page is loaded once the tab has been laid out.
         */
        @JvmStatic
        fun runPosted(fragment: UrlChannelFragment) {
            if (fragment.isAdded) {
                fragment.loadUrl()
            }
        }
    }
}
