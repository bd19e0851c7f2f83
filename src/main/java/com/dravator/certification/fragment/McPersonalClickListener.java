package com.dravator.certification.fragment;

import android.view.View;

/**
 * One listener class is shared by several McPersonalFragment views; the int given at construction
 * picks the handler.
 */
public final class McPersonalClickListener implements View.OnClickListener {
    public final int actionId;
    public final McPersonalFragment fragment;

    public McPersonalClickListener(McPersonalFragment mcPersonalFragment, int i) {
        this.actionId = i;
        this.fragment = mcPersonalFragment;
    }

    // Dispatches the click to the fragment handler selected by actionId
    @Override
    public final void onClick(View view) {
        // Ids do not follow handler-name order: 0 calls clickBindView9 and 3 calls clickBindView2.
        // Every value outside 0 to 9 reaches clickBindView8.
        switch (this.actionId) {
            case 0:
                McPersonalFragment.clickBindView9(this.fragment, view);
                return;
            case 1:
                McPersonalFragment.clickBindView10(this.fragment, view);
                return;
            case 2:
                McPersonalFragment.clickBindView11(this.fragment, view);
                return;
            case 3:
                McPersonalFragment.clickBindView2(this.fragment, view);
                return;
            case 4:
                McPersonalFragment.clickBindView12(this.fragment, view);
                return;
            case 5:
                McPersonalFragment.clickBindView3(this.fragment, view);
                return;
            case 6:
                McPersonalFragment.clickBindView4(this.fragment, view);
                return;
            case 7:
                McPersonalFragment.clickBindView5(this.fragment, view);
                return;
            case 8:
                McPersonalFragment.clickBindView6(this.fragment, view);
                return;
            case 9:
                McPersonalFragment.clickBindView7(this.fragment, view);
                return;
            default:
                McPersonalFragment.clickBindView8(this.fragment, view);
                return;
        }
    }
}
