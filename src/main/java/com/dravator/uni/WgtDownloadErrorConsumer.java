/*
 * Handles a failed normal wgt download. It logs the error, removes the name from downloadingTasks
 * and reports -1 with an empty result. Only after that does it show the failure text and dismiss
 * the dialog.
 */
package com.dravator.uni;

import android.app.Dialog;
import android.widget.TextView;

import com.dravator.basic.common.utils.Logger;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

class WgtDownloadErrorConsumer implements Consumer<Throwable> {
    public final UniManager manager;
    public final String wgtName;
    public final Function2 callback;
    public final TextView textView;
    public final Dialog dialog;

    WgtDownloadErrorConsumer(UniManager manager, String wgtName, Function2 callback, TextView textView, Dialog dialog) {
        this.manager = manager;
        this.wgtName = wgtName;
        this.callback = callback;
        this.textView = textView;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Throwable th) {
        Logger.logInfo("wgt：" + this.wgtName + " 下载失败：", th);
        HashMap tasks = manager.downloadingTasks;
        if (tasks != null) {
            tasks.remove(this.wgtName);
        }

        // Unlike the release path, this callback is not null-checked, so this consumer needs a
        // non-null one.
        this.callback.invoke(Integer.valueOf(-1), "");

        this.textView.setText("下载失败");
        this.dialog.dismiss();
    }
}
