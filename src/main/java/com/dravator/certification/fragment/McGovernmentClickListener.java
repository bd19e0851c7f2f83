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
        // Ids 0 to 5 have their own cases. Every other value goes to dispatchBindClickEight, so a
        // new id needs its own case.
        switch (this.actionId) {
            case 0:
                McGovernmentFragment.dispatchBindClickTwo(this.fragment, view);
                return;
            case 1:
                McGovernmentFragment.dispatchBindClickThree(this.fragment, view);
                return;
            case 2:
                McGovernmentFragment.dispatchBindClickFour(this.fragment, view);
                return;
            case 3:
                McGovernmentFragment.dispatchBindClickFive(this.fragment, view);
                return;
            case 4:
                McGovernmentFragment.dispatchBindClickSix(this.fragment, view);
                return;
            case 5:
                McGovernmentFragment.dispatchBindClickSeven(this.fragment, view);
                return;
            default:
                McGovernmentFragment.dispatchBindClickEight(this.fragment, view);
                return;
        }
    }
}
