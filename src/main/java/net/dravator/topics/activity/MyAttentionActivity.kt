/*
 * Hosts a tabbed pager of attention lists with its own back button in place of the base title bar.
 * TabLayoutMediator links tlTabs to viewPager and names each tab from a string array resource.
 */
package net.dravator.topics.activity

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.google.android.material.tabs.TabLayoutMediator
import com.dravator.basic.core.base.BaseTitleActivity
import net.dravator.topics.R
import net.dravator.topics.adapter.MyAttentionPagerAdapter
import net.dravator.topics.databinding.ScActivityMyAttentionBinding

@Route(path = "/topics/MyAttentionActivity")
class MyAttentionActivity : BaseTitleActivity<ScActivityMyAttentionBinding>() {
    private var pagerAdapter: MyAttentionPagerAdapter? = null
    companion object {
        const val RESULT_CANCEL_ATTENTION_SUC = 100//结果码--取消关注成功
        const val RESULT_ATTENTION_SUC = 101//结果码--关注成功
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        // The layout supplies its own header with ivBack, so the base title bar and divider are
        // hidden.
        titleBar.visibility = View.GONE
        viewDivider.visibility = View.GONE
        viewBinding.apply {
            ivBack.setOnClickListener {
                finish()
            }
            pagerAdapter = MyAttentionPagerAdapter(this@MyAttentionActivity)
            viewPager.adapter = pagerAdapter
            // The mediator calls this block once per page, and idx is the page position, so the
            // order of attention_tabs must follow the pager's page order.
            TabLayoutMediator(tlTabs, viewPager) {tab,idx->
                val tabsRes = R.array.attention_tabs
                val tabs = try {
                    Utils.getApp().resources.getStringArray(tabsRes)
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                    // If the array resource is missing, the numeric resource id becomes the only
                    // entry and is shown as the tab text.
                    arrayOf(tabsRes.toString())
                }
                tab.text = tabs[idx]
            }.attach()
        }
    }
}
