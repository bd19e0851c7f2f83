/*
 * Shows a paged list of system or service notices, chosen by the TYPE extra that open passes in,
 * and fetches them from "notice/list" ten at a time. initView reads the type and builds the
 * adapter over msgList. Each row shows an unread dot and a delete button that the more icon
 * reveals. Refresh resets page to 1 before calling getList, load-more advances it first, and a
 * failed load-more steps it back. Tapping a row opens a detail screen and marks the notice read.
 * The clear icon marks every notice read and reloads page one.
 */
package com.altetro.android.ui.msg

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.MessageNoticeBean
import com.altetro.android.bean.ResultBean
import com.altetro.android.databinding.XcActivityMsgListLayoutBinding
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.ui.news.NewDetailsActivity
import com.altetro.android.ui.news.SysMessageDetailActivity
import com.altetro.android.utils.Ext.click
import com.altetro.android.utils.Ext.delHtmlTag
import com.altetro.android.utils.Ext.hide
import com.altetro.android.utils.Ext.show
import com.altetro.android.widget.LBaseAdapter
import com.altetro.android.widget.RVPullBinder
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView

class MsgListActivity : BindingActivity<XcActivityMsgListLayoutBinding>() {

    companion object {
        /**
         * initView casts this "type" extra back to TYPE, so the screen must be started with it.
         */
        fun open(context: Context, type: TYPE) {
            val intent = Intent(context, MsgListActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * SYS is sent to the server as "0" and NOTICE as "1"; the type also picks the title and the
     * detail screen.
     */
    enum class TYPE {
        SYS, NOTICE
    }

    private lateinit var type: TYPE

    /**
     * Adapter position of the row whose delete button is shown, or -1 when no row shows one.
     */
    private var clickPostion = -1
    /**
     * 1-based page number sent as pageNum.
     */
    private var page = 1
    private val msgList = mutableListOf<MessageNoticeBean>()
    private lateinit var msgAdapter: LBaseAdapter<MessageNoticeBean>

    override fun loadData() {
        getList()
    }

    fun getList() {
        // Example: for NOTICE after two load-mores, the query is type "1", pageNum 3, pageSize 10.
        impl.httpGet(
            "notice/list",
            mapOf("type" to if (type == TYPE.SYS) "0" else "1", "pageNum" to page, "pageSize" to 10),
            object : HttpCallBack() {
                override fun onSuccess(result: ResultBean?) {
                    // A null result or null list leaves the view untouched; otherwise the parsed
                    // rows go to the binder with the empty view and the current page.
                    result?.getList(MessageNoticeBean::class.java)?.let {
                        RVPullBinder.bind(
                            binding.rvList,
                            msgAdapter,
                            it, binding.loadEmpty.emptyView, page
                        )
                    }
                }

                override fun onFailed(error: ResultBean?) {
                    super.onFailed(error)
                    // On failure the shown list is kept and a load-more page is stepped back, so
                    // the same page is requested again next time.
                    if (page > 1) page -= 1
                    binding.rvList.setPullLoadMoreCompleted()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        binding.rvList.refresh()
    }

    override fun initView() {
        // Must run before any request or click handler, since all of them read type.
        type = intent.getSerializableExtra("type") as TYPE
        with(binding) {
            titleBar.leftView.click {
                finish()
            }
            when (type) {
                TYPE.SYS -> titleBar.setTitle("系统通知")
                TYPE.NOTICE -> titleBar.setTitle("服务通知")
            }

            titleBar.rightView.click {

            }
            ivClear.click {
                val s = if (type == TYPE.SYS) "0" else "1"
                // On success the list is reloaded from page one so the read states are fetched
                // again.
                impl.httpGet("/notice/read/all/${s}", null, object : HttpCallBack(true) {
                    override fun onSuccess(result: ResultBean?) {
                        ToastUtils.showShort(result?.msg)
                        page = 1
                        getList()
                    }
                })
            }
            rvList.let {
                msgAdapter = object : LBaseAdapter<MessageNoticeBean>(R.layout.xc_item_msg_layout, msgList) {

                    override fun convert(holder: BaseViewHolder, item: MessageNoticeBean) {

                        // Text in description has its HTML tags stripped before display.
                        holder.setText(R.id.tv_title, item.title)
                            .setText(R.id.tv_content, delHtmlTag(item.description))
                            .setText(R.id.tv_time, item.createTime)
                        /***
                         *   0：未读
                         */
                        if (item.isRead == "0") {
                            // "0" shows the dot; any other value, null included, hides it.
                            holder.setGone(R.id.fl_dot, false)
                        } else {
                            holder.setGone(R.id.fl_dot, true)
                        }
                        // Because notifyDataSetChanged rebinds every row, only the row matching
                        // clickPostion keeps its delete button visible.
                        if (clickPostion == holder.layoutPosition) {
                            holder.getView<View>(R.id.delete).show()
                        } else {
                            holder.getView<View>(R.id.delete).hide()
                        }
                        holder.getView<View>(R.id.delete).click {
                            // The button is closed at once, before the server answers.
                            clickPostion = -1
                            val s = if (type == TYPE.SYS) "0" else "1"
                            impl.httpPostJson("notice/delete", mapOf("noticeIds" to item.id, "type" to s),
                                object : HttpCallBack(true) {
                                    override fun onSuccess(result: ResultBean?) {
                                        // The position is looked up from the item itself when the
                                        // response arrives.
                                        val index = msgList.indexOf(item)
                                        // If the item is no longer in msgList when the response
                                        // comes, nothing is removed.
                                        if (index >= 0) {
                                            msgList.removeAt(index)
                                            msgAdapter.notifyItemRemoved(index)
                                        }
                                    }
                                })
                        }

                        holder.getView<View>(R.id.iv_more).click {
                            // Tapping the more icon on the open row closes it, and tapping it on
                            // another row moves the button there.
                            if (clickPostion == holder.layoutPosition) {
                                clickPostion = -1
                            } else {
                                clickPostion = holder.layoutPosition
                            }
                            msgAdapter.notifyDataSetChanged()
                        }
                    }
                }
                msgAdapter.setOnItemClickListener { adapter, view, i ->
                    val bean = msgList[i]
                    when (type) {
                        TYPE.SYS -> SysMessageDetailActivity.open(context, GsonUtils.toJson(bean))
                        TYPE.NOTICE -> NewDetailsActivity.open(context, bean.newsId)
                    }

                    /***
                     *  更新状态
                     */
                    impl.httpGet("notice/read/${bean.id}", null, object : HttpCallBack() {
                        override fun onSuccess(result: ResultBean?) {
                            // The position captured at tap time is reused when the response
                            // arrives, and the row is rebound with a payload.
                            msgList[i].isRead = "1"
                            msgAdapter.notifyItemChanged(i, 1)
                        }

                        // A failed read call is ignored, so the dot stays as it was.
                        override fun onFailed(error: ResultBean?) {

                        }
                    })

                }
                RVPullBinder.init(rvList, msgAdapter)
                    .setOnPullLoadMoreListener(object : PullLoadMoreRecyclerView.PullLoadMoreListener {
                        override fun onRefresh() {
                            page = 1
                            getList()
                        }

                        override fun onLoadMore() {
                            // The page moves before getList so the request asks for the next page.
                            page += 1
                            getList()
                        }
                    })
            }
        }
    }

}
