/*
 * Handles a failed forced download. It logs the error, removes the wgt name from the manager's
 * downloadingTasks and dismisses the loading dialog. It then reports -1 with an empty result to
 * the caller's callback.
 */
package com.dravator.uni;

import android.app.Dialog;

import com.dravator.basic.common.utils.Logger;
import com.dravator.uni.widget.UniForceDownloadWithArgsLoadingDialog;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

class ForceDownloadErrorConsumer implements Consumer<Throwable> {
    public final UniManager manager;
    public final String wgtName;
    public final Dialog dialog;
    public final UniWgtDownloadCallback callback;

    ForceDownloadErrorConsumer(UniManager manager, String wgtName, Dialog dialog, UniWgtDownloadCallback callback) {
        this.manager = manager;
        this.wgtName = wgtName;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void accept(Throwable th) {
        Logger.logInfo("UniForceDownloadWithArgs wgt：" + this.wgtName + " 下载失败：", th);
        // downloadingTasks may still be null, hence the check. Removing a name that is not in the
        // map does nothing.
        HashMap tasks = manager.downloadingTasks;
        if (tasks != null) {
            tasks.remove(this.wgtName);
        }
        UniForceDownloadWithArgsLoadingDialog.dismissSafely(this.dialog);
        // This is the same -1 and empty-string pair that WgtDownloadErrorConsumer sends on
        // failure.
        this.callback.invoke(-1, "");
    }
}
