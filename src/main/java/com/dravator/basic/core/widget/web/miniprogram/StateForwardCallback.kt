/*
 * Adapts an untyped callback value by `kind`: 0 and 1 wrap a Double as DownloadProgress, and 2
 * wraps a string as Ready. Kind 3 forwards a Ready's url and drops any other value. Any other kind
 * hands the state to the web view's `onMiniProgramState`.
 */
package com.dravator.basic.core.widget.web.miniprogram

class StateForwardCallback(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Unit).invoke(MiniProgramState.DownloadProgress(p1 as Double))
            1 -> (target as (Any?) -> Unit).invoke(
                MiniProgramState.DownloadProgress(p1 as Double),
            )

            2 -> (target as (Any?) -> Unit).invoke(MiniProgramState.Ready(p1 as String?))
            3 -> if (p1 is MiniProgramState.Ready) {
                (target as (Any?) -> Unit).invoke(p1.url)
            }

            else -> (target as X5MiniProgramWebView).onMiniProgramState(p1 as MiniProgramState)
        }
    }
}
