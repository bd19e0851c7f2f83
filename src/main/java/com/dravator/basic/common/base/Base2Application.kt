package com.dravator.basic.common.base

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.Utils
import com.dravator.module_uar.util.Utils as UarUtils
import com.dravator.xinhuasdk.R
import com.dravator.xinhuasdk.utils.DeviceUtils
import com.dravator.xinhuasdk.utils.HToast as HXToast

open class Base2Application : Application() {

    /**
     * Final so a subclass cannot skip MultiDex.install, which has to run before classes in
     * secondary dex files load.
     */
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
        // 25dp in pixels, for example 75px at density 3.
        HXToast.cornerRadius = DeviceUtils.dp2px(this, 25f).toInt()
        HXToast.backgroundColor = getColor(R.color.black_alpha_160)
        // MMKV and ARouter have to be initialised here, before any component uses them.
        MMKV.initialize(this)
        ARouter.init(this)
    }

    companion object
}
