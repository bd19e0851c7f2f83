/*
 * Kotlin no-argument callback that, when invoked, resolves the local file of an RxDownload task,
 * passes it to the update library's file callback, and returns Unit.
 */
package com.dravator.basic.main.utils;

public final class DownloadCallbackInvoker implements kotlin.jvm.functions.Function0 {
    public final com.vector.update_app.HttpManager.FileCallback fileCallback;
    public final zlc.season.rxdownload4.task.Task task;

    public DownloadCallbackInvoker(com.vector.update_app.HttpManager.FileCallback fileCallback, zlc.season.rxdownload4.task.Task task) {
        this.fileCallback = fileCallback;
        this.task = task;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fileCallback.onResponse(zlc.season.rxdownload4.RxDownloadKt.file(this.task));
        return kotlin.Unit.INSTANCE;
    }
}
