/*
 * Applies gray styling when a dialog is shown, and mode decides which fragment type target is cast
 * to. Mode 0 reaches the dialog through GnhQuXianFragment, while any other mode hands the shown
 * dialog to a static handler on MainFNBFragment.
 */
package com.dravator.basic.main.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.dravator.basic.common.utils.GraySetting;
import com.dravator.basic.core.base.BaseFragmentKt;

public final class DialogGrayShowListener implements DialogInterface.OnShowListener {
    public final int mode;
    public final BaseFragmentKt target;

    public DialogGrayShowListener(BaseFragmentKt target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (mode) {
            case 0:
                // The cast throws ClassCastException if mode 0 is paired with a target that is not
                // a GnhQuXianFragment.
                GnhQuXianFragment fragment = (GnhQuXianFragment) target;
                DialogFragment df = fragment.getDialog();

                // If either the DialogFragment or its Dialog is null, nothing is styled. The
                // dialog argument of onShow is not used on this path.
                if (df != null) {
                    Dialog dlg = df.getDialog();
                    if (dlg != null) {
                        // Apply the gray theme to the dialog window as well.
                        GraySetting.getInstance().applyGrayIfEnabled(dlg.getWindow());
                        GraySetting setting = GraySetting.getInstance();
                        Window window = dlg.getWindow();
                        // This dialog-specific gray step runs only when the singleton's
                        // grayDialogEnabled flag is set.
                        if (setting.grayDialogEnabled) {
                            GraySetting.applyDialogGray(window);
                        }
                    }
                }
                break;

            default:
                MainFNBFragment.applyGrayOnFlashDialogShow((MainFNBFragment) target, dialog);
                break;
        }
    }
}
