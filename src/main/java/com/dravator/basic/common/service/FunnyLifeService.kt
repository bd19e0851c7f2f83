package com.dravator.basic.common.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider that opens the "funny life" services entry.
 */
interface FunnyLifeService : IProvider {
    fun enterFunnyLife()
}
