/*
 * Handles clicks on a popup news fragment. Type 0 closes it; any other type reports the click,
 * opens the popup's news and then closes it.
 */
package com.dravator.basic.core.widget;

import android.view.View;

import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.utils.AdvertManager;

public final class PopupsNewsClickListener implements View.OnClickListener {
    public final int type;
    public final PopupsNewsFragment fragment;

    public PopupsNewsClickListener(PopupsNewsFragment popupsNewsFragment, int i) {
        this.type = i;
        this.fragment = popupsNewsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                // The report and the open both read popData and the context before dismiss runs.
                AdvertManager.reportPopClick(this.fragment.popData);
                ARouterUtils.openPopNews(this.fragment.getContext(), this.fragment.popData);
                this.fragment.dismiss();
                return;
        }
    }
}
