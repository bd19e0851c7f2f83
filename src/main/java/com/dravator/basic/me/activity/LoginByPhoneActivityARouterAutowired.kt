/*
 * Copies the ONE_LOGIN intent extra into LoginByPhoneActivity.oneLogin when ARouter injects the
 * activity, which initData triggers with ARouter.inject(this).
 */
package com.dravator.basic.me.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginByPhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val activity = target as? LoginByPhoneActivity
                ?: throw IllegalStateException("The target that needs to be injected must be LoginByPhoneActivity, please check your code!")
        val intent = activity.intent
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                // Passing the current value as default keeps oneLogin unchanged, false at first,
                // when the extra is missing.
                activity.oneLogin = extras.getBoolean("ONE_LOGIN", activity.oneLogin)
            }
        }
    }
}
