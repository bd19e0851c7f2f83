/*
 * IProvider contract for location features. One call opens a point-selection screen in a
 * FragmentActivity and reports latitude, longitude, address text and a JSONObject of address
 * details, all of them nullable. The other starts locating with a Context and reports an
 * AddressInfo, possibly null, through its callback.
 */
package com.dravator.basic.common.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.dravator.basic.common.http.bean.AddressInfo
import org.json.JSONObject

interface AMapLocationService : IProvider {

    /**
     *位置 精准广场 - 定位选择
     * themeColor 主题色资源, needKeyWordHighlight 搜索结果是否高亮关键字
     * onResult 结果回调
     */
    fun skipLocationPointSelect(
        activity: FragmentActivity,
        themeColor: Int,
        needKeyWordHighlight: Boolean,
        onResult: (
            latitude: Double?,
            longitude: Double?,
            address: String?,
            addressInfo: JSONObject?
        ) -> Unit
    )

    /**
     * 开始定位并且定位地址发生改变 处理 地址
     * onResult: 定位成功的地址 回调
     */
    fun startLocation(context: Context, onResult: (AddressInfo?) -> Unit)

}
