/*
 * Routes clicks from a holder's nested list to handlers chosen by mode, keeping the list the
 * holder bound so that positions can be resolved to items. itemClick ignores mode and always calls
 * NewsRecommendFlashStyle2Holder. onItemClick sends modes 0 and 2 to 5 to topic or top-news
 * holders, and opens the item directly for every other mode.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public final class ListItemClickListener implements OnItemClickListener, BaseRecyclerAdapter.OnItemClickListener {

    public final int mode;
    /**
     * Must stay in step with the adapter's data, since callback positions are used as indices into
     * it.
     */
    public final List list;
    public final XYBaseViewHolder holder;

    @Override
    public void itemClick(final int position, final Object news, final View view) {
        NewsRecommendFlashStyle2Holder.onFlashItemClick(this.list, this.holder, position, news, view);
    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        switch (this.mode) {
            case 0:   {
                HeaderLeaderTopicHolder.onItemClick(this.list, this.holder, adapter, view, position);
                return;
            }
            case 2:   {
                TopNewsStyle10Holder.onTopNewsItemClick(this.list, this.holder, adapter, view, position);
                return;
            }
            case 3:   {
                TopNewsStyle11Holder.openNewsItem(this.list, this.holder, adapter, view, position);
                return;
            }
            case 4:   {
                TopNewsStyle12Holder.openNewsItem(this.list, this.holder, adapter, view, position);
                return;
            }
            case 5:   {
                TopNewsStyle1Holder.openNewsItem(this.list, this.holder, adapter, view, position);
                return;
            }
            case 6:   {
                // Modes 6, 7, 8, 1 and every other unlisted value take this same path. The element
                // at position is cast to NewsItemBean and opened, and a position beyond the list's
                // size throws IndexOutOfBoundsException.
                ARouterUtils.openNewsItem(this.holder.getContext(), (NewsItemBean) this.list.get(position), null);
                return;
            }
            case 7:   {
                ARouterUtils.openNewsItem(this.holder.getContext(), (NewsItemBean) this.list.get(position), null);
                return;
            }
            case 8:   {
                ARouterUtils.openNewsItem(this.holder.getContext(), (NewsItemBean) this.list.get(position), null);
                return;
            }
            default:   {
                ARouterUtils.openNewsItem(this.holder.getContext(), (NewsItemBean) this.list.get(position), null);
                return;
            }
        }
    }
    /**
     * Takes mode first, then holder and list, unlike the sibling listeners that take mode last.
     */
    public ListItemClickListener(final int mode, final XYBaseViewHolder holder, final List list) {
        this.mode = mode;
        this.list = list;
        this.holder = holder;
    }
}
