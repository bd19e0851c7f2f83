/*
 * Supplies the ViewPager2 pages for RtfRadioVodDetailActivity. Page 0 is an
 * RtfOnDemandDetailFragment given the program, vod id, vod list, paging and sort values. Page 1 is
 * the fragment routed at "/rft/RftChatFragment" for the same channel and program. All data comes
 * in through the constructor and is only placed into argument bundles.
 */
package com.dravator.basic.rft.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.gson.Gson
import com.dravator.basic.core.RouteUtils
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.model.response.rtf.ProgramBean
import com.dravator.basic.dao.model.response.rtf.VodProgramBean
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.rft.activity.RtfRadioVodDetailActivity
import com.dravator.basic.rft.fragment.RtfOnDemandDetailFragment

import java.util.ArrayList

class RTFRadioVodDetailPageAdapter(
    fragmentActivity: RtfRadioVodDetailActivity,
    val programBean: ProgramBean,
    val vodId: String?,
    val ArrayList: ArrayList<VodProgramBean>?,
    val pageNum: Int,
    val pageSize: Int,
    val sort: Int
) : FragmentStateAdapter(
    fragmentActivity
) {

    /**
     * Two pages by default; when SiteUtil.isSiteJ() is true only page 0 exists, so the routed page
     * is never created.
     */
    override fun getItemCount(): Int {
        var itemCount = 2
        if (SiteUtil.isSiteJ()) {
            itemCount = 1
        }
        return itemCount
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            val bundle = Bundle()
            bundle.putParcelable("KEY_DATA", programBean)
            bundle.putString("vodId", vodId)
            bundle.putParcelableArrayList("rtfVodList", ArrayList)
            bundle.putInt("rtfPageNum", pageNum)
            bundle.putInt("rtfPageSize", pageSize)
            bundle.putInt("rtfSort", sort)
            val fragment = RtfOnDemandDetailFragment()
            fragment.arguments = bundle
            fragment
        } else {
            val bundle = Bundle()
            bundle.putString("channelId", programBean.channelId)
            bundle.putString("programId", programBean.id)
            bundle.putInt("RTFType", 2)
            bundle.putBoolean("IS_POLLING", true)
            val gson: Gson = ARouterUtils.gson
            // The routed result is cast straight to Fragment, so the path must resolve to a
            // Fragment instance.
            RouteUtils.navigateByPath("/rft/RftChatFragment", bundle) as Fragment
        }
    }
}
