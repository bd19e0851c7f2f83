/*
 * IProvider contract pairing a no-argument start call and stop call for verification.
 */
package com.dravator.basic.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface WiiauthService : IProvider {

    fun startVerify()

    fun stopVerify()

}
