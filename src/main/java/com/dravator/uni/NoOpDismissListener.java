/*
 * A dialog dismiss listener that ignores every dismiss event.
 */
package com.dravator.uni;

import android.content.DialogInterface;

class NoOpDismissListener implements DialogInterface.OnDismissListener {
    NoOpDismissListener() {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
