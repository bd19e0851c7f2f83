package com.dravator.basic.core.widget.web.microapp

/**
 * Hands a download's percent to the micro-app state listener as a DownloadProgress state, on the
 * thread it is posted to.
 */
class ProgressRunnable(
    private val listener: (Any?) -> Any?,
    private val percent: Double
) : Runnable {
    override fun run() {
        listener.invoke(MicroAppState.DownloadProgress(percent))
    }
}
