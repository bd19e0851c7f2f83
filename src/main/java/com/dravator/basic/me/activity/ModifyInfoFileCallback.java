/*
 * Serves two unrelated callbacks with one Serializable payload, whose class must match the
 * callback that fires. When a dialog view is inflated, the payload is cast to String and shown as
 * moderation text. When files finish copying, it is cast to ArrayList and passed with the copied
 * list to the picture handler.
 */
package com.dravator.basic.me.activity;

import android.view.View;

import com.dravator.basic.common.widget.CommonDialogFragment;
import com.dravator.basic.core.js.tools.FileCopyHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ModifyInfoFileCallback implements CommonDialogFragment.ViewObserverListener, FileCopyHelper.FileCopyCallback {
    public final ModifyInfoActivity activity;
    // a String for the dialog view, an ArrayList for the copied files
    public final Serializable data;

    public ModifyInfoFileCallback(ModifyInfoActivity modifyInfoActivity, Serializable serializable) {
        this.activity = modifyInfoActivity;
        this.data = serializable;
    }

    @Override
    public void onInflated(View view) {
        ModifyInfoActivity.showModerationText(this.activity, (String) this.data, view);
    }

    @Override
    public void onFilesCopied(List list) {
        ModifyInfoActivity.onPictureSelected(this.activity, (ArrayList) this.data, list);
    }
}
