/*
 * Carousel adapter in which each page holds a whole list of news items, shown as a vertical
 * timeline in the page's own RecyclerView. bindView sets up that inner list and reuses the layout
 * manager and NewsTimelineAdapter already attached to a recycled page. It also wires taps so that
 * the tapped news item opens.
 */
package com.dravator.basic.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;

import java.util.List;

public class NewsTimelineCarouselAdapter extends Carousel3Adapter<List<NewsItemBean>> {
    public NewsTimelineCarouselAdapter(int layoutId, List<List<NewsItemBean>> data) {
        super(layoutId, data);
    }

    public String title;

    @Override
    public final void bindItem(CarouselViewHolder holder, List<NewsItemBean> itemBeans) {

    }

    @Override
    public final void bindView(View view, List<NewsItemBean> newsItemBeans) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // A recycled page keeps its layout manager, so one is created only the first time the page
        // is bound.
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Utils.getAppContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        // Reuses the inner adapter when it is already a NewsTimelineAdapter; otherwise a new one
        // replaces it.
        NewsTimelineAdapter adapter = (NewsTimelineAdapter) (recyclerView.getAdapter() instanceof NewsTimelineAdapter ? recyclerView.getAdapter() : null);
        if (adapter == null) {
            adapter = new NewsTimelineAdapter(view.getContext());
        }
        recyclerView.setAdapter(adapter);
        // setList replaces the inner items with this page's list.
        adapter.setList(newsItemBeans);
        adapter.setOnItemClickListener((baseQuickAdapter, clickedView, position) -> {
            // 打开被点击条目的详情
            NewsItemBean itemBean = (NewsItemBean) baseQuickAdapter.getItem(position);
            // Opens the item with the page view's context; the third argument is passed as null.
            ARouterUtils.openNewsWithAudio(view.getContext(), itemBean, null);
        });
    }
}
