/*
 * Abstract base for topic list screens. It builds the ScTopicListAdapter, a divider, and a white
 * list background, and it opens the topic detail screen when an item is tapped. Subclasses supply
 * requestTopicList. That method is called on lazy resume, on pull-to-refresh, and on load-more,
 * each time after the base handler has run.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dravator.basic.core.base.BaseListVideoFragment
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import net.dravator.topics.R
import net.dravator.topics.adapter.ScTopicListAdapter

abstract class TopicListFragment : BaseListVideoFragment<FragmentBaseRecyclerViewBinding>() {
    /**
     * Assigned in getRecyclerAdapter. onItemClick reads it, so it must not be used before the
     * adapter is created.
     */
    lateinit var topicListAdapter: ScTopicListAdapter;
    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        val builder = HorizontalDividerItemDecoration.Builder(context)
        builder.drawable(R.drawable.topic_shape_divider_black6_0_5)
        val topMargin: Int = SizeUtils.dp2px(12f)
        // The same 12dp value is passed for both margins.
        builder.margin(topMargin, topMargin)
        return builder.build()
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        topicListAdapter = ScTopicListAdapter()
        return topicListAdapter
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        recyclerView.setBackgroundResource(R.color.white)
    }

    override fun onItemClick(
        adapter1: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) { //前往详情
        // Reads the item from topicListAdapter rather than from the adapter1 parameter.
        val item: TopicData = topicListAdapter.getItem(position)
        val bundle: Bundle=Bundle();
        // The detail screen receives the topic id under "KEY_ID".
        bundle.putString("KEY_ID",item.id);

        ARouterUtils.navigate(null, bundle,"/topics/TopicDetailActivity")
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        requestTopicList()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        requestTopicList()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        requestTopicList()
    }

    /**
     * Subclasses load a page here and fill topicListAdapter.
     */
    abstract fun requestTopicList()
}
