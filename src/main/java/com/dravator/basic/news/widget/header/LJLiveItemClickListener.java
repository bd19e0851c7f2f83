/*
 * Carousel item-click handler for a live header. It opens the clicked news item with audio, using
 * the header's context. Both switch branches make the same call, so the type code does not change
 * the outcome.
 */
package com.dravator.basic.news.widget.header;

import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.carousel.OnItemClickListener;

public final class LJLiveItemClickListener implements OnItemClickListener {
    public final int type;
    public final LJLiveFragmentRecycleViewHeader owner;

    public LJLiveItemClickListener(LJLiveFragmentRecycleViewHeader header, int clickType) {
        type = clickType;
        owner = header;
    }

    @Override // com.dravator.carousel.OnItemClickListener
    public final void onItemClick(Object item, int position) {
        int type = this.type;
        // The cast runs before the switch, so a non-NewsItemBean item throws ClassCastException
        // whatever the type.
        NewsItemBean newsItemBean = (NewsItemBean) item;
        switch (type) {
            case 0:
                ARouterUtils.openNewsWithAudio(this.owner.getContext(), newsItemBean, null);
                return;
            default:
                ARouterUtils.openNewsWithAudio(this.owner.getContext(), newsItemBean, null);
                return;
        }
    }
}
