/*
 * Bottom dialog that lets the user pick a topic from a paged list belonging to plateId. loadTopics
 * requests page pageNum and routes the result to ChooseDialogResultHandler kind 1. Results from
 * viewModel.resultLiveData go to the same handler with kind 0. Pull-to-refresh and load-more both
 * go through ChooseTopicRefreshListener. The empty layout and the close icon use
 * DialogClickListener kinds 0 and 1. A tapped topic's id and title go to topicListener before the
 * dialog dismisses itself.
 */
package net.dravator.topics.widget.dialog

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.base.BaseBottomDialog
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import net.dravator.topics.R
import net.dravator.topics.adapter.ChooseTopicAdapter
import net.dravator.topics.viewmodel.SideViewModel

class ChooseTopicDialog : BaseBottomDialog() {

    override fun getBackgroundColorId(): Int {
        return R.color.login_register_bg
    }

    val viewModel: SideViewModel by viewModels()

    fun loadTopics() {
        // Does nothing while plateId is null. Each call adds a new observer to the LiveData
        // returned for that request.
        plateId?.let { plateId ->
            viewModel.requestTopicList(pageNum, plateId, true).observe(this, Observer(ChooseDialogResultHandler(this, 1)))
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.topic_dialog_layout_choose_topic
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        mRootView.findViewById<TextView>(R.id.tv_title).text = getString(R.string.choose_topic)
        emptyLayout = mRootView.findViewById(R.id.empty_view)
        // Kind 0 makes a tap on the empty or error view start a load.
        emptyLayout.setOnLayoutClickListener(DialogClickListener(this, 0))
        refreshLayout = mRootView.findViewById<SmartRefreshLayout>(R.id.refresh_layout).apply {
            // Refresh and load-more get separate ChooseTopicRefreshListener instances, each
            // holding this dialog.
            setOnLoadMoreListener(ChooseTopicRefreshListener(this@ChooseTopicDialog))
            setOnRefreshListener(ChooseTopicRefreshListener(this@ChooseTopicDialog))
        }
        mRootView.findViewById<ImageView>(R.id.iv_close).setOnClickListener(DialogClickListener(this, 1))
        mRootView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            addItemDecoration(HorizontalDividerItemDecoration.Builder(mContext)
                .sizeResId(R.dimen.dimen6)
                .colorResId(R.color.trans)
                .showLastDivider()
                .showFirstDivider()
                .build())
            // Positions outside the current data are ignored. A valid tap hands the topic to
            // topicListener and dismisses the dialog.
            topicAdapter.setOnItemClickListener { _, _, position ->
                if (position < 0 || position >= topicAdapter.data.size) {
                    return@setOnItemClickListener
                }
                // The title is passed as topicName, which may be left null because the interface
                // gives it a default.
                topicAdapter.data[position].let { topicListener?.onChooseTopic(it.id, it.title) }
                if (isResumed) {
                    dismiss()
                } else {
                    post { dismiss() }
                }
            }
            adapter = topicAdapter
        }
        // the empty layout's click listener starts the first load
        emptyLayout.performClick()
        emptyLayout.setErrorType(2)
        // Registered after the initial performClick, with this dialog as lifecycle owner, so
        // updates stop when it is destroyed.
        viewModel.resultLiveData.observe(this, Observer(ChooseDialogResultHandler(this, 0)))
    }

    var topicKeyword: String? = null
    /**
     * Must be set before the dialog loads; otherwise loadTopics requests nothing.
     */
    var plateId: String? = null
    var topicListener: OnChooseTopicListener? = null

    lateinit var emptyLayout: EmptyLayout
    lateinit var refreshLayout: SmartRefreshLayout
    val topicAdapter: ChooseTopicAdapter by lazy { ChooseTopicAdapter() }
    /**
     * Starts at 1 and is passed unchanged into requestTopicList.
     */
    var pageNum = 1
    var hasMorePages = true

    interface OnChooseTopicListener {
        fun onChooseTopic(topicId: String, topicName: String? = null)
    }
}
