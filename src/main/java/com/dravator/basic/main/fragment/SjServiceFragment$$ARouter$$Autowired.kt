/*
 * Copies the tabName argument into an SjServiceFragment's field during ARouter injection; any
 * other target type throws IllegalStateException.
 */
package com.dravator.basic.main.fragment

import android.os.BaseBundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SjServiceFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService ?= null
    override fun inject(rawTarget: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val target = rawTarget as? SjServiceFragment
            ?: throw IllegalStateException("The target that needs to be injected must be SjServiceFragment, please check your code!")
        val bundle: BaseBundle? = target.arguments
        // The field is written only when the arguments contain tabName with a non-null value, so
        // otherwise it keeps its current value.
        if (null != bundle && bundle.containsKey("tabName")) {
            var tmpName = bundle.getString("tabName")
            tmpName?.run {
                target.tabName = tmpName
            }
        }
    }
}
