package com.dravator.basic.common.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.dravator.basic.common.http.bean.AddressInfo
import org.json.JSONObject

/**
 * ARouter provider for location. Both methods report through callbacks, not return values.
 */
interface AMapLocationService : IProvider {

    /**
     *位置 精准广场 - 定位选择
     * isSingle 是否启用单选
     * onResult 结果回调
     */
    fun skipLocationPointSelect(
        activity: FragmentActivity,
        requestCode: Int,
        isSingle: Boolean,
        onResult: (
            latitude: Double?,
            longitude: Double?,
            address: String?,
            addressInfo: JSONObject?
        ) -> Unit
    )

    /**
     * 开始定位并且定位地址发生改变 处理 地址
     * onResult: 定位成功的地址 回调 city
     */
    fun startLocation(context: Context, onResult: (AddressInfo?) -> Unit)

}
