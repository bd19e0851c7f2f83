/*
 * Binds a list of cards, and each card holds a nested RecyclerView shaped by its item type. Type 0
 * is a vertical news list. Type 1 is a horizontal strip with a load-more footer that opens the
 * channel. Type 2 is a horizontal strip of city plates. Each branch creates its nested layout
 * manager, decoration and adapter on the first bind and only swaps the list afterwards. City plate
 * cards can also be refreshed alone through a payload bind that reuses bindCityPlates, and clicks
 * on fl_more are reported as child clicks of this adapter.
 */
package com.dravator.basic.core.adapter

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.common.widget.divider.StyleCardDecoration
import com.dravator.basic.core.R
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.widget.refresh.CustomHorizontalStyleCardFooter
import com.dravator.basic.dao.model.response.city.CityPlateBean
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout
import me.dkzwm.widget.srl.RefreshingListenerAdapter

class NewsStyleCardMultiChannelPagerAdapter(cardBeanList: MutableList<PhotoCarouselCardBean>) :
    BaseMultiItemQuickAdapter<PhotoCarouselCardBean, BaseViewHolderKt>(cardBeanList) {

    /**
     * Types 0 and 2 share one layout but remain separate view types, so their holders are pooled
     * apart and each nested adapter cast below meets the class its own branch created.
     */
    init {
        addItemType(DEFAULT_ITEM_TYPE, R.layout.news_item_multi_channel_list)
        addItemType(1, R.layout.news_item_multi_channel_list2)
        addItemType(2, R.layout.news_item_multi_channel_list)
        addChildClickViewIds(R.id.fl_more)
    }

    override fun convert(holder: BaseViewHolderKt, item: PhotoCarouselCardBean) {
        // Nested RecyclerViews are reused across recycled holders, so the layout manager,
        // decoration and child adapter are created only on the first bind. Later binds swap the
        // list and reattach listeners that read the bound item.
        when (item.itemType) {
            DEFAULT_ITEM_TYPE -> {
                val recyclerView: RecyclerView = holder.getView(R.id.recyclerView)
                val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                if (layoutManager == null) {
                    recyclerView.layoutManager = LinearLayoutManager(context)
                }

                // Checking the count keeps a rebound holder from stacking another dimen8-sized,
                // trans-colored divider on every bind.
                if (recyclerView.itemDecorationCount == 0) {
                    val items = HorizontalDividerItemDecoration.Builder(context)
                        .sizeResId(R.dimen.dimen8)
                        .positionInsideItem(true)
                        .showLastDivider()
                        .colorResId(R.color.trans)
                        .build()
                    recyclerView.addItemDecoration(items)
                }

                val dataList = item.list
                val adapter = recyclerView.adapter
                if (adapter == null) {
                    val newsChildAdapter = NewsMultiManualAdapter(dataList)
                    recyclerView.adapter = newsChildAdapter
                } else {
                    (adapter as NewsMultiManualAdapter).setList(dataList)
                }
                (recyclerView.adapter as NewsMultiManualAdapter).setOnItemClickListener { adapter, _, position ->
                    ARouterUtils.toNewsDetail(adapter.getItem(position) as NewsItemBean, item.channelCode)
                }
                holder.getView<FrameLayout>(R.id.fl_more).visibility =
                    if (item.showMore == 1) View.VISIBLE else View.GONE
                // getViewOrNull lets the layout omit v_divider, in which case the site setting is
                // simply not applied.
                holder.getViewOrNull<View>(R.id.v_divider)?.visibility =
                    if (SiteUtil.isShowDivider()) View.VISIBLE else View.GONE
            }
            1 -> {
                val refreshLayout: HorizontalSmoothRefreshLayout = holder.getView(R.id.refreshLayout)
                val list = item.list
                // The footer is installed once, on the first bind whose list has more than two
                // entries. Until then footerView stays null, so later binds keep checking. The
                // listener is set again on every bind that has a footer.
                if (refreshLayout.footerView == null && list.size > 2) {
                    refreshLayout.setDisableLoadMoreWhenContentNotFull(true)
                    refreshLayout.footerView = CustomHorizontalStyleCardFooter(context)
                }
                if (refreshLayout.footerView != null) {
                    // Loading more opens the whole channel instead of fetching items, then
                    // completes the refresh so the layout leaves its loading state.
                    refreshLayout.setOnRefreshListener(object : RefreshingListenerAdapter() {
                        override fun onLoadingMore() {
                            ARouterUtils.openChannel(context, item.channelCode)
                            refreshLayout.refreshComplete(100)
                        }
                    })
                }
                val recyclerView: RecyclerView = holder.getView(R.id.recyclerView)
                val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                if (layoutManager == null) {
                    recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                }

                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(StyleCardDecoration(context))
                }
                val adapter = recyclerView.adapter
                if (adapter == null) {
                    val newsChildAdapter = NewsMultiManual2Adapter(list)
                    // Set only once at creation, because the listener reads just the clicked item
                    // and passes no channel code, so it stays correct after setList swaps the
                    // data.
                    newsChildAdapter.setOnItemClickListener { adapter, _, position ->
                        ARouterUtils.toNewsDetail(adapter.getItem(position) as NewsItemBean, null)
                    }
                    recyclerView.adapter = newsChildAdapter
                } else {
                    (adapter as NewsMultiManual2Adapter).setList(list)
                }
                holder.getView<FrameLayout>(R.id.fl_more).visibility =
                    if (item.showMore == 1) View.VISIBLE else View.GONE
            }
            2 -> {
                // Type 2 cards use the same layout as type 0 but never touch fl_more or v_divider,
                // so those keep the layout's own visibility.
                bindCityPlates(holder, item)
            }
        }
    }

    /**
     * Public so the payload bind can rerun only this part; it follows the same create-once, then
     * setList pattern as the branches above.
     */
    fun bindCityPlates(holder: BaseViewHolderKt, item: PhotoCarouselCardBean) {
        val recyclerView: RecyclerView = holder.getView(R.id.recyclerView)
        val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
        if (layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(StyleCardDecoration(context))
        }
        val cityPlateList = item.cityPlateList
        // A missing cityPlateList becomes an empty list, so a reused holder shows no plates rather
        // than the previous card's plates.
        val cityPlateBeanList = cityPlateList?.cityPlateBeanList ?: ArrayList()
        val adapter = recyclerView.adapter
        if (adapter == null) {
            val newsChildAdapter = NewsMultiManual3Adapter(cityPlateBeanList)
            newsChildAdapter.setOnItemClickListener { adapter, view, position ->
                ARouterUtils.openCityPlate(view.context, adapter.getItem(position) as CityPlateBean)
            }
            recyclerView.adapter = newsChildAdapter
        } else {
            (adapter as NewsMultiManual3Adapter).setList(cityPlateBeanList)
        }
    }

    override fun convert(holder: BaseViewHolderKt, item: PhotoCarouselCardBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        for (payload in payloads) {
            // Only a payload equal to 1012 on a type-2 card rebinds the plates; the same payload
            // listed twice rebinds them twice.
            if (payload as Int == 1012 && item.itemType == 2) {
                bindCityPlates(holder, item, )
            }
        }
    }

    companion object {
        /**
         * Item type of the vertical list card; types 1 and 2 are written as bare numbers.
         */
        const val DEFAULT_ITEM_TYPE = 0
    }
}
