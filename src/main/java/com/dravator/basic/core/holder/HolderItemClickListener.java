/*
 * Adapts four click-callback interfaces to static handlers on various holder classes, so a holder
 * can register a single object tagged with a mode. The mode fixed at construction picks the
 * handler inside each callback, and each callback has its own set of mode values. Anything
 * unmatched falls to that callback's default branch. The owning holder is forwarded to every
 * handler, or it supplies the Context when a news item is opened directly.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.carousel.ImageCarouselView;
import com.dravator.basic.dao.model.response.news.ActivityCountdownResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardActivityBean;
import com.dravator.basic.main.holder.ServiceListHolder;
import com.dravator.carousel.OnItemClickListener;

public final class HolderItemClickListener implements OnItemClickListener, com.chad.library.adapter.base.listener.OnItemClickListener,
        BaseRecyclerAdapter.OnItemClickListener, ImageCarouselView.OnItemClickListener {
    /**
     * Each callback reads this separately, so mode 3 has its own branch only in itemClick and
     * lands in the default branch of both onItemClick methods.
     */
    public final int mode;
    public final XYBaseViewHolder holder;

    public HolderItemClickListener ( XYBaseViewHolder holder,   int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public void itemClick(int position,  final Object content, final View view) {
        switch (mode) {
            case 3:   {
                MiddleNavDgActivityHolder.onItemClick(holder, position, content, view);
                return;
            }
            case 9:   {
                ARouterUtils.openNewsWithAudio(holder.getContext(), (NewsItemBean) content, null);
                return;
            }
            case 10:   {
                ARouterUtils.openNewsWithAudio(holder.getContext(), (NewsItemBean) content, null);
                return;
            }
            case 12:   {
                ServiceStyleHolder.onServiceItemClick(holder, position, content, view);
                return;
            }
            // Every mode except 3, 9, 10 and 12 ends here, 0 included.
            default:   {
                ServiceListHolder.onServiceClick(holder, position, content, view);
                return;
            }
        }
    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, final View view,  final int position) {
        switch (mode) {
            case 1:   {
                JYVerticalTopicHolder.onVerticalItemClick(holder, adapter, view, position);
                return;
            }
            case 2:   {
                LeaderCardHolder.onSubChannelItemClick(holder, adapter, view, position);
                return;
            }
            case 4:   {
                NewsFlashInsertHolder.openInsertNewsItem(holder, adapter, view, position);
                return;
            }
            case 5:   {
                NewsFlashPicsHolder.openPicNewsItem(holder, adapter, view, position);
                return;
            }
            case 7:   {
                NewsRecommendFlashDGHotHolder.onHotItemClick(holder, adapter, view, position);
                return;
            }
            case 8:   {
                NewsRecommendFlashStyle3Holder.handleItemClick(holder, adapter, view, position);
                return;
            }
            // Modes 0, 3 and any other unlisted value end here.
            default:   {
                SubstationHolder.onChannelItemClick(holder, adapter, view, position);
                return;
            }
        }
    }

    @Override
    public void onItemClick(final Object object, final int position) {
        switch (mode) {
            case 0:   {
                // Only mode 0 expects an ActivityCountdownResult.ActivityBean. Every other mode
                // casts to StyleCardActivityBean, so the mode has to match the item type the
                // source delivers.
                ActivityCountdownPageTurningHolder.openActivity(holder, (ActivityCountdownResult.ActivityBean)object, position);
                return;
            }
            default:   {
                NewsStyleCardActivityHolder.onActivityItemClick(holder, (StyleCardActivityBean)object, position);
                return;
            }
        }
    }

    @Override
    public void onItemClick3(final int position, final NewsItemBean data) {
        ARouterUtils.openNewsWithAudio(holder.getContext(), data, null);
    }
}
