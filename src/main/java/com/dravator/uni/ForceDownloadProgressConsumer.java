/*
 * Logs each progress update of a forced wgt download with its percentage text. Unlike
 * WgtDownloadProgressConsumer it updates no view, so the wgt name is all it holds.
 */
package com.dravator.uni;

import com.dravator.basic.common.utils.Logger;

import io.reactivex.functions.Consumer;

import zlc.season.rxdownload4.Progress;

class ForceDownloadProgressConsumer implements Consumer<Progress> {
    public final String wgtName;

    ForceDownloadProgressConsumer(String wgtName) {
        this.wgtName = wgtName;
    }

    @Override
    public final void accept(Progress progress) {
        Logger.logInfo("UniForceDownloadWithArgs wgt：" + this.wgtName + " 下载进度：" + progress.percentStr());
    }
}
