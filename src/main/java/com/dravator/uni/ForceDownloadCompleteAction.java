/*
 * Runs when a forced wgt download finishes. It logs completion and hands the downloaded file's
 * absolute path to UniManager.releaseWgt. The release gets a ForceDownloadReleaseCallback built
 * around this action, so dialog dismissal, task cleanup and the caller's callback all wait for the
 * release result.
 */
package com.dravator.uni;

import android.app.Dialog;

import com.dravator.basic.common.utils.Logger;

import io.reactivex.functions.Action;

import zlc.season.rxdownload4.RxDownloadKt;
import zlc.season.rxdownload4.task.Task;

/**
 * Success step for the forced download. The dialog and the downloadingTasks entry remain until
 * ForceDownloadReleaseCallback gets the release result.
 */
class ForceDownloadCompleteAction implements Action {
    public final UniManager manager;
    public final String wgtName;
    public final Task task;
    public final Dialog dialog;
    public final UniWgtDownloadCallback callback;

    ForceDownloadCompleteAction(UniManager manager, String wgtName, Task task, Dialog dialog, UniWgtDownloadCallback callback) {
        this.manager = manager;
        this.wgtName = wgtName;
        this.task = task;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Logger.logInfo("UniForceDownloadWithArgs wgt：" + this.wgtName + " 下载完成，正在释放");
        // The release callback receives this whole action as its parent and reads manager,
        // wgtName, dialog and callback from it. The task is used only here, to locate the
        // downloaded file.
        UniManager.releaseWgt(this.wgtName, RxDownloadKt.file(this.task).getAbsolutePath(), new ForceDownloadReleaseCallback(this));
    }
}
