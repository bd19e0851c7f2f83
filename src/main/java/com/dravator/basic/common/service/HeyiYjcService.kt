/*
 * IProvider contract of three no-argument calls: showPage, refresh and dispose.
 */
package com.dravator.basic.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface HeyiYjcService: IProvider {
    fun showPage()
    fun refresh()
    fun dispose()
}
