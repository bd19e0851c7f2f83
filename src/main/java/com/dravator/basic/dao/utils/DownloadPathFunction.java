package com.dravator.basic.dao.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import zlc.season.rxdownload4.RxDownloadKt;
import zlc.season.rxdownload4.task.Task;

/**
 * Hands the absolute path of the file from RxDownloadKt.file for task to callback. It returns Unit
 * because Function0 requires a value.
 */
public final class DownloadPathFunction implements Function0 {
    public final X5CoreInstaller callback;
    public final Task task;

    public DownloadPathFunction(X5CoreInstaller callback, Task task) {
        this.callback = callback;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        callback.invoke(RxDownloadKt.file(task).getAbsolutePath());
        return Unit.INSTANCE;
    }
}
