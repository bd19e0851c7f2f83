/*
 * IProvider contract with a single no-argument call that starts live pushing.
 */
package com.dravator.basic.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface AliLivePushService : IProvider {

    /**
     * 调接口触发开启直播
     */
    fun startPush()

}
