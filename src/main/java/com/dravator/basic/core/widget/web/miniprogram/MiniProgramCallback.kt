package com.dravator.basic.core.widget.web.miniprogram

import java.util.concurrent.CopyOnWriteArrayList

internal class MiniProgramCallback(private val kind: Int):(Any?)->Any{
    override fun invoke(st: Any?):Any {
        // Kind 0 returns a copy-on-write list, so adding while it is iterated never throws
        // ConcurrentModificationException.
        return when (kind) {
            // creates an empty callback list for a new app code
            0 -> CopyOnWriteArrayList<DownloadCallBack>()
            // the remaining kinds are no-op notifications
            else -> Unit
        }
    }
}
