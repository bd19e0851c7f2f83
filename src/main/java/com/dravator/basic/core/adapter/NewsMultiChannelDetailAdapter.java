/*
 * Each carousel page holds a list of channels and shows two nested lists: a four-column grid of
 * channel tiles and a vertical list of the selected channel's news. Picking a tile restyles the
 * old and new tiles, swaps the news list and records the choice in selectedPositions by the page's
 * layout position, so rebinding that page restores it. Layout managers, dividers and inner
 * adapters are created once per view holder and reused on later binds.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsMultiChannelDetailAdapter extends Carousel3Adapter<List<PhotoCarouselCardBean>> {
    /**
     * Page layout position to chosen channel index; a missing entry means channel 0.
     */
    public final HashMap<Integer, Integer> selectedPositions = new HashMap<>();

    public NewsMultiChannelDetailAdapter(List<List<PhotoCarouselCardBean>> list) {
        super(R.layout.news_item_multi_channel_detail, list);
    }

    @Override
    public final void setItems(List<List<PhotoCarouselCardBean>> list) {
        // Stored choices refer to positions in the previous list, so they are dropped before the
        // new list is bound.
        this.selectedPositions.clear();
        super.setItems(list);
    }

    @Override
    public final void bindItem(final CarouselViewHolder carouselViewHolder, final List<PhotoCarouselCardBean> list) {
        Context context = carouselViewHolder.itemView.getContext();
        final RecyclerView recyclerView = (RecyclerView) carouselViewHolder.itemView.findViewById(R.id.rl_manual);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        // The count check keeps rebinds of a reused view from stacking another divider.
        if (recyclerView.getItemDecorationCount() == 0) {
            HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
            builder.sizeResId(R.dimen.dimen8);
            // Transparent gaps of dimen8 size, also before the first and after the last news item.
            builder.showFirstDivider = true;
            builder.showLastDivider = true;
            builder.colorResId(R.color.trans);
            recyclerView.addItemDecoration(builder.build());
        }
        int layoutPosition = carouselViewHolder.getLayoutPosition();
        Integer storedPosition = this.selectedPositions.get(Integer.valueOf(layoutPosition));
        // For example a page never clicked has no entry and starts on channel 0; if channel 2 was
        // picked on page 1, rebinding page 1 shows channel 2's news.
        final int selectedIndex = storedPosition == null ? 0 : storedPosition.intValue();
        // The page's channel list must be non-empty, since index 0 is read even when no choice is
        // stored.
        List<NewsItemBean> newsList = list.get(selectedIndex).getList();
        final NewsMultiManualAdapter newsMultiManualAdapter;
        if (recyclerView.getAdapter() == null) {
            // The first adapter gets a copy of the news list; later binds pass newsList through
            // setList.
            newsMultiManualAdapter = new NewsMultiManualAdapter(new ArrayList(newsList));
            // The clicked item is read from the adapter at click time, so it follows whatever list
            // setList last installed.
            newsMultiManualAdapter.setOnItemClickListener((quickAdapter, view, position) -> ARouterUtils.openNewsWithAudio(context, (NewsItemBean) quickAdapter.getItem(position), null));
            recyclerView.setAdapter(newsMultiManualAdapter);
        } else {
            newsMultiManualAdapter = (NewsMultiManualAdapter) recyclerView.getAdapter();
            newsMultiManualAdapter.setList(newsList);
        }
        RecyclerView channelRecyclerView = (RecyclerView) carouselViewHolder.itemView.findViewById(R.id.rl_channel);
        if (channelRecyclerView.getLayoutManager() == null) {
            // Channel tiles go four to a row, separated by transparent vertical dividers of dimen9
            // size.
            channelRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        }
        if (channelRecyclerView.getItemDecorationCount() == 0) {
            VerticalDividerItemDecoration.Builder channelBuilder = new VerticalDividerItemDecoration.Builder(context);
            channelBuilder.sizeResId(R.dimen.dimen9);
            channelBuilder.colorResId(R.color.trans);
            channelRecyclerView.addItemDecoration(channelBuilder.build());
        }
        RecyclerView.Adapter adapter = channelRecyclerView.getAdapter();
        final NewsMultiChannelAdapter newsMultiChannelAdapter;
        if (adapter == null) {
            newsMultiChannelAdapter = new NewsMultiChannelAdapter();
            channelRecyclerView.setAdapter(newsMultiChannelAdapter);
        } else {
            newsMultiChannelAdapter = (NewsMultiChannelAdapter) adapter;
        }
        // The listener is set again on every bind so its captured holder, channel list and news
        // adapter belong to the current page, replacing the one from an earlier bind.
        newsMultiChannelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                NewsMultiChannelAdapter channelAdapter = newsMultiChannelAdapter;
                int previousPosition = channelAdapter.selectedPosition;
                // Clicking the tile that is already selected does nothing.
                if (previousPosition != position) {
                    // Both tiles are notified with the new position as payload, so they are
                    // restyled without a full rebind; for example moving from 0 to 3 grays tile 0
                    // and highlights tile 3.
                    channelAdapter.notifyItemChanged(previousPosition, Integer.valueOf(position));
                    channelAdapter.selectedPosition = position;
                    channelAdapter.notifyItemChanged(position, Integer.valueOf(position));
                    // The layout position is read at click time, so the choice is stored under the
                    // page the holder shows now.
                    NewsMultiChannelDetailAdapter.this.selectedPositions.put(Integer.valueOf(carouselViewHolder.getLayoutPosition()), Integer.valueOf(position));
                    List<NewsItemBean> channelNews = list.get(position).getList();
                    newsMultiManualAdapter.setList(channelNews);
                }
            }
        });
        // The restored choice is written into the channel adapter so its tile binds as selected,
        // and the payload notify restyles that tile.
        newsMultiChannelAdapter.setList(list);
        newsMultiChannelAdapter.selectedPosition = selectedIndex;
        newsMultiChannelAdapter.notifyItemChanged(selectedIndex, Integer.valueOf(selectedIndex));
    }
}
