/*
 * Copies the "styleCardBean" parcelable extra from a StyleCardMoreActivity's intent into that
 * activity's styleCardBean field when ARouter injects it.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.news.StyleCardBean

/**
 * ARouter injector for the @Autowired fields of StyleCardMoreActivity.
 */
public class `StyleCardMoreActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type fails at once with IllegalStateException.
        val substitute = target as? StyleCardMoreActivity ?: throw IllegalStateException("The target that needs to be injected must be StyleCardMoreActivity, please check your code!")
        substitute.intent?.run { 
            // A missing extra or a null intent leaves styleCardBean null. The activity's later !!
            // reads would then throw.
            getParcelableExtra<StyleCardBean>("styleCardBean")?.let { substitute.styleCardBean = it }
        }
    }
}
