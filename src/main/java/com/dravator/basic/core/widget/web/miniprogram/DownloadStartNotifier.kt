/*
 * Emits a DownloadStart state for the bean fixed at construction, ignoring the invoked argument.
 */
package com.dravator.basic.core.widget.web.miniprogram

class DownloadStartNotifier(private val callback: (MiniProgramState) -> Unit, private val bean: AppBean, private val kind: Int):(AppBean)->Any{
    override fun invoke(appBean: AppBean) { callback(MiniProgramState.DownloadStart(bean)) }
}
