/*
 * An ARouter-registered EsscService: initialize loads a native library, calls EsscSDK.init with a
 * test or production host, then sets the SDK title color from the app theme on
 * EsscSDK.getInstance(). startSdk opens the given URL in the SDK.
 */
package net.dravator.essc

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.service.EsscService
import com.dravator.basic.dao.appConfig.AppThemeInstance
import hc.mhis.paic.com.essclibrary.EsscSDK

@Route(path = "/essc/service/EsscService")
public class EsscServiceImpl : EsscService {

    override fun init(context: Context?) {
    }

    override fun initialize(application: Application) {

        // 初始化EsscSDK
        System.loadLibrary("nllvm1755524409775");

        if (isAltetroTest()) {
            EsscSDK.init(application, "https://test-ssc.mohrss.gov.cn")
        } else {
            EsscSDK.init(application, "https://ssc.mohrss.gov.cn")
        }

        // The mask drops the alpha byte, and toHexString omits leading zeros, so the loop pads to
        // six digits: 0xFF00A0E9 gives "a0e9", which becomes "#00a0e9".
        var titleColorHex =
            Integer.toHexString(AppThemeInstance.getInstance().appThemeColor and 0xFFFFFF)
        while (titleColorHex.length < 6) {
            titleColorHex = "0$titleColorHex"
        }

        EsscSDK.getInstance().setTitleColor("#${titleColorHex}")
    }

    // 当前服务地址是否为测试地址
    fun isAltetroTest(): Boolean {
        return TextUtils.equals("https://wwwmedia.app.example/", "https://wwwtestmedia.app.example/")
    }

    override fun startSdk(context: Context, url: String) {
        EsscSDK.getInstance().startSdk(context, url, null)
    }
}
