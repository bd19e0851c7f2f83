/*
 * Receives the top-level news types, inserts a "推荐" entry at index 0 and binds the list to the tab
 * strip. An empty launch typeId selects that first tab. A typeId that matches a tab's id marks and
 * selects that tab. Otherwise selectedTabPosition becomes -1 and page 1 of typeId is loaded
 * directly, with no tab highlighted.
 */
package com.altetro.android.ui.news

import com.altetro.android.bean.HomeNewsDataBean
import com.altetro.android.bean.ResultBean
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.widget.RVBinder

/**
 * 父类 tab id、名称 列表
 */
class LoadNewsDataCallback(private val activity: NewsListActivity) : HttpCallBack() {

    override fun onSuccess(bean: ResultBean) {
        activity.tabList = bean.getList(HomeNewsDataBean::class.java)


        activity.tabList?.add(0, HomeNewsDataBean(null, "推荐"))

        RVBinder.bindAdapter(
            activity.viewBinding.newsTab, activity.newsTabAdapter, activity.tabList, null
        )

        //一级列表，直接查询列表数据
        if (activity.typeId?.length == 0) {
            activity.selectTab(0)
        } else {

            activity.tabList?.let { tabs ->

                tabs.firstOrNull { it.id == activity.typeId }?.let {

                    var selected = 0
                    activity.tabList?.forEachIndexed { index, it ->
                        if(it.id == activity.typeId) {
                            selected = index
                            activity.selectedTabPosition = selected
                            activity.newsTabAdapter.notifyDataSetChanged()
                            activity.selectTab(index)
                        }
                    }

                } ?:apply {
                    activity.selectedTabPosition = -1
                    //调用更多，查询列表
                    activity.pageNum = 1
                    activity.loadNewsList(activity.typeId)
                }

            }

        }


    }
}
