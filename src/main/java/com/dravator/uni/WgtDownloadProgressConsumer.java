/*
 * Logs each progress update of a normal wgt download and shows it in the dialog's text view. The
 * shown text is the downloading label followed by the percentage text.
 */
package com.dravator.uni;

import android.widget.TextView;

import com.dravator.basic.common.utils.Logger;

import io.reactivex.functions.Consumer;

import zlc.season.rxdownload4.Progress;

class WgtDownloadProgressConsumer implements Consumer<Progress> {
    public final String wgtName;
    public final TextView textView;

    WgtDownloadProgressConsumer(TextView textView, String wgtName) {
        this.wgtName = wgtName;
        this.textView = textView;
    }

    @Override
    public final void accept(Progress progress) {
        Logger.logInfo("wgt：" + this.wgtName + " 下载进度：" + progress.percentStr());
        String stringBuilder = "下载中" +
                progress.percentStr();
        // setText must run on Android's UI thread, so the subscription has to deliver progress
        // events there.
        textView.setText(stringBuilder);
    }
}
