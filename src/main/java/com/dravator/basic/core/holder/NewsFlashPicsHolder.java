/*
 * Binds a horizontally scrolling picture-news card under a titled header. The inner adapter is
 * keyed by channel id plus an aspect ratio parsed from the channel code. That key is stored as a
 * tag on the RecyclerView, so a recycled view keeps its adapter only when the key matches and
 * builds a new one otherwise. The header title weight, more text and more colour are reset on
 * every bind. Tapping the title opens the card's channel, and tapping a picture opens that news
 * item.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.FlashPicNewsAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.List;

/**
 * 横滑图片新闻卡片
 */
public class NewsFlashPicsHolder extends NewsStyleCardTitleHolder {

    public NewsFlashPicsHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * The click listener is bound here once. Later binds with the same channel id and aspect ratio
     * reuse this adapter and its listener.
     */
    private FlashPicNewsAdapter getNewsAdapter(String channelId, String adsize, XYBaseViewHolder holder) {
        FlashPicNewsAdapter flashPicNewsAdapter = new FlashPicNewsAdapter(channelId,adsize);
        flashPicNewsAdapter.setOnItemClickListener((listAdapter, itemView, itemPosition) ->
                openPicNewsItem(holder, listAdapter, itemView, itemPosition));
        return flashPicNewsAdapter;
    }

    /**
     * Looks up the tapped item by its position in the inner adapter and opens it with audio
     * support.
     */
    public static void openPicNewsItem(XYBaseViewHolder holder, BaseQuickAdapter adapter, View view, int position) {
        NewsItemBean itemBean =  (NewsItemBean) adapter.getItem(position);
        ARouterUtils.openNewsWithAudio(holder.getContext(), itemBean, null);
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean data) {
        super.onClickTitle(context, data);
        // After the base title handling, a ChannelBean is built from the card's channel id, its
        // channel code as the alias and its title as the name, then opened.
        ChannelBean channelBean = new ChannelBean();
        channelBean.setId(data.getChannelId());
        channelBean.setAlias(data.getChannelCode());
        channelBean.setName(data.getTitle());
        ARouterUtils.openChannel(context, channelBean);
    }


    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);

        TextView titleV = holder.getView(R.id.tv_title);
        TextView moreV = holder.getView(R.id.recommend_more);
        // These header values are set on every bind, so they look the same whichever card this
        // recycled view showed before.
        titleV.getPaint().setFakeBoldText(false);
        moreV.setText(R.string.see_more);
        moreV.setTextColor(holder.getContext().getColor(R.color.black_40));

        RecyclerView recyclerView = holder.getView(R.id.recycler_view);

        StyleCardBean styleCardBean = item.getStyleCardBean();
        String channelId = styleCardBean.getChannelId();
        List<NewsItemBean> list = styleCardBean.getContentList();
        if (list == null || list.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // A horizontal layout manager and a single StyleCardDecoration are attached only when
            // none are present, so rebinding does not stack them.
            if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext(), RecyclerView.HORIZONTAL, false));
            }
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new StyleCardDecoration(
                        (int) DeviceUtils.dpToPxSystem(16),
                        (int) DeviceUtils.dpToPxSystem(6),
                        (int) DeviceUtils.dpToPxSystem(6),
                        (int) DeviceUtils.dpToPxSystem(16)));}

            FlashPicNewsAdapter flashPicNewsAdapter;
            // The adapter is rebuilt when the channel id or aspect ratio differs from the card
            // last bound to this RecyclerView; otherwise it is reused.
            // 频道编码形如 xxx_宽_高，取其中的宽高比
            String channelCode = styleCardBean.getChannelCode();
            String[] array = channelCode == null ? new String[0] : channelCode.split("_");
            // Example: "pic_3_4" gives "3:4", and any parts after the third are ignored. A
            // missing code or one with fewer than three parts falls back to "9:16".
            String adsize = array.length > 2 ? array[1] + ":" + array[2] : "9:16";
            // Combines both inputs, for example channel "42" with "3:4" gives "42|3:4". A null
            // channel id becomes the text "null" through string concatenation.
            String adapterKey = channelId + "|" + adsize;
            // A new adapter is built when none is set yet, or when the stored tag is missing or
            // differs from the key. A view first bound for another channel or ratio therefore
            // never reuses that card's adapter.
            if (recyclerView.getAdapter() == null
                    || !adapterKey.equals(recyclerView.getTag(R.id.recycler_view))) {
                flashPicNewsAdapter = getNewsAdapter(channelId, adsize, holder);
                recyclerView.setAdapter(flashPicNewsAdapter);
                // The tag is written right after setAdapter, so it always describes the adapter
                // currently attached.
                recyclerView.setTag(R.id.recycler_view, adapterKey);
            } else {
                flashPicNewsAdapter = (FlashPicNewsAdapter) recyclerView.getAdapter();
            }
            // The full content list is set on every bind, with no count cap.
            flashPicNewsAdapter.setList(list);
        }
    }

}
