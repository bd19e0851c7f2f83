/*
 * Shows a single feedback entry: its reply status, its reply or a no-reply placeholder, its
 * content and time, and a grid of attached images. initBundle reads the entry from the "feedback"
 * key. initData fills the views from it, and initWidget sets up the title bar and the divider.
 * Tapping an image opens the "/news/photoDetail" route with every attachment path and the position
 * that was tapped. If the entry is null, each null-safe read gives null, so the texts are set to
 * null and the no-reply placeholder is shown.
 */
package com.dravator.basic.me.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.widget.divider.GridItemDecoration
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.response.feedback.FeedbackBean
import com.dravator.basic.me.R
import com.dravator.basic.me.adapter.FeedBackImageListAdapter
import com.dravator.basic.me.databinding.ActivityFeedbackDetailBinding

@Route(path = "/me/FeedBackDetailActivity")
class FeedBackDetailActivity : BaseTitleActivity<ActivityFeedbackDetailBinding>() {

    var feedbackData: FeedbackBean? = null

    override fun initBundle(savedInstanceState: Bundle?): Boolean {
        // The entry comes only from the savedInstanceState bundle passed in here. A null bundle or
        // a missing key leaves feedbackData null.
        feedbackData = savedInstanceState?.getParcelable("feedback")
        return super.initBundle(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val mViewBinding = viewBinding
        mViewBinding.tvStatus.let {
            // A replyStatus of 1 shows the replied text, and 0 shows the not-replied text. Any
            // other value, or null, leaves tvStatus as the layout defines it.
            when (feedbackData?.replyStatus) {
                1 -> {
                    it.text = it.context.getString(R.string.me_reply)
                    it.setTextColor(it.context.getColor(R.color.color_003CA0))
                }
                0 -> {
                    it.text = it.context.getString(R.string.me_not_reply)
                    it.setTextColor(it.context.getColor(R.color.color_FF5600))
                }
            }
        }

        // A reply that is null or empty shows both no-reply views. Otherwise only the reply text
        // is filled, and the placeholders keep their layout visibility.
        if (feedbackData?.replyContent.isNullOrEmpty()) {
            mViewBinding.tvNoReply.visibility = View.VISIBLE
            mViewBinding.ivNoReply.visibility = View.VISIBLE
        } else {
            mViewBinding.tvReplyContain.text = feedbackData?.replyContent
        }

        mViewBinding.tvTitle.text = feedbackData?.content
        mViewBinding.tvTime.text = feedbackData?.createtime


        // Without attachments, or with an empty list, no adapter or layout manager is set on the
        // image list.
        feedbackData?.attachList?.let {
            if (it.isNotEmpty()) {
                val adapter = FeedBackImageListAdapter()
                adapter.setList(it)
                adapter.setOnItemClickListener { adapter, view, position ->
                    val list = ArrayList<String>()
                    // The path list is rebuilt from the attachments on each tap. Entries whose
                    // path is null are skipped.
                    it.forEach { bean ->
                        bean.path?.let { str ->
                            list.add(str)
                        }
                    }
                    // The paths are joined with commas, so paths a.jpg and b.jpg become
                    // "a.jpg,b.jpg".
                    val str = list.joinToString(",")
                    ARouter.getInstance().build("/news/photoDetail")
                        .withString("picString", str)
                        .withInt("photo_index", position)
                        .navigation()
                }
                // The images use a three-column grid, with 4 dp spacing given by the item
                // decoration.
                mViewBinding.recyclerViewImage.layoutManager = GridLayoutManager(mViewBinding.recyclerViewImage.context, 3)
                mViewBinding.recyclerViewImage.addItemDecoration(GridItemDecoration(SizeUtils.dp2px(4f), 0))
                mViewBinding.recyclerViewImage.adapter = adapter
            }
        }

    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.setTitle(R.string.m_string_feedback)
        titleBar.setLeftBtn(R.drawable.ic_back_black) {
            finish()
        }
        // The divider gets full width and a height of 2, in pixels, as LayoutParams sizes are.
        // Using FrameLayout params assumes the divider's parent is a FrameLayout.
        viewDivider.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2)
    }

}
