/*
 * Stops the refresh layout's indicator for the dialog's last request: pull-to-refresh when
 * isRefresh is set, otherwise load-more.
 */
package com.dravator.basic.rft.widget

import io.reactivex.functions.Action

class FinishRefreshAction(val dialog: OnDemandListDialog) : Action {
    override fun run() {
        if (dialog.isRefresh) {
            dialog.refreshLayout.finishRefresh()
        } else {
            dialog.refreshLayout.finishLoadMore()
        }
    }
}
