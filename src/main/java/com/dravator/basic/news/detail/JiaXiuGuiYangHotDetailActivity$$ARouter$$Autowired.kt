/*
 * Copies launch arguments from the Intent into a JiaXiuGuiYangHotDetailActivity when ARouter
 * injects it: the target is cast, then the parcelable "styleCardBean" and the boolean
 * "isShareChannel" extras are written to its fields.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.news.StyleCardBean

class `JiaXiuGuiYangHotDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as? JiaXiuGuiYangHotDetailActivity ?: throw IllegalStateException("The target that needs to be injected must be JiaXiuGuiYangHotDetailActivity, please check your code!")


        substitute.intent?.getParcelableExtra<StyleCardBean>("styleCardBean")?.let {
            substitute.styleCardBean = it
        }

        // getBoolean uses the field's current value as its default, so a missing key leaves
        // isShareChannel unchanged, and null extras skip the assignment.
        substitute.intent?.extras?.getBoolean("isShareChannel", substitute.isShareChannel)?.let {
            substitute.isShareChannel = it
        }
    }
}
