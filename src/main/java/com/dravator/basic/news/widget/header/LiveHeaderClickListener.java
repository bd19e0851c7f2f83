/*
 * Click handler for a live header view, one instance per clickable area, selected by the type code
 * given at construction. On click it builds a Bundle from the header's fields as they are at that
 * moment and routes with ARouterUtils.navigate. Types 0, 1 and 2 open the live preview screen with
 * livePreviewList. Any other value opens the live-on list screen.
 */
package com.dravator.basic.news.widget.header;

import android.os.Bundle;
import android.view.View;

import com.dravator.basic.core.utils.ARouterUtils;

import java.util.ArrayList;

public final class LiveHeaderClickListener implements View.OnClickListener {
    public final int type;
    public final LiveFragmentRecycleViewHeader owner;

    public LiveHeaderClickListener(LiveFragmentRecycleViewHeader header, int i) {
        type = i;
        owner = header;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                Bundle bundle = new Bundle();
                LiveFragmentRecycleViewHeader liveFragmentRecycleViewHeader = this.owner;
                // The raw ArrayList cast requires the field to hold an ArrayList; any other List
                // type throws ClassCastException here.
                bundle.putParcelableArrayList("livePreviewList", (ArrayList) liveFragmentRecycleViewHeader.livePreviewList);
                ARouterUtils.navigate(null, bundle, "/news/activity/LivePreviewActivity");
                return;
            }
            case 1: {
                Bundle bundle = new Bundle();
                LiveFragmentRecycleViewHeader liveFragmentRecycleViewHeader = this.owner;
                bundle.putParcelableArrayList("livePreviewList", (ArrayList) liveFragmentRecycleViewHeader.livePreviewList);
                ARouterUtils.navigate(null, bundle, "/news/activity/LivePreviewActivity");
                return;
            }
            case 2: {
                Bundle bundle = new Bundle();
                LiveFragmentRecycleViewHeader liveFragmentRecycleViewHeader = this.owner;
                bundle.putParcelableArrayList("livePreviewList", (ArrayList) liveFragmentRecycleViewHeader.livePreviewList);
                ARouterUtils.navigate(null, bundle, "/news/activity/LivePreviewActivity");
                return;
            }
            // Unlike the preview branches, this one also sends the header's channel, so the list
            // screen gets the channel along with liveOnList.
            default: {
                Bundle bundle = new Bundle();
                LiveFragmentRecycleViewHeader liveFragmentRecycleViewHeader = this.owner;
                bundle.putParcelable("channel", liveFragmentRecycleViewHeader.channel);
                bundle.putParcelableArrayList("liveOnList", (ArrayList) liveFragmentRecycleViewHeader.liveOnList);
                ARouterUtils.navigate(null, bundle, "/news/activity/LiveOnListActivity");
                return;
            }
        }
    }
}
