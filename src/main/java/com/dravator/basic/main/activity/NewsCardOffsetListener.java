/*
 * Reacts to AppBarLayout scroll offsets on two leader-detail screens. Selector 0 targets
 * AQLeaderDetailActivity, and any other value targets LeaderDetailActivity.
 */
package com.dravator.basic.main.activity;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.core.base.NewsCardActivity;

public final class NewsCardOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int selector;
    public final NewsCardActivity activity;

    public NewsCardOffsetListener(NewsCardActivity newsCardActivity, int i) {
        this.selector = i;
        this.activity = newsCardActivity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        switch (selector) {
            case 0:
                ((AQLeaderDetailActivity) this.activity).updateTitleAlpha(appBarLayout, i);
                return;
            default:
                LeaderDetailActivity.onAppBarOffsetBridge((LeaderDetailActivity) this.activity, appBarLayout, i);
                return;
        }
    }
}
