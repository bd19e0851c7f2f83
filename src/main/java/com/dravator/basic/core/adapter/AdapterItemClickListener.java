package com.dravator.basic.core.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;

/**
 * Tap on a channel card of a multi-channel strip (mode 3: a page of MultiChannelPagerAdapter, mode
 * 4: NewsMultiChannelHorizontalAdapter). A card of resourceType 4 opens its channel URL; every other
 * card opens its channel by code.
 */
public final class AdapterItemClickListener implements OnItemClickListener {
    public final int mode;
    public final Object target;

    public AdapterItemClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PhotoCarouselCardBean card = (PhotoCarouselCardBean) adapter.getItem(position);
        if (card.getResourceType() == 4) {
            ARouterUtils.openUrl(view.getContext(), card.getChannelUrl());
        } else {
            ARouterUtils.openChannelByCode(view.getContext(), card.getChannelCode());
        }
    }
}
