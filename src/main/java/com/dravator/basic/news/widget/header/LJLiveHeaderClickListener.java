/*
 * Click handler for a live header view. Each instance keeps a type code and the header it belongs
 * to. On click it copies one of the header's lists into a Bundle and routes to a screen through
 * ARouterUtils.navigate.
 */
package com.dravator.basic.news.widget.header;

import android.os.Bundle;
import android.view.View;

import com.dravator.basic.core.utils.ARouterUtils;

import java.util.ArrayList;

public final class LJLiveHeaderClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; it picks the branch taken in onClick.
     */
    public final int type;
    public final LJLiveFragmentRecycleViewHeader owner;

    public LJLiveHeaderClickListener(LJLiveFragmentRecycleViewHeader header, int i) {
        type = i;
        owner = header;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                Bundle bundle = new Bundle();
                LJLiveFragmentRecycleViewHeader lJLiveFragmentRecycleViewHeader = this.owner;
                // The list is read when the click happens, so the screen gets whatever the header
                // holds at that moment. The field must hold an ArrayList, or this cast throws
                // ClassCastException.
                bundle.putParcelableArrayList("livePreviewList", (ArrayList) lJLiveFragmentRecycleViewHeader.livePreviewList);
                ARouterUtils.navigate(null, bundle, "/news/activity/LivePreviewActivity");
                return;
            }
            case 1: {
                Bundle bundle = new Bundle();
                LJLiveFragmentRecycleViewHeader lJLiveFragmentRecycleViewHeader = this.owner;
                bundle.putParcelableArrayList("livePreviewList", (ArrayList) lJLiveFragmentRecycleViewHeader.livePreviewList);
                ARouterUtils.navigate(null, bundle, "/news/activity/LivePreviewActivity");
                return;
            }
            // Every type other than 0 and 1, for example 2 or -1, lands here and opens the live-on
            // list with liveOnList.
            default: {
                Bundle bundle = new Bundle();
                LJLiveFragmentRecycleViewHeader lJLiveFragmentRecycleViewHeader = this.owner;
                bundle.putParcelableArrayList("liveOnList", (ArrayList) lJLiveFragmentRecycleViewHeader.liveOnList);
                ARouterUtils.navigate(null, bundle, "/news/activity/LiveOnListActivity");
                return;
            }
        }
    }
}
