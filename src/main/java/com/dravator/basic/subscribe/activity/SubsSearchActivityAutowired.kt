/*
 * Copies the "code" intent extra into SubsSearchActivity when ARouter injection runs. Any other
 * target throws IllegalStateException. inject returns early when there are no extras, and it
 * leaves code unchanged when the key is missing or its value is null.
 */
package com.dravator.basic.subscribe.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SubsSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute: SubsSearchActivity = target as? SubsSearchActivity ?: throw IllegalStateException("The target that needs to be injected must be SubsSearchActivity, please check your code!")
        var bundle:Bundle ?= substitute.intent?.extras ?: return
        if (bundle!!.containsKey("code")) {
            substitute.code = bundle!!.getString("code") ?: return
        }
    }

}
