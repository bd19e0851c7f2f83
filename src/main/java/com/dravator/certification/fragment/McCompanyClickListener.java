package com.dravator.certification.fragment;

import android.view.View;

/**
 * One listener class is shared by several McCompanyFragment views; the int given at construction
 * picks the handler.
 */
public final class McCompanyClickListener implements View.OnClickListener {
    public final int actionId;
    public final McCompanyFragment fragment;

    public McCompanyClickListener(McCompanyFragment mcCompanyFragment, int i) {
        this.actionId = i;
        this.fragment = mcCompanyFragment;
    }

    // Dispatches the click to the fragment handler selected by actionId
    @Override
    public final void onClick(View view) {
        // Ids 0 to 6 have their own cases. Any other value, negative ones included, falls to
        // onObtainCodeClick, so a new id needs its own case before default.
        switch (this.actionId) {
            case 0:
                McCompanyFragment.onClassifyClick(this.fragment, view);
                return;
            case 1:
                McCompanyFragment.onLocationClick(this.fragment, view);
                return;
            case 2:
                McCompanyFragment.onCompanyPhotoClick(this.fragment, view);
                return;
            case 3:
                McCompanyFragment.onSubmitClick(this.fragment, view);
                return;
            case 4:
                McCompanyFragment.onCompanyDeleteClick(this.fragment, view);
                return;
            case 5:
                McCompanyFragment.onMediaHeadClick(this.fragment, view);
                return;
            case 6:
                McCompanyFragment.onCompanyPhotoPreviewClick(this.fragment, view);
                return;
            default:
                McCompanyFragment.onObtainCodeClick(this.fragment, view);
                return;
        }
    }
}
