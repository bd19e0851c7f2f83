/*
 * When the on-demand list dialog closes, passes the OnDemandListDialog captured at construction to
 * the fragment's syncPlayList. The DialogInterface argument is not used.
 */
package com.dravator.basic.rft.fragment;

import android.content.DialogInterface;

import com.dravator.basic.rft.widget.OnDemandListDialog;

public final class RtfOnDemandDetailFragmentDismissListener implements DialogInterface.OnDismissListener {

    public final RtfOnDemandDetailFragment fragment;
    public final OnDemandListDialog dialog;

    public RtfOnDemandDetailFragmentDismissListener(RtfOnDemandDetailFragment fragment, OnDemandListDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        fragment.syncPlayList(dialog);
    }
}
