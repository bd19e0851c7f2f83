/*
 * Switches the live activity's view pager to the page of the tapped tab, using the index given at
 * construction.
 */
package com.dravator.basic.news.live;

import android.view.View;

public final class LiveSceneTabClickListener implements View.OnClickListener {
    public final LiveActivity$7 owner;
    public final int index;

    public LiveSceneTabClickListener(LiveActivity$7 arg, int i) {
        this.owner = arg;
        this.index = i;
    }

    public void onClick(View view) {
        this.owner.this$0.viewPager.setCurrentItem(index);
    }
}
