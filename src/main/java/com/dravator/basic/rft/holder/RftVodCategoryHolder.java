/*
 * Binds one VOD category section: its title, a "more" link, and a nested two-column grid of the
 * category's programs. Each bind builds a fresh RftChoiceChannelAdapter, wires it to the inner
 * RecyclerView in initRecycleView, then fills it. Taps on "more" or on a program go to static
 * helpers that build a Bundle and navigate through ARouterUtils. Those helpers read the outer
 * adapter's selectedCategory at click time.
 */
package com.dravator.basic.rft.holder;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.widget.divider.GridItemDecoration;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodCategoryListResult;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RftChoiceChannelAdapter;
import com.dravator.basic.rft.adapter.RftVodCategoryAdapter;

public class RftVodCategoryHolder extends RecyclerViewHolder<RftVodCategoryAdapter, XYBaseViewHolder, VodCategoryListResult> {
    /**
     * Inner adapter and list of the most recently bound section; initRecycleView relies on both
     * being set first.
     */
    private RftChoiceChannelAdapter mAdapter;
    private RecyclerView vodRecycleView;

    public RftVodCategoryHolder(RftVodCategoryAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, VodCategoryListResult data, int position) {
        if (data != null) {
            mAdapter = new RftChoiceChannelAdapter(holder.getContext());
            vodRecycleView = holder.getView(R.id.rv_vod_category);
            holder.setText(R.id.tv_channel_name, data.getCategory());
            // The link is hidden when the outer list holds a single category; otherwise it shows
            // only for a total of 8 or more, so a total of 7 hides it.
            if (getAdapter().getItemCount() == 1) {
                holder.setVisibility(R.id.vod_channel_more, View.GONE);
            } else {
                holder.setVisibility(R.id.vod_channel_more, data.getTotal() >= 8 ? View.VISIBLE : View.GONE);
            }
            // Runs after mAdapter and vodRecycleView are assigned above, since it reads both
            // fields.
            initRecycleView(holder);
            mAdapter.replaceItems(data.getProgramList(), true);
            holder.setClickListener(R.id.vod_channel_more, v -> openMoreActivity(RftVodCategoryHolder.this, data, v));
        }
    }

    private void initRecycleView(XYBaseViewHolder holder) {
        GridLayoutManager layoutManager = new GridLayoutManager(holder.getContext(), 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        vodRecycleView.setLayoutManager(layoutManager);
        vodRecycleView.setAdapter(mAdapter);
        // The decoration is added only once per RecyclerView, so rebinding a recycled section does
        // not stack another GridItemDecoration.
        if (vodRecycleView.getItemDecorationCount() == 0) {
            vodRecycleView.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(5), 0));
        }
        // The click listener is set on the new adapter each bind, because the previous adapter has
        // just been replaced.
        mAdapter.itemClickListener = (position, item, v) -> {
            openProgramDetail(RftVodCategoryHolder.this, position, item, v);
        };
    }

    /**
     * 点击更多跳转
     */
    private static void openMoreActivity(RftVodCategoryHolder rftVodCategoryHolder, VodCategoryListResult data, View v) {
        // The bundle carries the category id, title, and the outer adapter's selectedCategory as
        // RTFType.
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", data.getCategoryId());
        bundle.putInt("RTFType", rftVodCategoryHolder.getAdapter().selectedCategory);
        bundle.putString("title", data.getCategory());
        ARouterUtils.navigate(null, bundle, "/rft/RftVodMoreActivity");
    }

    /**
     * 点击进入 详情 or 直播详情
     */
    private static void openProgramDetail(RftVodCategoryHolder rftVodCategoryHolder, int position, ProgramBean data, View v) {
        // A program with isLiving 1 sends only its channel id and RTFType to the live detail
        // route; otherwise the full program data goes to the route SiteUtil returns for
        // selectedCategory.
        if (1 == data.getIsLiving()) {
            Bundle bundle = new Bundle();
            bundle.putString("channelId", data.getChannelId());
            bundle.putInt("RTFType", rftVodCategoryHolder.getAdapter().selectedCategory);//正在直播，频道id、
            ARouterUtils.navigate(null, bundle, "/rft/RftLiveDetailActivity");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("channelId", data.getChannelId());
            bundle.putString("programId", data.getId());
            bundle.putString("programCover", data.getCover());
            bundle.putInt("RTFType", rftVodCategoryHolder.getAdapter().selectedCategory);
            bundle.putString("programName", data.getProgramName());
            bundle.putString("share_url", data.getShareUrl());
            bundle.putString("roomId", data.getRoomId());
            bundle.putInt("chatRoomType", data.getChatRoomType());
            bundle.putInt("chatType", data.getChatType());
            ARouterUtils.navigate(null, bundle, SiteUtil.getVodDetailPath(rftVodCategoryHolder.getAdapter().selectedCategory));
        }
    }
}
