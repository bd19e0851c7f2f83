/*
 * Fills O2OClientActivity's autowired fields from its launch intent when ARouter injects it: the
 * URL, the page info and the auto-login flag.
 */
package com.dravator.basic.core.o2o

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.module_uar.bean.param.PageInfoBean
import com.alibaba.android.arouter.launcher.ARouter

class `O2OClientActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * A target of any other type raises IllegalStateException before any field is written.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = target as? O2OClientActivity
                ?: throw IllegalStateException("The target that needs to be injected must be O2OClientActivity, please check your code!")
        substitute.intent?.extras?.apply {
            // The URL is assigned only when the key exists and its value is non-null, so otherwise
            // o2oUrl keeps its current value.
            if (containsKey("KEY_O2O_URL")) {
                getString("KEY_O2O_URL")?.run { substitute.o2oUrl = this }
            }
        }
        substitute.intent?.getParcelableExtra<PageInfoBean>("page_info")?.run { substitute.pageInfoBean = this }
        substitute.intent?.extras?.apply {
            // A missing KEY_JUDGE keeps the field's current value, which is true by default.
            substitute.judgeAutoLogin = getBoolean("KEY_JUDGE", substitute.judgeAutoLogin)
        }
    }
}
