/*
 * Adapts the picture grid's two callbacks to FeedBackActivity: tapping the add cell opens the
 * default picture selector, and tapping an item passes its position and view to the activity.
 */
package com.dravator.basic.me.activity;

import android.view.View;

import com.dravator.basic.core.adapter.GridImageAdapter;

public final class FeedBackPicListener implements GridImageAdapter.onAddPicClickListener, GridImageAdapter.OnItemClickListener {
    public final FeedBackActivity activity;

    public FeedBackPicListener(FeedBackActivity feedBackActivity) {
        this.activity = feedBackActivity;
    }

    @Override
    public void onAddPicClick() {
        this.activity.openPictureSelectorDefault();
    }

    @Override
    public void onItemClick(int i, View view) {
        this.activity.pictureItemClick(i, view);
    }
}
