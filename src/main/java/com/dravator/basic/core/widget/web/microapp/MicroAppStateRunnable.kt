package com.dravator.basic.core.widget.web.microapp

/**
 * 状态通知 Runnable
 */
class MicroAppStateRunnable(
    val onStateListener: (MicroAppState) -> Unit,
    // 区分要发送的状态类型
    val actionType: Int
) : Runnable {
    /**
     * 0 reports DownloadStart; any other value reports nothing.
     */
    override fun run() {
        when (actionType) {
            0 -> onStateListener.invoke(MicroAppState.DownloadStart)
        }
    }
}
