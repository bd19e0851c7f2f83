/*
 * Binds NewsContentResult entries into TV channel rows. Each row looks up its channel in
 * channelMap for the logo and name, and shows the entry's news list in a nested two-column grid
 * driven by MASRftTVNewsAdapter. The nested RecyclerView is set up once per holder and kept when
 * the holder is recycled, so each bind only swaps the list. Changing channelMap affects only rows
 * bound after the change.
 */
package com.dravator.basic.rft.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.widget.divider.GridItemDecoration;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.rft.R;
import com.dravator.client.count.MultiCallback;

import java.util.Map;

public class MASTVLiveAdapter extends BaseQuickAdapter<NewsContentResult, BaseViewHolder> {
    /**
     * Maps channel id to ChannelBean. A row is shown cleared when the map is null or holds no entry
     * for its channel.
     */
    public Map channelMap;

    public MASTVLiveAdapter() {
        super(R.layout.item_mas_rft_tv);
    }

    @Override
    public void convert(BaseViewHolder holder, NewsContentResult item) {
        String channelId = item.getChannelId();
        ChannelBean channelBean = null;
        if (channelMap != null)
            channelBean = (ChannelBean) channelMap.get(channelId);
        if (channelBean != null) {
            ImageView ivLogo = holder.getView(R.id.iv_logo);
            Glide.with(getContext()).load(channelBean.getThumb())
                    .placeholder(R.drawable.vc_default_image_1_1)
                    .error(R.drawable.vc_default_image_1_1)
                    .into(ivLogo);
            holder.setText(R.id.tv_name, channelBean.getName());
            RecyclerView rvNews = holder.getView(R.id.recycler_view);
            // The layout manager, the divider and the inner adapter are each added only when
            // missing, so a recycled holder does not stack extra decorations or get a new adapter
            // on every bind.
            if (rvNews.getLayoutManager() == null) {
                rvNews.setLayoutManager(new GridLayoutManager(getContext(), 2));
            }
            if (rvNews.getItemDecorationCount() == 0) {
                rvNews.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(20), 0));
            }
            if (rvNews.getAdapter() == null) {
                MASRftTVNewsAdapter newsAdapter = new MASRftTVNewsAdapter();
                rvNews.setAdapter(newsAdapter);
                // Clicks on inner items go to a MultiCallback built around this outer adapter.
                newsAdapter.setOnItemClickListener(new MultiCallback(this));
            }
            ((MASRftTVNewsAdapter) rvNews.getAdapter()).setList(item.getList());
        } else {
            ImageView ivLogo = holder.getView(R.id.iv_logo);
            Glide.with(getContext()).clear(ivLogo);
            ivLogo.setImageResource(R.drawable.vc_default_image_1_1);
            holder.setText(R.id.tv_name, "");
            RecyclerView rvNews = holder.getView(R.id.recycler_view);
            // Only an inner adapter that already exists is emptied; a holder that was never bound
            // to a channel has none to clear.
            if (rvNews.getAdapter() != null) {
                ((MASRftTVNewsAdapter) rvNews.getAdapter()).setList(null);
            }
        }
    }


}
