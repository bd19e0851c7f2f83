/*
 * Routes a dialog button click to one of two static handlers chosen by the mode given at
 * construction: mode 1 picks the first, and every other value picks LocationHelper.doNothing.
 */
package com.dravator.basic.main.fragment;

import android.content.DialogInterface;

import net.dravator.miniprogram.LocationHelper;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogClickDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 1:
                // The dialog and the button index are passed through unchanged.
                io.dcloud.unimpv2.e_2.b(dialog, which);
                break;

            default:
                LocationHelper.doNothing(dialog, which);
        }
    }
}
