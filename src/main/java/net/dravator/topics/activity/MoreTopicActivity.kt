/*
 * Shows a paged, pull-to-refresh list of topics for the plate code passed in the intent, and opens
 * a topic's detail screen on tap. Refresh and load-more both call requestTopicList with the
 * inherited page number. Every Result goes through handleResult, whether it comes from the
 * LiveData each request returns or from the view model's shared resultLiveData; handleResult fills
 * or extends the adapter and closes the refresh layout.
 */
package net.dravator.topics.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import net.dravator.topics.R
import net.dravator.topics.adapter.MoreTopicListAdapter
import net.dravator.topics.base.Result
import net.dravator.topics.viewmodel.SideViewModel

@Route(path = "/topics/MoreTopicActivity")
class MoreTopicActivity : BaseRecyclerViewActivity<ActivityBaseRecyclerViewBinding>() {

    /**
     * Read once on first use; a missing intent or extra gives an empty code, which is still sent
     * with every request.
     */
    private val topicCode by lazy {
        intent?.getStringExtra("PLATE_CODE") ?: ""
    }

    private val viewModel by viewModels<SideViewModel>()

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return MoreTopicListAdapter()
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        // Rows are separated by a drawable inset 24 dp on both sides, and a divider is drawn after
        // the last row too.
        val builder = HorizontalDividerItemDecoration.Builder(context)
        builder.drawable(R.drawable.topic_shape_corner_16_white_bg)
        val size = SizeUtils.dp2px(24f)
        builder.margin(size, size)
        builder.showLastDivider = true
        return builder.build()
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // The loading state stays until the first Success result calls showSuccess.
        emptyLoad.showLoading()
        requestTopicList()
        // Results posted to the shared resultLiveData are handled the same way as those from each
        // request's own LiveData.
        viewModel.resultLiveData.observe(this) {
            handleResult(it)
        }
    }

    fun handleResult(result: Result<TopicConvListResponse>) {
        when (result) {
            is Result.Success -> {
                emptyLoad.showSuccess()
                val it = result.data
                // A null response counts as having more data, so load-more stays enabled.
                noMoreData(it?.isNoMoreData ?: false)
                val dataList = it?.list ?: arrayListOf()
                // An empty page leaves the adapter untouched, so a refresh that returns nothing
                // keeps the old rows on screen.
                if (dataList.isNotEmpty()) {
                    // isRefresh chooses between replacing the whole list and appending the page;
                    // for example, a second page of 10 items grows 10 rows to 20.
                    if (isRefresh) {
                        adapter.setList(dataList)
                    } else {
                        (adapter as MoreTopicListAdapter).addData(dataList)
                    }
                }
            }
            is Result.Error -> {}
            is Result.Completion -> {
                // Completion, rather than Success or Error, is the case that stops the refresh or
                // load-more animation.
                finishRefreshLayout()
            }
            else -> {}
        }
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        recyclerView.setBackgroundColor(getColor(R.color.white))
        titleBar.run {
            visibility = View.VISIBLE
            setTitle(getString(R.string.lj_hot_topic))
            setLeftBtn(R.drawable.ic_back_black) {
                finish()
            }
        }
    }

    private fun requestTopicList() {
        viewModel.requestTopicList(pageNum, topicCode, true).observe(this) {
            handleResult(it)
        }
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        requestTopicList()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        requestTopicList()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // The cast assumes every item in the adapter is a TopicData.
        val data =
            (adapter as MoreTopicListAdapter).getItem(position) as TopicData
        // The detail screen receives the topic's cover image, id, title and content, plus a fixed
        // KEY_TYPE of 1.
        val bundle = Bundle().apply {
            putString("KEY_IMG", data.coverImg)
            putString("KEY_ID", data.id)
            putString("KEY_TITLE", data.title)
            putString("KEY_CONTENT", data.content)
            putInt("KEY_TYPE", 1)
        }
        ARouterUtils.navigate(null, bundle, "/topics/TopicSecondActivity")
    }
}
