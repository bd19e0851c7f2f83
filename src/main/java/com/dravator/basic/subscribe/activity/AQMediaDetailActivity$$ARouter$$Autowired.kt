/*
 * Copies routed values from AQMediaDetailActivity's launch intent extras into its fields. mediaId
 * changes only when the key exists and holds a non-null string. sourceType keeps its current value
 * when the extras or the key are missing.
 */
package com.dravator.basic.subscribe.activity

import android.os.BaseBundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import org.jetbrains.annotations.Nullable

class `AQMediaDetailActivity$$ARouter$$Autowired` : ISyringe {
    @Nullable
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type, including null, fails at once with IllegalStateException.
        val substitute = `object` as? AQMediaDetailActivity
            ?: throw IllegalStateException("The target that needs to be injected must be AQMediaDetailActivity, please check your code!")
        
        var bundle: BaseBundle? = substitute.intent?.extras
        if (null != bundle && bundle.containsKey("mediaId")) {
            val string = bundle.getString("mediaId")
            if (string != null) {
                substitute.mediaId = string
            }
        }
        
        substitute.sourceType = substitute.intent?.extras?.getInt("sourceType", substitute.sourceType) ?: substitute.sourceType
    }
}
