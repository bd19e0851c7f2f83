/*
 * Fills `IdCardLastFourVerifyActivity`'s route fields from its launch intent when ARouter
 * injection is requested. Any other target raises `IllegalStateException`. For each of the keys
 * "user_id" and "us", the field is overwritten only when the extras contain the key with a
 * non-null string. A missing key leaves the field unchanged, which is null by default.
 */
package com.dravator.basic.me.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IdCardLastFourVerifyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        ) as SerializationService?
        val ioc_target: IdCardLastFourVerifyActivity? = if (target is IdCardLastFourVerifyActivity) {
            target
        } else {
            null
        }
        if (ioc_target == null) {
            throw IllegalStateException("The target that needs to be injected must be IdCardLastFourVerifyActivity, please check your code!")
        } else {
            val extras: Bundle? = ioc_target.intent?.extras
            // Reads the extras separately for each key, so one absent key never blocks the other.
            if (extras != null && extras.containsKey("user_id")) {
                val userId = extras.getString("user_id")
                if (userId != null) {
                    ioc_target.userId = userId
                }
            }
            val extras2: Bundle? = ioc_target.intent?.extras
            if (extras2 != null && extras2.containsKey("us")) {
                val us = extras2.getString("us")
                if (us != null) {
                    ioc_target.us = us
                }
            }
            return
        }
    }
}
