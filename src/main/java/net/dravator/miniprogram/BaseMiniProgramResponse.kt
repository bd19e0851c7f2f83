package net.dravator.miniprogram

/** The plain answer of the mini program server: a status (200 is success) and its message. */
open class BaseMiniProgramResponse {
    var status: Int = 0
    var msg: String? = null
}
