package com.dravator.certification.fragment;

import android.view.View;

/**
 * One listener class is shared by several McGovernmentFragment views; the int given at
 * construction picks the handler.
 */
public final class McGovernmentClickListener implements View.OnClickListener {
    public final int actionId;
    public final McGovernmentFragment fragment;

    public McGovernmentClickListener(McGovernmentFragment mcGovernmentFragment, int i) {
        this.actionId = i;
        this.fragment = mcGovernmentFragment;
    }

    // Dispatches the click to the fragment handler selected by actionId
    @Override
    public final void onClick(View view) {
        // Every view of the fragment goes to its onClick, which picks the action by the view id.
        switch (this.actionId) {
            case 0:
                this.fragment.onClick(view);
                return;
            case 1:
                this.fragment.onClick(view);
                return;
            case 2:
                this.fragment.onClick(view);
                return;
            case 3:
                this.fragment.onClick(view);
                return;
            case 4:
                this.fragment.onClick(view);
                return;
            case 5:
                this.fragment.onClick(view);
                return;
            default:
                this.fragment.onClick(view);
                return;
        }
    }
}
