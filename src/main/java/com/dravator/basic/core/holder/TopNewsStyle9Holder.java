/*
 * Binds a channel-header row that holds a logo and a nested news list, and can style the row as an
 * inset card. bindData applies card styling, picks the logo by resource name, reuses or creates
 * the nested NewsTopStyle9Adapter, gives it the item's news list and sends clicks to openNewsItem.
 * bindDataPayloads does partial updates without a full rebind. One payload value reloads the
 * nested list from the item, and two others are passed on to every nested row.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.NewsTopStyle9Adapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.ChannelHeaderTop9Data;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * @description 头条 9号样式
 */
public class TopNewsStyle9Holder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {

    /**
     * Card side margin in pixels. A value of 0 means the dimension has not been read yet, so the
     * resource is looked up only on first use.
     */
    private int horizontalMargin;

    public TopNewsStyle9Holder(ChannelHeaderListAdapter mAdapter) {
        super(mAdapter);
    }

    /**
     * The position comes from the nested adapter, so it indexes the same list that bindData handed
     * to that adapter. The news opens in the outer adapter's channel.
     */
    private void openNewsItem(List<NewsItemBean> list, XYBaseViewHolder holder, BaseQuickAdapter adapter, View view, int position) {
        NewsItemBean newsItemBean = list.get(position);
        ARouterUtils.openNewsInChannel(holder.getContext(), newsItemBean, getAdapter().channel);
    }

    private void setCardList(XYBaseViewHolder holder) {
        int listStyle2 = ListStyleUtils.getListStyle2();
        // Card styling is applied only when the list style value is 2. For other values the view
        // keeps whatever background and margins it already has.
        if (listStyle2 == 2) {
            View view = holder.getViewOrNull(R.id.rl_item_root);
            if (view != null) {
                view.setBackgroundResource(R.drawable.shape_news_list_card);
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                if (horizontalMargin == 0) {
                    horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
                }
                marginLayoutParams.leftMargin = horizontalMargin;
                marginLayoutParams.rightMargin = horizontalMargin;
                // Writing the params back with setLayoutParams makes the new margins take effect.
                view.setLayoutParams(marginLayoutParams);
            }
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {
        setCardList(holder);
        ChannelHeaderTop9Data channelHeaderTop9Data = (ChannelHeaderTop9Data) item.getItemData();
        ImageView imageView = holder.getView(R.id.iv_logo);
        // The logo is resolved by name at runtime. A result of 0 means no such drawable exists, so
        // the bundled default image is used instead.
        int id = ResourceUtil.getDrawableId(holder.getContext(), "icon_top_news_style9_logo");
        if (id != 0) {
            imageView.setImageResource(id);
        } else {
            imageView.setImageResource(R.drawable.vc_default_image_1_1);
        }

        final RecyclerView recyclerView = (RecyclerView) holder.findViewById(R.id.rv_top_news);
        NewsTopStyle9Adapter commonTopNewsAdapter;
        // The nested adapter is created once per view and reused on later binds, so a rebind only
        // replaces its data.
        if (recyclerView.getAdapter() == null) {
            commonTopNewsAdapter = new NewsTopStyle9Adapter();
            recyclerView.setAdapter(commonTopNewsAdapter);
        } else {
            commonTopNewsAdapter = (NewsTopStyle9Adapter) recyclerView.getAdapter();
        }
        List<NewsItemBean> list = channelHeaderTop9Data.getNewsList();
        commonTopNewsAdapter.setList(list);
        // The listener is replaced on every bind and captures this bind's list, so a click maps to
        // the news that is currently shown.
        commonTopNewsAdapter.setOnItemClickListener((adapter, view, itemPosition) -> openNewsItem(list, holder, adapter, view, itemPosition));
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, ChannelHeaderData item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    int payloadType = (int) payload;
                    if (payloadType == 20022) {
                        //点赞取消点赞
                        final RecyclerView recyclerView = (RecyclerView) holder.findViewById(R.id.rv_top_news);
                        // The instanceof check skips views whose nested adapter is not set yet or
                        // is of another type. In those cases the list is not reloaded.
                        if (recyclerView.getAdapter() instanceof NewsTopStyle9Adapter) {
                            ChannelHeaderTop9Data channelHeaderTop9Data = (ChannelHeaderTop9Data) item.getItemData();
                            List<NewsItemBean> list = channelHeaderTop9Data.getNewsList();
                            ((NewsTopStyle9Adapter) recyclerView.getAdapter()).setList(list);
                        }
                    } else if (payloadType == 1010 || payloadType == 1011) {
                        final RecyclerView recyclerView = (RecyclerView) holder.findViewById(R.id.rv_top_news);
                        if (recyclerView.getAdapter() != null) {
                            NewsTopStyle9Adapter commonTopNewsAdapter = (NewsTopStyle9Adapter) recyclerView.getAdapter();
                            // The same payload value is sent to every nested row, so each row can
                            // refresh in place. The cast assumes the adapter set in bindData.
                            commonTopNewsAdapter.notifyItemRangeChanged(0, commonTopNewsAdapter.getItemCount(), payload);
                        }
                    }
                }
            }
        }
    }
}
