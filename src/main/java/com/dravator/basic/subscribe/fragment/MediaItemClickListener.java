package com.dravator.basic.subscribe.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;

/**
 * One object serves both adapters' item-click interfaces and forwards each call to a MediaFragment
 * handler of the held fragment.
 */
public final class MediaItemClickListener implements BaseRecyclerAdapter.OnItemClickListener,
        OnItemClickListener {
    public final MediaFragment fragment;

    public MediaItemClickListener(MediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        this.fragment.recommendItemClick(view, item, position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        this.fragment.classificationItemClick(baseQuickAdapter, view, position);
    }
}
