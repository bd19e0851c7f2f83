/*
 * Fills ReadNewsActivity.lastPeriodBean from the Parcelable extra "lastPeriod" when ARouter
 * injects that activity. Any other target raises IllegalStateException. A missing intent or extra
 * leaves the field unchanged.
 */
package com.dravator.basic.main.activity

import android.os.Parcelable
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.paper.LastPeriodBean

class `ReadNewsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: ReadNewsActivity? = target as? ReadNewsActivity
        if (substitute == null) {
            throw IllegalStateException("The target that needs to be injected must be ReadNewsActivity, please check your code!")
        }
        val intent = substitute.intent
        if (intent != null) {
            val parcelableExtra = intent.getParcelableExtra<Parcelable>("lastPeriod")
            // A Parcelable of any other class fails this cast with ClassCastException.
            if (parcelableExtra != null) substitute.lastPeriodBean = parcelableExtra as LastPeriodBean
        }
    }
}
