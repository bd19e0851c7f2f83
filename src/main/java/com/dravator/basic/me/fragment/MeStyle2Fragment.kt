/*
 * Links the style-2 personal page to the behaviour of MeFragment. Each static entry point in the
 * companion hands its work to an inherited fragment method or to MeFragment's companion. View
 * clicks go to onClick, site info to handleSiteInfoResult, media switches to onMediaIdSelected and
 * other-function items to openItem. Translator items are handled differently: they open their url
 * directly, with no item type check.
 */
package com.dravator.basic.me.fragment

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.DoubleClickUtils
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult
import com.dravator.basic.dao.model.response.user.MediaIdListBean
import com.dravator.basic.me.adapter.MeItemAdapter
import com.dravator.basic.me.adapter.MeOtherFunctionAdapter

/**
 * The personal page of the "personalCover2" template ("/me/meStyle2Fragment"), with the entry
 * points that the shared listeners call.
 */
@Route(path = "/me/meStyle2Fragment")
class MeStyle2Fragment : MeFragment() {

    companion object {

        @JvmStatic
        fun onViewClickedEntry(fragment: MeStyle2Fragment, view: View?) {
            fragment.onClick(view)
        }

        @JvmStatic
        fun applySiteInfoResult(fragment: MeStyle2Fragment, result: RequestSiteInfoResult?) {
            fragment.handleSiteInfoResult(result)
        }

        @JvmStatic
        fun switchMedia(fragment: MeStyle2Fragment, bean: MediaIdListBean) {
            // Overwrites the cached user's current media id and then refreshes the header through
            // setUserData.
            MeFragment.onMediaIdSelected(fragment, bean)
        }

        @JvmStatic
        fun onOtherFunctionItemClick(
            fragment: MeStyle2Fragment, adapter: MeOtherFunctionAdapter, position: Int, item: Any?, view: View?
        ) {
            MeFragment.openItem(fragment, item)
        }

        /** A translator menu item opens the translator page at url. */
        @JvmStatic
        fun onTranslatorItemClick(
            fragment: MeStyle2Fragment, itemAdapter: MeItemAdapter, name: String?, url: String?,
            adapter: BaseQuickAdapter<*, *>, view: View?, position: Int
        ) {
            // A null or empty url, or a tap inside DoubleClickUtils' fast-click window, does
            // nothing; itemAdapter, name, adapter and position are not used.
            if (!url.isNullOrEmpty() && !DoubleClickUtils.isFastClick()) {
                ARouterUtils.openUrl(fragment.context, url)
            }
        }
    }
}
