/*
 * Shows one system message: open passes a MessageNoticeBean as JSON under the "data" extra, and
 * loadData parses it back and fills the title, time and content views.
 */
package com.altetro.android.ui.news

import com.blankj.utilcode.util.GsonUtils
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.MessageNoticeBean
import com.altetro.android.databinding.XcSysMsgDetailLayoutBinding
import com.altetro.android.utils.click

class SysMessageDetailActivity : BindingActivity<XcSysMsgDetailLayoutBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Shows one system message, given as MessageNoticeBean JSON.
         */
        @JvmStatic
        fun open(context: android.content.Context?, data: String) {
            context?.startActivity(android.content.Intent(context, SysMessageDetailActivity::class.java).putExtra("data", data))
        }
    }

    override fun initView() {
        binding.titleBar.leftView.click {
            onBackPressed()
        }
    }

    override fun loadData() {
        binding?.apply {
            // Rebuilds the bean from the JSON string that open stored in the intent.
            val otherData =
                GsonUtils.getGson().fromJson(intent.getStringExtra("data"), MessageNoticeBean::class.java)
            tvTitle.text = otherData.title
            tvTime.text = otherData.createTime
            // The description goes through setRichText, unlike the title and time, which are set
            // as plain text.
            tvContent.setRichText(otherData.description)
        }
    }

}
