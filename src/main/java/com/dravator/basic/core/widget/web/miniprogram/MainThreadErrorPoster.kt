package com.dravator.basic.core.widget.web.miniprogram

/**
 * Posted onto the mini-program web view once its introduction latch is released. Kind 1: the
 * Ready state and the dismissed introduction dialog have both counted down, so the held page URL
 * loads now.
 */
class MainThreadErrorPoster(private val kind: Int, private val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (target as X5MiniProgramWebView).loadPendingUrl()
        }
    }
}
