/*
 * Click listener that holds a McPersonalFragment and an action number. Every case, default
 * included, makes the same call to the fragment's onClick, so the number never changes what
 * happens and the fragment tells clicks apart by the view alone.
 */
package com.dravator.certification.fragment;

import android.view.View;

public final class McPersonalClickListener implements View.OnClickListener {
    /**
     * Any int is accepted; values outside 0 to 9 reach the same call through default.
     */
    public final int actionId;
    public final McPersonalFragment fragment;

    /**
     * Stores both arguments without checks; a null fragment fails only when a click arrives.
     */
    public McPersonalClickListener(McPersonalFragment mcPersonalFragment, int i) {
        this.actionId = i;
        this.fragment = mcPersonalFragment;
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
            case 6:
                this.fragment.onClick(view);
                return;
            case 7:
                this.fragment.onClick(view);
                return;
            case 8:
                this.fragment.onClick(view);
                return;
            case 9:
                this.fragment.onClick(view);
                return;
            default:
                this.fragment.onClick(view);
                return;
        }
    }
}
