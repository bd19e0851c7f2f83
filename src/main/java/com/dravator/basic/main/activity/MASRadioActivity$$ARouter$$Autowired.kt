/*
 * Implements ARouter's ISyringe for MASRadioActivity. inject first resolves the serialization
 * service and checks the target's type, then reads the extras one key at a time into the
 * activity's fields.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

/**
 * Copies channel, channelId, channelCode and channelName from the launching intent. A missing or
 * null extra leaves that field's current value in place. Any target other than MASRadioActivity
 * throws.
 */
class `MASRadioActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * This field is filled on each inject call from ARouter's service lookup.
     */
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The as? cast turns both a null and a wrong-typed target into null, so the throw happens
        // before any field is written.
        val substitute = `object` as? MASRadioActivity
            ?: throw IllegalStateException("The target that needs to be injected must be MASRadioActivity, please check your code!")
        // A null intent or an absent "channel" Parcelable leaves channelBean unchanged.
        substitute.intent?.getParcelableExtra<ChannelBean>("channel")?.let {
            substitute.channelBean = it
        }
        // The extras are read once and reused for all three string keys; if they are null, all
        // three keys are skipped.
        val extras = substitute.intent?.extras
        // Both the key check and the null-safe let are needed, because a key mapped to null, or to
        // a non-String value that Bundle.getString reports as null, must not overwrite the field.
        // For example, with extras {channelId="12"}, only channelId becomes "12".
        if (extras != null && extras.containsKey("channelId")) {
            extras.getString("channelId")?.let { substitute.channelId = it }
        }
        if (extras != null && extras.containsKey("channelCode")) {
            extras.getString("channelCode")?.let { substitute.channelCode = it }
        }
        if (extras != null && extras.containsKey("channelName")) {
            extras.getString("channelName")?.let { substitute.channelName = it }
        }
    }
}
