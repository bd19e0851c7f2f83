package com.dravator.basic.common.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider of real-time audio/video calls.
 */
interface AliRtcService : IProvider {
    fun startRtc()
}
