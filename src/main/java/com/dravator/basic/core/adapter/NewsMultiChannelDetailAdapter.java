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

/**
 * Each page shows a channel grid and the news list of its selected channel. selectedPositions maps
 * page layout position to channel index, with 0 when absent.
 */
public class NewsMultiChannelDetailAdapter extends Carousel3Adapter<List<PhotoCarouselCardBean>> {
    public final HashMap<Integer, Integer> selectedPositions = new HashMap<>();

    public NewsMultiChannelDetailAdapter(List<List<PhotoCarouselCardBean>> list) {
        super(R.layout.news_item_multi_channel_detail, list);
    }

    @Override
    public final void setItems(List<List<PhotoCarouselCardBean>> list) {
        // Cleared before new items so selections from the old pages do not carry over to the new
        // ones.
        this.selectedPositions.clear();
        super.setItems(list);
    }

    @Override
    public final void bindItem(final CarouselViewHolder carouselViewHolder, final List<PhotoCarouselCardBean> list) {
        Context context = carouselViewHolder.itemView.getContext();
        final RecyclerView recyclerView = (RecyclerView) carouselViewHolder.itemView.findViewById(R.id.rl_manual);
        // Manager and dividers are added only once per view; binding runs on every recycle, and
        // repeated adds would stack decorations.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
            builder.sizeResId(R.dimen.dimen8);
            builder.showFirstDivider = true;
            builder.showLastDivider = true;
            builder.colorResId(R.color.trans);
            recyclerView.addItemDecoration(builder.build());
        }
        int layoutPosition = carouselViewHolder.getLayoutPosition();
        // A page with no stored entry opens on channel 0. Each page list must be non-empty,
        // because get(0) throws on an empty list.
        Integer num = this.selectedPositions.get(Integer.valueOf(layoutPosition));
        final int intValue = num == null ? 0 : num.intValue();
        List<NewsItemBean> list2 = list.get(intValue).getList();
        final NewsMultiManualAdapter newsMultiManualAdapter;
        if (recyclerView.getAdapter() == null) {
            // The first adapter gets a copy of the news list; later binds pass list2 through
            // setList.
            newsMultiManualAdapter = new NewsMultiManualAdapter(new ArrayList(list2));
            newsMultiManualAdapter.setOnItemClickListener((quickAdapter, view, position) -> ARouterUtils.openNewsWithAudio(context, (NewsItemBean) quickAdapter.getItem(position), null));
            recyclerView.setAdapter(newsMultiManualAdapter);
        } else {
            newsMultiManualAdapter = (NewsMultiManualAdapter) recyclerView.getAdapter();
            newsMultiManualAdapter.setList(list2);
        }
        RecyclerView recyclerView2 = (RecyclerView) carouselViewHolder.itemView.findViewById(R.id.rl_channel);
        if (recyclerView2.getLayoutManager() == null) {
            recyclerView2.setLayoutManager(new GridLayoutManager(context, 4));
        }
        if (recyclerView2.getItemDecorationCount() == 0) {
            VerticalDividerItemDecoration.Builder builder2 = new VerticalDividerItemDecoration.Builder(context);
            builder2.sizeResId(R.dimen.dimen9);
            builder2.colorResId(R.color.trans);
            recyclerView2.addItemDecoration(builder2.build());
        }
        RecyclerView.Adapter adapter = recyclerView2.getAdapter();
        final NewsMultiChannelAdapter newsMultiChannelAdapter;
        if (adapter == null) {
            newsMultiChannelAdapter = new NewsMultiChannelAdapter();
            recyclerView2.setAdapter(newsMultiChannelAdapter);
        } else {
            newsMultiChannelAdapter = (NewsMultiChannelAdapter) adapter;
        }
        // The listener is replaced on every bind so it uses this bind's list, holder and manual
        // adapter, not those of a page this view showed before.
        newsMultiChannelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                NewsMultiChannelAdapter newsMultiChannelAdapter2 = newsMultiChannelAdapter;
                int i2 = newsMultiChannelAdapter2.selectedPosition;
                // Tapping the selected channel does nothing. Both rows are refreshed with the new
                // index as payload: moving from 1 to 3, row 1 gets payload 3 and turns gray, row 3
                // gets 3 and is highlighted.
                if (i2 != i) {
                    newsMultiChannelAdapter2.notifyItemChanged(i2, Integer.valueOf(i));
                    newsMultiChannelAdapter2.selectedPosition = i;
                    newsMultiChannelAdapter2.notifyItemChanged(i, Integer.valueOf(i));
                    // The page key is read at click time, so it matches the page this view shows
                    // now.
                    NewsMultiChannelDetailAdapter.this.selectedPositions.put(Integer.valueOf(carouselViewHolder.getLayoutPosition()), Integer.valueOf(i));
                    List<NewsItemBean> list3 = ((PhotoCarouselCardBean) list.get(i)).getList();
                    newsMultiManualAdapter.setList(list3);
                }
            }
        });
        // The list is replaced first, then the stored selection is restored and pushed as a
        // payload so the selected channel is highlighted.
        newsMultiChannelAdapter.setList(list);
        newsMultiChannelAdapter.selectedPosition = intValue;
        newsMultiChannelAdapter.notifyItemChanged(intValue, Integer.valueOf(intValue));
    }
}
