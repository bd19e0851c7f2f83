/*
 * Lays out a style card as a header plus a horizontal row of news items, styling the header for
 * the current site before any content is checked. The row keeps its layout manager, spacing
 * decoration and NewsRecommendAdapter across binds, so each later bind only swaps the item list
 * and click listener. Tapping an item opens it with the outer list adapter's channel id and name,
 * and tapping the title opens the card's channel. The recyclerView field remembers the last bound
 * row so that setScrollHor can scroll it.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.List;

public class TopicFlashHolder extends NewsStyleCardTitleHolder {
    protected RecyclerView recyclerView;

    public TopicFlashHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    /**
     * Casts the clicked item to NewsItemBean, so the row adapter must hand back NewsItemBean
     * objects. The outer adapter's channel id and name go with it, so the opened item carries the
     * channel of the list it was tapped in.
     */
    void openItem(XYBaseViewHolder holder, int position, Object data, View view) {
        NewsItemBean item = (NewsItemBean) data;
        ARouterUtils.openNewsItem(null, holder.getContext(), item, null, getAdapter().getChannelId(), getAdapter().getChannelName());
    }

    /**
     * Each branch writes the background visibility, header height, container top margin and "more"
     * gravity, so nothing set by an earlier bind carries over. JiaXiu sites get a 41dp header, a
     * 10dp top margin and a top-aligned "more"; other sites get 50dp, 0 and vertical centring. The
     * params casts require these views to sit in a FrameLayout and LinearLayouts.
     */
    private void setJiaXiuBackground(XYBaseViewHolder holder) {
        RelativeLayout rl_container = (RelativeLayout) holder.getView(R.id.rl_container);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rl_container.getLayoutParams();
        LinearLayout ll_header = (LinearLayout) holder.getView(R.id.ll_header);
        LinearLayout.LayoutParams header_params = (LinearLayout.LayoutParams) ll_header.getLayoutParams();
        TextView recommend_more = (TextView) holder.getView(R.id.recommend_more);
        LinearLayout.LayoutParams more_params = (LinearLayout.LayoutParams) recommend_more.getLayoutParams();
        ImageView iv_bg = (ImageView) holder.getView(R.id.iv_bg);
        if (SiteUtil.isJiaXiu()) {
            iv_bg.setVisibility(View.VISIBLE);
            DynamicUtil.setImageFromName(iv_bg, "icon_jia_xiu_topic_horizontal_blue.png");
            header_params.height = DisplayUtil.dp2px(41);
            params.topMargin = DisplayUtil.dp2px(10);
            more_params.gravity = Gravity.TOP;
        } else {
            iv_bg.setVisibility(View.GONE);
            header_params.height = DisplayUtil.dp2px(50);
            params.topMargin = DisplayUtil.dp2px(0);
            more_params.gravity = Gravity.CENTER_VERTICAL;
        }
        // The params objects were changed in place, and they are set back so the views pick up the
        // new sizes.
        rl_container.setLayoutParams(params);
        ll_header.setLayoutParams(header_params);
        recommend_more.setLayoutParams(more_params);
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean data) {
        super.onClickTitle(context, data);
        ChannelBean channelBean = new ChannelBean();
        channelBean.setId(data.getChannelId());
        channelBean.setAlias(data.getChannelCode());
        channelBean.setName(data.getTitle());
        channelBean.setSourceType("inner");
        ARouterUtils.openChannel(context, channelBean);
    }

    @Override
    public void setScrollHor(int scrollHor) {
        if (recyclerView != null) {
            recyclerView.scrollBy(scrollHor, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int pos) {
        super.bindData(holder, data, pos);
        setJiaXiuBackground(holder);
        StyleCardBean styleCardBean = data.getStyleCardBean();
        if (styleCardBean == null || styleCardBean.getContentList() == null) {
            return;
        }
        recyclerView = (RecyclerView) holder.getView(R.id.rv_topic);
        // A recycled view keeps its horizontal layout manager, so one is created only on the
        // view's first bind.
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(holder.getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
        }
        // Without this check every rebind would add another decoration and the item spacing would
        // grow.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new StyleCardDecoration(holder.mContext));
        }
        List<NewsItemBean> contentList = styleCardBean.getContentList();
        NewsRecommendAdapter tr;
        // The adapter is created once per view with itemType 4, and later binds cast the existing
        // one back, so rv_topic must only ever hold a NewsRecommendAdapter.
        if (recyclerView.getAdapter() == null) {
            tr = new NewsRecommendAdapter(holder.getContext());
            tr.itemType = 4;
            recyclerView.setAdapter(tr);
        } else {
            tr = (NewsRecommendAdapter) recyclerView.getAdapter();
        }
        tr.setList(contentList);
        // The listener is replaced on every bind so clicks use the holder of the current bind.
        tr.itemClickListener = (position, item, view) -> openItem(holder, position, item, view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        // A shown title (isShowTitle == 1) sits directly above the row with no gap, and any other
        // value puts a list_item_margin gap above the row instead.
        if (styleCardBean.getIsShowTitle() == 1) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        }
        recyclerView.setLayoutParams(layoutParams);
    }
}
