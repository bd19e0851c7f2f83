/*
 * Copies the "styleCardId" intent extra into StyleCardMediaActivity when ARouter injection runs.
 * Any other target throws IllegalStateException. inject returns early when there are no extras,
 * and it leaves the field unchanged when the key is absent or its value is null.
 */
package com.dravator.basic.subscribe.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StyleCardMediaActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute: StyleCardMediaActivity = target as? StyleCardMediaActivity ?: throw IllegalStateException("The target that needs to be injected must be StyleCardMediaActivity, please check your code!")
        var bundle:Bundle ?= substitute.intent?.extras ?: return
        if (bundle!!.containsKey("styleCardId")) {
            substitute.styleCardId = bundle!!.getString("styleCardId") ?: return
        }
    }

}
