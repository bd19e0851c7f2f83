package com.dravator.basic.core.miniprogram

object XYMPManager {

    @JvmField
    var initialized = false

}
