/*
 * Click handler for the newer live header; it holds a type code and the header it acts on.
 */
package com.dravator.basic.news.widget.header;

import android.os.Bundle;
import android.view.View;

import com.dravator.basic.core.utils.ARouterUtils;

import java.util.ArrayList;

/**
 * Only type 2 navigates directly, opening the live-now list with the channel bean. Every other
 * type, including unknown values, goes to the owner's openLivePreviewList.
 */
public final class LiveNewHeaderClickListener implements View.OnClickListener {
    public final int type;
    public final LiveNewFragmentRecycleViewHeader owner;

    public LiveNewHeaderClickListener(LiveNewFragmentRecycleViewHeader header, int i) {
        type = i;
        owner = header;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                this.owner.openLivePreviewList();
                return;
            case 1:
                this.owner.openLivePreviewList();
                return;
            case 2: {
                Bundle bundle = new Bundle();
                LiveNewFragmentRecycleViewHeader liveNewFragmentRecycleViewHeader = this.owner;
                // channelBean and liveOnList are read when the click happens. liveOnList must be
                // an ArrayList, or the cast throws ClassCastException.
                bundle.putParcelable("channel", liveNewFragmentRecycleViewHeader.channelBean);
                bundle.putParcelableArrayList("liveOnList", (ArrayList) liveNewFragmentRecycleViewHeader.liveOnList);
                // This routes to LiveNewOnListActivity, a different path from the
                // LiveOnListActivity route used by the other header listeners.
                ARouterUtils.navigate(null, bundle, "/news/activity/LiveNewOnListActivity");
                return;
            }
            case 3:
                this.owner.openLivePreviewList();
                return;
            case 4:
                this.owner.openLivePreviewList();
                return;
            default:
                this.owner.openLivePreviewList();
                return;
        }
    }
}
