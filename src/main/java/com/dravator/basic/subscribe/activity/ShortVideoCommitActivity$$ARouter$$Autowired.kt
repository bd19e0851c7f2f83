/*
 * Copies the Parcelable extra "bundle" from a ShortVideoCommitActivity's launching intent into its
 * bundle field when ARouter injects it. If the extra is missing, the field keeps its value. Any
 * other target type throws IllegalStateException.
 */
package com.dravator.basic.subscribe.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShortVideoCommitActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? ShortVideoCommitActivity ?: throw IllegalStateException(
            "The target that needs to be injected must be ShortVideoCommitActivity, please check your code!"
        )
        substitute.run {
            intent?.let {
                intent.getParcelableExtra<Bundle>("bundle")?.let {
                    bundle = it
                }
            }
        }
    }
}
