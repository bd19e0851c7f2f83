/*
 * Takes a config map whose "url" entry names a core file, runs the download of that url on the io
 * scheduler, and on completion builds a DownloadPathFunction from the installer and the same Task
 * and invokes it. A missing or empty url starts nothing.
 */
package com.dravator.basic.dao.utils;

import android.text.TextUtils;

import com.dravator.basic.common.utils.Logger;

import java.util.Map;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import zlc.season.rxdownload4.RxDownloadKt;
import zlc.season.rxdownload4.task.Task;

/**
 * Downloads the X5 core the site offers and hands the file to the installer.
 */
public final class TbsRemoteConfigCallback implements Consumer<Map<String, String>> {
    public final X5CoreInstaller installer;

    public TbsRemoteConfigCallback(X5CoreInstaller installer) {
        this.installer = installer;
    }

    @Override
    public void accept(Map<String, String> config) {
        // A null map counts as a missing entry, so accept returns quietly instead of throwing.
        String url = config == null ? null : config.get("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Task task = new Task(url);
        // Progress events are ignored and a failed download is only logged, so the installer step
        // runs after a completed download alone.
        RxDownloadKt.download(task)
                .subscribeOn(Schedulers.io())
                .subscribe(progress -> {
                }, throwable -> Logger.logWarn("x5 core download failed", throwable),
                        () -> new DownloadPathFunction(installer, task).invoke());
    }
}
