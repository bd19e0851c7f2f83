/*
 * IProvider contract with a single no-argument call that opens a web page.
 */
package com.dravator.basic.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface HanWebService: IProvider {
    fun openWebPage()
}
