package com.dravator.basic.core.widget.web.microapp

/**
 * Load events for a micro app, ending in Ready with the address to load.
 */
sealed class MicroAppState {

    data object DownloadStart : MicroAppState()

    /**
     * 正在下载
     * @param percent 下载进度百分比
     */
    data class DownloadProgress(val percent: Double) : MicroAppState()

    /**
     * 已就绪 / 加载完成
     * @param url 就绪后要加载的地址，可能为 null
     */
    data class Ready(val url: String?) : MicroAppState()
}
