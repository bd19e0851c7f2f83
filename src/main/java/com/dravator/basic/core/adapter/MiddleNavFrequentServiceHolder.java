/*
 * Binds a header row of frequent services into a grid that is rebuilt on each bind, with the
 * column count taken from ConfigUtils. When the list style is 2, the root view gets the card
 * background and side margins. Tapping a service opens its mini program when the item has one.
 */
package com.dravator.basic.core.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ConfigUtils;

import java.util.List;

public class MiddleNavFrequentServiceHolder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {

    /**
     * Read from resources on the first card-style bind and then reused; it is zero until then.
     */
    private int horizontalMargin;

    public MiddleNavFrequentServiceHolder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    /**
     * Only when the list style is 2; otherwise the root keeps its layout values, including values
     * left by a previous bind.
     */
    private void setCardList(XYBaseViewHolder holder) {
        if (ListStyleUtils.getListStyle2() == 2) {
            View rootView = holder.getViewOrNull(R.id.rl_item_root);
            if (rootView != null) {
                rootView.setBackgroundResource(R.drawable.shape_news_list_card);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
                if (horizontalMargin == 0) {
                    horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
                }
                // Left and right margins are set the same, to frame the row as an inset card.
                params.leftMargin = params.rightMargin = horizontalMargin;
                rootView.setLayoutParams(params);
            }
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData bean, int position) {
        setCardList(holder);
        RecyclerView recyclerView = holder.findViewById(R.id.rv_service);
        // A new layout manager and adapter are made on every bind, so nothing from an earlier bind
        // stays on the grid.
        GridLayoutManager layoutManager = new GridLayoutManager(holder.getContext(), ConfigUtils.getCenterNavLineItemNum());
        recyclerView.setLayoutManager(layoutManager);
        // getItemData is cast without a check, so it must hold NewsItemBean items.
        List<NewsItemBean> dataList = (List<NewsItemBean>) bean.getItemData();
        SGYMiddleNavigationAdapter adapter = new SGYMiddleNavigationAdapter(dataList);
        recyclerView.setAdapter(adapter);

        // 点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Taps on items with no mini program do nothing.
                NewsItemBean bean = adapter.getItem(position);
                if (bean != null && bean.getMiniProgramBean() != null) {
                    ARouterUtils.openMiniProgram2(holder.getContext(), bean.getMiniProgramBean());
                }
            }
        });
    }
}
