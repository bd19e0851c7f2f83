/*
 * Top-banner carousel listener that treats each clicked item as a news item and opens it through
 * the router with the header's context, passing null as the last argument.
 */
package com.dravator.basic.news.widget.header;

import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.carousel.OnItemClickListener;

class TopBannerClickListener implements OnItemClickListener {

    public final LiveNewFragmentRecycleViewHeader header;

    public TopBannerClickListener(LiveNewFragmentRecycleViewHeader header) {
        this.header = header;
    }

    @Override
    public void onItemClick(Object item, int position) {
        NewsItemBean topBannerItem = (NewsItemBean) item;
        ARouterUtils.openNewsWithAudio(header.getContext(), topBannerItem, null);
    }
}
