/*
 * Copies the "type" argument of an ExaminationListFragment into its type field when ARouter
 * injects it. A target of any other class throws IllegalStateException, and a fragment without
 * arguments keeps its current type.
 */
package com.dravator.basic.me.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 类描述 系统接管 自动生成的类 每次编译新增
 */
class `ExaminationListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = target as? ExaminationListFragment
                ?: throw IllegalStateException("The target that needs to be injected must be ExaminationListFragment, please check your code!")
        val arguments = substitute.arguments
        if (arguments == null) {
            return
        }
        // The field's current value is the fallback, so a missing key leaves type unchanged.
        substitute.type = arguments.getInt("type", substitute.type)
    }
}
