/*
 * Stores a child-tab response in the activity's childTabsType0 for type "0" or childTabsType1 for
 * type "1". Any other type, or a null list, changes nothing. The stored list only appears when
 * selectTab next runs for tab 16 or 17.
 */
package com.altetro.android.ui.news

import com.altetro.android.bean.ResultBean
import com.altetro.android.bean.TownAndDepartmentBean
import com.altetro.android.network.http.HttpCallBack

/**
 * 二级界面 tab 子标签
 */
class SecondTabsCallback( private val  activity:NewsListActivity ,private val  type:String): HttpCallBack() {

    override fun onSuccess(bean: ResultBean) {
        val dataList = bean.getList(TownAndDepartmentBean::class.java)
        dataList?.let {
            if(type == "0") {
                activity.childTabsType0 = it as ArrayList<TownAndDepartmentBean>
            } else if(type == "1") {
                activity.childTabsType1 = it as ArrayList<TownAndDepartmentBean>
            }
        }

    }
}
