/*
 * IProvider contract with two no-argument calls, one opening a web page and one clearing the
 * cache.
 */
package com.dravator.basic.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface HooWebService : IProvider {
    fun openWebPage()
    fun clearCache()
}
