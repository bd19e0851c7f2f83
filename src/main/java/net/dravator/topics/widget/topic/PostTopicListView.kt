/*
 * Shows topic tags in a RecyclerView laid out by FlowLayoutManager and hides the whole view when
 * there are none. Every constructor inflates the same layout and attaches a fresh
 * PostTopicAdapter. Item clicks go to a CallbackRouter built with 26 and this view. Callers then
 * push data only through setTopicList.
 */
package net.dravator.topics.widget.topic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.dao.model.response.strait.PostTopicData
import com.dravator.certification.fragment.CallbackRouter

import net.dravator.topics.R
import net.dravator.topics.adapter.PostTopicAdapter

/**
 *
 * 描述：话题标签列表，列表为空时隐藏
 */
class PostTopicListView : FrameLayout {

    /**
     * This is assigned in initView, which all three constructors run, so it is set before any
     * outside call can reach it.
     */
    lateinit var mAdapter: PostTopicAdapter

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        val view = View.inflate(context, R.layout.sc_view_post_topic_list, this)
        val recyclerView = view.findViewById<RecyclerView>(R.id.sc_recycler_topic)
        recyclerView.setLayoutManager(FlowLayoutManager())
        this.mAdapter = PostTopicAdapter()
        mAdapter.setOnItemClickListener(CallbackRouter(26, this))
        recyclerView.setAdapter(mAdapter)
    }


    /**
     * A null or empty list only sets GONE and does not call setList. For example, passing an empty
     * list after two tags hides the view, but the adapter still holds those two tags.
     */
    fun setTopicList(list: List<PostTopicData>?) {
        if (list.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            mAdapter.setList(list)
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
