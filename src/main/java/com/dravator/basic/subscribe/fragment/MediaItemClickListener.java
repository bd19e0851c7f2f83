package com.dravator.basic.subscribe.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;

/**
 * One object serves both adapters' item-click interfaces and forwards each call to a MediaFragment
 * static method, together with the held fragment.
 */
public final class MediaItemClickListener implements BaseRecyclerAdapter.OnItemClickListener,
        OnItemClickListener {
    public final MediaFragment fragment;

    public MediaItemClickListener(MediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        MediaFragment.forwardRecommendItemClick(this.fragment, position, item, view);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        MediaFragment.forwardClassificationItemClick(this.fragment, baseQuickAdapter, view, position);
    }
}
