/*
 * Shows a paged list of posts on top of PostListFragment's list, refresh and empty-state handling.
 * requestList asks the view model for one page using pageNum, sortOrder and keyword. Each result,
 * whether it comes from that call or from resultLiveData observed in initData, goes through
 * onPostListResult. That method replaces or appends adapter rows depending on isRefresh, and ends
 * the refresh on Completion. Tapping a row opens PostDetailActivity with that post and a result
 * callback built from the row's position.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.core.base.ReloadListener
import com.dravator.basic.core.base.launchFragmentWithResult
import com.dravator.basic.dao.model.response.strait.PostListResponse
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback
import com.dravator.xinhuasdk.widget.emptyLoadEngine.emptyViewHelp.EmptyLoad
import net.dravator.topics.R
import net.dravator.topics.activity.PostDetailActivity
import net.dravator.topics.activity.ResultCallbackDispatcher
import net.dravator.topics.base.Result
import net.dravator.topics.databinding.TopicFragmentPostlistBinding
import net.dravator.topics.viewmodel.TopicPostListViewModel
import org.jetbrains.anko.intentFor

class TopicSecondFragment : PostListFragment() {

    /**
     * Each divider is inset 12dp on both sides at every position, is also drawn after the last
     * row, and sits inside the item's bounds.
     */
    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(context)
            .apply {
                sizeResId(R.dimen.dimen0_5)
                marginProvider(object : HorizontalDividerItemDecoration.MarginProvider {
                    override fun dividerLeftMargin(position: Int): Int {
                        // dpToPx gives a float and toInt truncates it, so 12dp at density 1.5
                        // becomes 18px.
                        return DeviceUtils.dpToPx(context, 12f).toInt()
                    }

                    override fun dividerRightMargin(position: Int): Int {
                        return DeviceUtils.dpToPx(context, 12f).toInt()
                    }
                })
                drawable(context.getDrawable(R.color.black_p6))
                showLastDivider()
                positionInsideItem(true)
            }.build()
    }

    private val viewModel: TopicPostListViewModel by viewModels()

    // Request parameters handed over in the fragment arguments: the topic's id and its type
    private val keyword: String? by lazy { TopicArgumentGetter(this, 0)() as String }
    /**
     * Both values are read lazily on first access, so the fragment arguments must already be set
     * when requestList first runs.
     */
    private val sortOrder: Int by lazy { TopicArgumentGetter(this, 1)() as Int }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        // Pushed results take the same path as page results, so they fill the adapter by the same
        // rules.
        viewModel.resultLiveData.observe(this) { onPostListResult(this, it) }
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)

        (viewBinding as TopicFragmentPostlistBinding).run {
            // The shared post-list layout carries these two views, and this screen hides both.
            llSelect.visibility = View.GONE
            ivPublish.visibility = View.GONE
        }

        postListAdapter.setOnItemChildClickListener(this)
    }

    override fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = postListAdapter.getItem(position)
        // The selected post travels to the detail screen as the KEY_POST_DATA extra.
        val intent = requireActivity().intentFor<PostDetailActivity>("KEY_POST_DATA" to data)
        // The callback is given the tapped position along with this fragment.
        launchFragmentWithResult(intent, ResultCallbackDispatcher(position, 4, this))
    }

    override fun getEmptyLoadX(): EmptyLoad {
        return EmptyLoad.newBuilder()
            .setTarget(baseTitleBinding.viewContent)
            .addCallback(NoTopicDataCallBack())
            .setReloadListener(ReloadListener(5, this))
            .build()
    }

    override fun requestList() {
        // Each call observes the LiveData that this request returns, so every page gets its own
        // observer.
        viewModel.requestPostList(pageNum, sortOrder, keyword.orEmpty())
            .observe(this) { onPostListResult(this, it) }
    }

    class NoTopicDataCallBack : Callback() {
        override fun onCreateView(): Int {
            return R.layout.topic_layout_topic_data_empty
        }
    }

    companion object {

        fun onPostListResult(f: TopicSecondFragment, result: Result<*>) {
            when (result) {
                is Result.Success -> {
                    val data = result.data
                    f.emptyLoad.showSuccess()
                    val response = data as PostListResponse
                    // Tells the list whether further pages exist before the rows are updated.
                    f.noMoreData(response.isNoMoreData())
                    val list = response.list ?: arrayListOf()
                    if (list.isNotEmpty()) {
                        // A refresh replaces all rows, while a load-more appends the new page
                        // after the existing rows.
                        if (f.isRefresh) {
                            f.postListAdapter.setList(list)
                        } else {
                            f.postListAdapter.addData(list)
                        }
                    } else {
                        // An empty page during load-more leaves the rows as they are. During
                        // refresh it clears the rows and then shows the empty view.
                        if (f.isRefresh) {
                            f.postListAdapter.setList(arrayListOf())
                            if (f.postListAdapter.itemCount == 0) {
                                f.showDataEmpty(emptyHintMessage = "")
                            }
                        }
                    }
                }
                is Result.Error -> f.showLoadError(errorMsg = result.errorMessage)
                // Completion only stops the refresh indicator and does not change the rows.
                Result.Completion -> {
                    f.finishRefreshLayout()
                }
                else -> {}
            }
        }
    }
}
