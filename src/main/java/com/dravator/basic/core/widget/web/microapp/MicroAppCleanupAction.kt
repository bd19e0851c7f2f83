package com.dravator.basic.core.widget.web.microapp

import com.dravator.basic.core.js.tools.BlockReader
import io.reactivex.rxjava3.functions.Action

/**
 * 清理行为封装。
 *
 * [target] 的类型由 [actionType] 决定，调用方必须严格匹配，否则运行时 [ClassCastException]。
 *
 * @param actionType 区分不同清理策略
 *   - 0 = 移除 [String]（appCode）对应的解压任务记录
 *   - 1 = 移除 [String]（appCode）的下载状态记录
 *   - 其他 = 释放 [BlockReader] 实例
 * @param target 清理目标，类型由 [actionType] 决定
 */
class MicroAppCleanupAction(
    private val actionType: Int,
    private val target: Any?
) : Action {

    override fun run() {
        when (actionType) {
            // 0: 移除 String(appCode) 对应的解压任务记录
            0 -> {
                // A non-String target throws ClassCastException before the map changes. The
                // removal itself runs under the map's own lock.
                val currentAppCode = target as String
                MicroAppManager.unzipObservables.let { map ->
                    synchronized(map) { map.remove(currentAppCode) }
                }
            }
            // 1: 移除 String(appCode) 的下载状态
            1 -> {
                val appCode = target as String
                // This removal takes no lock, unlike the unzip map above.
                MicroAppManager.downloadSubjects.remove(appCode)
            }
            // 其他: 释放 BlockReader 实例
            else -> BlockReader.release(target as BlockReader)
        }
    }
}
