package com.dravator.uni;

import android.content.DialogInterface;

/**
 * Dismiss listener that does nothing.
 */
class UniManager$7 implements DialogInterface.OnDismissListener {
    UniManager$7() {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
