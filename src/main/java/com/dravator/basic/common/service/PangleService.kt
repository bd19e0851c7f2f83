/*
 * IProvider contract with two no-argument calls: ad initialization and showing an ad.
 */
package com.dravator.basic.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface PangleService : IProvider {

    fun initAds()

    /**
     * 显示广告activity
     */
    fun showAd()
}
