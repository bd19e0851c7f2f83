/*
 * Copies routing arguments from a RftSearchFragment's argument Bundle into its searchKey and type
 * fields when ARouter injects it. A target of any other type throws IllegalStateException.
 */
package com.dravator.basic.rft.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired helper
 *
 * 通过这个类来进行类型转换和服务注入
 */
class `RftSearchFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = target as? RftSearchFragment ?:
            throw IllegalStateException("The target that needs to be injected must be RftSearchFragment, please check your code!")
        val bundle = substitute.arguments
        if (bundle != null && bundle.containsKey("searchKey")) {
            // If "searchKey" is present but holds null, the field keeps its old value.
            bundle.getString("searchKey")?.apply {
                substitute.searchKey = this
            }
        }

        substitute.arguments?.apply {
            // The field's current value is the default, so a missing "type" key leaves it
            // unchanged (0 on a new fragment).
            substitute.type = getInt("type", substitute.type)
        }
    }
}
