package net.dravator.miniprogram

import net.dravator.miniprogram.beans.MPAppBean

/**
 * One caller's callbacks for the load of a mini program's package: the download starts, its
 * progress, and the end with the URL of the unpacked index page (null when the load failed).
 */
class AppLoadListeners(
    val onStart: (MPAppBean) -> Unit,
    val onProgress: (Double) -> Unit,
    val onFinish: (String?) -> Unit
)
