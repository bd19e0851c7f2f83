/*
 * Copies the "FROM_ACTIVITY" boolean argument of a MeFragment into its fromActivity field when
 * ARouter injects it. Any other target class throws IllegalStateException, and a fragment without
 * arguments keeps its value.
 */
package com.dravator.basic.me.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 类描述 系统接管 自动生成的类 每次编译新增
 */
class `MeFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = target as? MeFragment
                ?: throw IllegalStateException("The target that needs to be injected must be MeFragment, please check your code!")
        val arguments = substitute.arguments
        if (arguments == null) {
            return
        }
        // The field's current value is the fallback, so a missing key leaves fromActivity
        // unchanged.
        substitute.fromActivity = arguments.getBoolean("FROM_ACTIVITY", substitute.fromActivity)
    }
}
