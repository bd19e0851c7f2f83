/*
 * IProvider contract with one call whose Boolean flag selects which request is made; nothing is
 * returned.
 */
package com.dravator.basic.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface InteractiveTopicsService : IProvider {

    /**
     * 请求点赞关注 信息
     *
     * isPref: true 点赞
     */
    fun requestPraiseAndAttention(
        isPref: Boolean
    )

}
