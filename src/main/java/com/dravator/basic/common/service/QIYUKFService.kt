package com.dravator.basic.common.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider of the customer-service chat.
 */
interface QIYUKFService : IProvider {
    fun startChat()

    fun openServicePage()
}
