/*
 * Finishes a normal, non-forced wgt download. It starts releasing the downloaded file with the
 * caller's callback, removes the name from downloadingTasks, shows the done text and dismisses the
 * dialog. Unlike ForceDownloadCompleteAction, this cleanup runs right after the release call
 * rather than inside its result callback.
 */
package com.dravator.uni;

import android.app.Dialog;
import android.widget.TextView;

import com.dravator.basic.common.utils.Logger;

import io.reactivex.functions.Action;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

import zlc.season.rxdownload4.RxDownloadKt;
import zlc.season.rxdownload4.task.Task;

class WgtDownloadCompleteAction implements Action {
    public final UniManager manager;
    public final String wgtName;
    public final Task task;
    public final Function2 callback;
    public final TextView textView;
    public final Dialog dialog;

    WgtDownloadCompleteAction(UniManager manager, String wgtName, Task task, Function2 callback, TextView textView, Dialog dialog) {
        this.manager = manager;
        this.wgtName = wgtName;
        this.task = task;
        this.callback = callback;
        this.textView = textView;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Logger.logInfo("wgt：" + wgtName + " 下载完成");
         // The callback may be null; WgtReleaseCallback skips it in that case, and the release
         // result then only reaches the log.
         UniManager.releaseWgt(this.wgtName, RxDownloadKt.file(this.task).getAbsolutePath(), this.callback);
        HashMap tasks = manager.downloadingTasks;
        if (tasks != null) {
            tasks.remove(this.wgtName);
        }
         textView.setText("下载完成");
         dialog.dismiss();
    }
}
