/*
 * Fills BusHelpActivity's title bar and three sections from the help response.
 */
package com.altetro.android.ui.buscenter

import com.altetro.android.bean.BusCenterHelpBean
import com.altetro.android.bean.ResultBean
import com.altetro.android.network.http.HttpCallBack

class HelpDataCallback(private val activity: BusHelpActivity): HttpCallBack() {

    override fun onSuccess(bean: ResultBean) {
        val list = bean.getList(BusCenterHelpBean::class.java)
        // Only the first item is used; a null or empty list leaves the layout's own texts in
        // place.
        if (!list.isNullOrEmpty()) {
            val item = list[0]
            // item.name goes to the title bar, and each titleN/contentN pair fills the matching
            // collapsible section.
            activity.helpBinding?.run {
                titleBar.title = item.name
                tvTitle1.text = item.title1
                tvContent1.text = item.content1
                tvTitle2.text = item.title2
                tvContent2.text = item.content2
                tvTitle3.text = item.title3
                tvContent3.text = item.content3
            }
        }
    }

}
