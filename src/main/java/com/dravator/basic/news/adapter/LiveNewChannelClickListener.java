/*
 * Handles item clicks in the live channel list by opening the live page for the preview adapter's
 * item at the clicked position; the channel adapter is used only to supply the Context.
 */
package com.dravator.basic.news.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.utils.ARouterUtils;

public final class LiveNewChannelClickListener implements OnItemClickListener {
    public final LiveNewChannelAdapter channelAdapter;
    public final LiveNewPreview4HorizontalAdapter previewAdapter;

    public LiveNewChannelClickListener(LiveNewChannelAdapter channelAdapter, LiveNewPreview4HorizontalAdapter previewAdapter) {
        this.channelAdapter = channelAdapter;
        this.previewAdapter = previewAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes previewAdapter, not the adapter passed in, so it must be valid for
        // previewAdapter's list.
        ARouterUtils.navigateToLiveNew(channelAdapter.getContext(), previewAdapter.getItem(position));
    }
}
