/*
 * Shows a list of MsgBean rows: initView wires the back button, builds an adapter over msgList and
 * attaches it to rvList, then loadData passes that adapter, an empty list and the empty view to
 * the bind helper. Because msgAdapter is lateinit, initView must run before loadData, or reading
 * it throws UninitializedPropertyAccessException.
 */
package com.altetro.android.ui.msg

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.MsgBean
import com.altetro.android.databinding.ActivityMsgIndexLayoutBinding
import com.altetro.android.utils.Ext.click
import com.altetro.android.utils.imageutils.ImageUtil
import com.altetro.android.widget.LBaseAdapter
import com.altetro.android.widget.bind
import com.altetro.android.widget.init
import android.widget.ImageView

/**
 * description:信息列表
 *
 */
class MsgIndexActivity :BindingActivity<ActivityMsgIndexLayoutBinding>() {
    /**
     * Backing list given to the adapter; nothing in this activity adds to it.
     */
    private val msgList = mutableListOf<MsgBean>()
    private lateinit var msgAdapter:LBaseAdapter<MsgBean>
    override fun loadData() {
        binding.rvList.bind(msgAdapter,listOf(),binding.loadEmpty.emptyView,1)
    }

    override fun initView() {
        binding.titleBar.leftView.click {
            finish()
        }
        binding.titleBar.rightView.click {

        }
        binding.ivClear.click {

        }
        msgAdapter = object : LBaseAdapter<MsgBean>(R.layout.item_msg_layout,msgList){
            // Every row gets the same fixed title, blank content and time, a count of "0", and an
            // image load from an empty source.
            override fun convert(holder: BaseViewHolder, item: MsgBean) {
                holder.setText(R.id.tv_title, "sss")
                    .setText(R.id.tv_content, "")
                    .setText(R.id.tv_time, "")
                    .setText(R.id.tv_count, "0")
                val ivImg = holder.getView<ImageView>(R.id.iv_img)
                ImageUtil.load(ivImg,"")
            }
        }

        msgAdapter.setOnItemChildClickListener{adapter, view, position ->
        }



        binding.rvList.init(msgAdapter)
    }
}
