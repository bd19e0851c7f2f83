/*
 * Binds a card of live-stream entries into three fixed slots (first, second, third), choosing
 * which slots show from the size of the card's content list. Each filled slot gets its title,
 * cover image and state icon through showData. In the three-item layout the first slot also shows
 * a subscribe icon, whose image comes from the local appointment record in showSubscribeData.
 * bindDataPayloads redraws only that icon on a partial update, without rebinding the row. Clicks
 * on "more" and on cover images go through the ARouterUtils routes in the companion object.
 */
package com.dravator.basic.core.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.STNewsListAdapter
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.response.news.LiveNewBean
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.module_uar.util.Utils
import com.dravator.xinhuasdk.imageloader.config.SingleConfig
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader

class NewsSTLiveHolder(adapter: STNewsListAdapter?) : RecyclerViewHolder<STNewsListAdapter, XYBaseViewHolder, NewsItemBean>(adapter) {

    /**
     * Built once per holder from the application context and read only by showSubscribeData to
     * look up appointments.
     */
    private val localDataManager: LocalDataManager? = LocalDataManager(Utils.getContext())

    /**
     * A null holder stops the bind. A list size other than 1, 2 or 3, including a null or empty
     * list, matches no branch, so the slots keep whatever visibility an earlier bind gave this
     * recycled row.
     */
    override fun bindData(holder: XYBaseViewHolder?, data: NewsItemBean?, position: Int) {
        if (holder == null) {
            return
        }
        val tvMore = holder.getTextView(R.id.tv_more)
        // The listener is set again on every bind and always opens the same live list page.
        tvMore?.setOnClickListener { openLiveActivity(it) }
        var contentList: List<NewsItemBean>? = null
        contentList = data?.styleCardBean?.contentList
        when (contentList?.size) {
            // With three items, item i fills slot i. A slot's group is made visible only when its
            // entry has a newLiveBean, so an entry without one leaves that slot as it was.
            3 -> {
                for (index in contentList.withIndex()) {
                    val bean = index.value.newLiveBean
                    if (bean != null) {
                        if (index.index == 0) {
                            holder.getView<View>(R.id.group_first).visibility = View.VISIBLE
                            val tvTitleFirst = holder.getTextView(R.id.group_tv_title_first)
                            val ivImageFirst = holder.getImageView(R.id.group_iv_image_first)
                            val ivStateFirst = holder.getImageView(R.id.group_iv_state_first)
                            showData(tvTitleFirst, ivImageFirst, ivStateFirst, bean, holder.context)

                            val operateFirst = holder.getImageView(R.id.group_iv_operate_first)
                            if (operateFirst != null) {
                                // The subscribe icon shows only for liveState 1, the state that
                                // showData draws with the notice icon. Any other state hides it.
                                if (bean.liveState == 1) {
                                    operateFirst.visibility = View.VISIBLE
                                    // This reads the id again from the first content item, which
                                    // is the same bean as in this branch.
                                    data?.styleCardBean?.contentList?.get(0)?.newLiveBean?.id?.let {
                                        showSubscribeData(operateFirst, it)
                                    }
                                } else {
                                    operateFirst.visibility = View.GONE
                                }
                            }
                        }
                        if (index.index == 1) {
                            holder.getView<View>(R.id.group_second).visibility = View.VISIBLE
                            val tvTitleSecond = holder.getTextView(R.id.group_tv_title_second)
                            val ivImageSecond = holder.getImageView(R.id.group_iv_image_second)
                            val ivStateSecond = holder.getImageView(R.id.group_iv_state_second)
                            showData(tvTitleSecond, ivImageSecond, ivStateSecond, bean, holder.context)
                        }
                        if (index.index == 2) {
                            holder.getView<View>(R.id.group_third).visibility = View.VISIBLE
                            val tvTitleThird = holder.getTextView(R.id.group_tv_title_third)
                            val ivImageThird = holder.getImageView(R.id.group_iv_image_third)
                            val ivStateThird = holder.getImageView(R.id.group_iv_state_third)
                            showData(tvTitleThird, ivImageThird, ivStateThird, bean, holder.context)
                        }
                    }
                }
            }
            // With two items, the first slot is hidden. Item 0 fills the second slot and item 1
            // fills the third. The visibility calls repeat for each item that has a bean, and the
            // subscribe icon is hidden together with the first slot.
            2 -> {
                for (index in contentList.withIndex()) {
                    val bean = index.value.newLiveBean
                    if (bean != null) {
                        holder.getView<View>(R.id.group_first).visibility = View.GONE
                        holder.getView<View>(R.id.group_second).visibility = View.VISIBLE
                        holder.getView<View>(R.id.group_third).visibility = View.VISIBLE
                        holder.getImageView(R.id.group_iv_operate_first).visibility = View.GONE
                        if (index.index == 0) {
                            val tvTitleSecond = holder.getTextView(R.id.group_tv_title_second)
                            val ivImageSecond = holder.getImageView(R.id.group_iv_image_second)
                            val ivStateSecond = holder.getImageView(R.id.group_iv_state_second)
                            showData(tvTitleSecond, ivImageSecond, ivStateSecond, bean, holder.context)
                        }
                        if (index.index == 1) {
                            val tvTitleThird = holder.getTextView(R.id.group_tv_title_third)
                            val ivImageThird = holder.getImageView(R.id.group_iv_image_third)
                            val ivStateThird = holder.getImageView(R.id.group_iv_state_third)
                            showData(tvTitleThird, ivImageThird, ivStateThird, bean, holder.context)
                        }
                    }
                }
            }
            // With one item, only the second slot is filled. The third slot is set to INVISIBLE
            // rather than GONE, so it still takes up its space in the layout.
            1 -> {
                for (index in contentList.withIndex()) {
                    val bean = index.value.newLiveBean
                    bean?.apply {
                        holder.getView<View>(R.id.group_first).visibility = View.GONE
                        holder.getView<View>(R.id.group_second).visibility = View.VISIBLE
                        holder.getView<View>(R.id.group_third).visibility = View.INVISIBLE
                        holder.getImageView(R.id.group_iv_operate_first).visibility = View.GONE
                        val tvTitleSecond = holder.getTextView(R.id.group_tv_title_second)
                        val ivImageSecond = holder.getImageView(R.id.group_iv_image_second)
                        val ivStateSecond = holder.getImageView(R.id.group_iv_state_second)
                        this.let {
                            showData(tvTitleSecond, ivImageSecond, ivStateSecond, it, holder.context)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs after the parent's payload handling. An Int payload equal to 666 redraws the first
     * slot's subscribe icon from the first content item's id. Other payloads are not handled here.
     */
    override fun bindDataPayloads(holder: XYBaseViewHolder?, data: NewsItemBean, position: Int, payloads: MutableList<Any>) {
        super.bindDataPayloads(holder, data, position, payloads)
        if (!payloads.isNullOrEmpty()) {
            for (payload in payloads) {
                if (payload is Int && payload == 666) {
                    val operateFirst = holder?.getImageView(R.id.group_iv_operate_first)
                    if (operateFirst != null) {
                        data.styleCardBean?.contentList?.get(0)?.newLiveBean?.id?.let {
                            showSubscribeData(operateFirst, it)
                        }
                    }
                }
            }
        }
    }
    /**
     * Sets the click, title, cover and state icon for one slot. Because rows are recycled, a
     * liveState other than 1, 2 or 3 leaves the state icon from the previous bind.
     */
    private fun showData(tvTitle: TextView, ivImage: ImageView, ivState: ImageView,
        bean: LiveNewBean, context: Context) {
        ivImage.setOnClickListener {
            openLiveDetail(context, bean, ivImage)
        }
        tvTitle.text = bean.title
        // The same 16:9 default drawable is used as the placeholder and as the error image, so a
        // missing or failing coverImg still fills the slot.
        val builder: SingleConfig.ConfigBuilder = ImageLoader.with(context)
        builder.model = bean.coverImg
        builder.placeholderId = R.drawable.vc_default_image_16_9
        builder.errorId = R.drawable.vc_default_image_16_9
        builder.load(ivImage)
        when (bean.liveState) {
            1 -> ivState.setImageResource(R.drawable.ic_live_notice)
            2 -> ivState.setImageResource(R.drawable.ic_live_living2)
            3 -> ivState.setImageResource(R.drawable.ic_live_review)
        }

    }

    /**
     * A true result from hasAppointment shows the subscribed icon. A false result, or a null
     * manager, shows the not-subscribed icon.
     */
    private fun showSubscribeData(ivState: ImageView, id: String) {
        if (localDataManager?.hasAppointment(id) == true)
            ivState.setImageResource(R.drawable.ic_live_subscribe)
        else ivState.setImageResource(R.drawable.ic_live_no_subscribe)
    }

    companion object {
        /**
         * Navigates by route path with null arguments for the first two parameters.
         */
        fun openLiveActivity(view: View) {
            ARouterUtils.navigate(null, null, "/news/activity/LiveNewActivity")
        }

        /**
         * Hands the whole bean to ARouterUtils.openLiveNews, which decides how to open the item.
         */
        fun openLiveDetail(context: Context, newLiveBean: LiveNewBean, view: View) {
            ARouterUtils.openLiveNews(context, newLiveBean)
        }
    }
}
