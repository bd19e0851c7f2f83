package com.dravator.basic.common.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider of the MK module, told when the user logs out.
 */
interface MkService : IProvider {
    fun onLogout()
}
