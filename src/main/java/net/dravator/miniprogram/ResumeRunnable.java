package net.dravator.miniprogram;

import android.app.Dialog;
import android.view.Window;

/**
 * Gives a bottom dialog's window its slide animation back a while after a resume: onStop turns it
 * off, so that coming back to the screen does not replay the enter animation.
 */
final class ResumeRunnable implements Runnable {
    private final BaseBottomDialog2 dialogFragment;

    ResumeRunnable(BaseBottomDialog2 dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void run() {
        Dialog dialog = dialogFragment.getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.MP_Animation_Base_Bottom_Sheet);
        }
    }
}
