/*
 * Receives the release result for a forced download and finishes it. It dismisses the dialog held
 * by the parent action and removes the wgt from downloadingTasks. It then passes the code and
 * result unchanged to the caller's callback.
 */
package com.dravator.uni;

import com.dravator.uni.widget.UniForceDownloadWithArgsLoadingDialog;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

class ForceDownloadReleaseCallback implements Function2<Integer, Object, kotlin.Unit> {
    public final ForceDownloadCompleteAction parent;

    ForceDownloadReleaseCallback(ForceDownloadCompleteAction parent) {
        this.parent = parent;
    }

    @Override
    public final Unit invoke(Integer code, Object result) {
        UniForceDownloadWithArgsLoadingDialog.dismissSafely(this.parent.dialog);
        HashMap tasks = this.parent.manager.downloadingTasks;
        if (tasks != null) {
            tasks.remove(this.parent.wgtName);
        }
        this.parent.callback.invoke(code, result);
        // Function2 must return a value, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
