/*
 * Copies the SHOT_ID string extra from a ShotDetailsActivity's launch intent into its shotId field
 * when ARouter injection runs for that activity.
 */
package com.dravator.basic.me.shot

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShotDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target or any other type fails here with IllegalStateException instead of being
        // skipped.
        val substitute = target as? ShotDetailsActivity
            ?: throw IllegalStateException("The target that needs to be injected must be ShotDetailsActivity, please check your code!")
        val bundle = substitute.intent?.extras
        if (bundle?.containsKey("SHOT_ID") == true) {
            // shotId is only overwritten when the extra exists and holds a non-null string;
            // otherwise it keeps its earlier value.
            bundle.getString("SHOT_ID")?.let { substitute.shotId = it }
        }
    }
}
