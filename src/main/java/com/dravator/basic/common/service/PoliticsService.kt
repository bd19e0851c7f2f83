/*
 * IProvider contract with one no-argument call that opens a page.
 */
package com.dravator.basic.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface PoliticsService: IProvider {

    /**
     * 跳转政务号页面
     */
    fun openPoliticsPage()

}
