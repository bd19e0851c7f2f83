/*
 * Sets up process-wide state before any screen runs: multidex on attach, then the app context for
 * two utility holders, two toast helpers, the MMKV store and the ARouter route tables. Subclasses
 * may extend onCreate but can't replace attachBaseContext, which is final.
 */
package com.dravator.basic.common.base

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.Utils
import com.dravator.module_uar.util.Utils as UarUtils
import com.dravator.xinhuasdk.R
import com.dravator.xinhuasdk.utils.DeviceUtils
import com.dravator.xinhuasdk.utils.HToast as HXToast

open class Base2Application : Application() {

    final override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(base)
    }

    override fun onCreate() {
        super.onCreate()
        Utils.appContext = applicationContext
        UarUtils.appContext = applicationContext
        HToast.init(this)
        HXToast.context = applicationContext
        // 25 dp converted to pixels and truncated, so the pixel radius grows with screen density.
        HXToast.cornerRadius = DeviceUtils.dp2px(this, 25f).toInt()
        HXToast.backgroundColor = getColor(R.color.black_alpha_160)
        MMKV.initialize(this)
        // ARouter finds the route tables by scanning the dex files, which a JVM run has none of: each
        // module's tables are registered by name first, as the arouter-register plugin does.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
        // Tries 22 modules times 3 table kinds, 66 class names such as ARouter$$Root$$module_main.
        // runCatching drops any exception for a single name, so a failing name stops neither the
        // loop nor startup.
        for (module in ROUTE_MODULES) for (table in listOf("Root", "Providers", "Interceptors")) {
            runCatching { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$table\$\$$module") }
        }
        // Runs after the loop so the tables registered above are already in place when ARouter
        // initialises.
        ARouter.init(this)
    }

    companion object {
        private val ROUTE_MODULES = listOf("arouterapi", "module_core", "module_dao", "module_essc", "module_interactive_topics",
            "module_location_amap", "module_location_system", "module_main", "module_me", "module_news", "module_nui_ali",
            "module_onelogin_ali", "module_pay_ali", "module_pay_wx", "module_rft", "module_scan_huawei", "module_stt",
            "module_subscribe", "module_tts", "module_uniapp", "module_xuancheng", "modle_media_certification")
    }
}
