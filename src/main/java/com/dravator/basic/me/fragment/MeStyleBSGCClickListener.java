package com.dravator.basic.me.fragment;

import android.view.View;

public final class MeStyleBSGCClickListener implements View.OnClickListener {
    public MeStyleBSGCClickListener(MeStyleBSGCFragment meStyleBSGCFragment, int i) {
        this.kind = i;
        this.target = meStyleBSGCFragment;
    }

    @Override
    public final void onClick(View view) {
        // onBackClick for kind 0 and onBackButtonClick for the default are separate handlers. Any
        // kind other than 0 to 3 reaches the default.
        switch (this.kind) {
            case 0:
                MeStyleBSGCFragment.onBackClick(this.target, view);
                return;
            case 1:
                MeStyleBSGCFragment.onPersonClick(this.target, view);
                return;
            case 2:
                MeStyleBSGCFragment.onEditClick(this.target, view);
                return;
            case 3:
                MeStyleBSGCFragment.onNameClick(this.target, view);
                return;
            default:
                MeStyleBSGCFragment.onBackButtonClick(this.target, view);
        }
    }

    public final int kind;
    public final MeStyleBSGCFragment target;
}
