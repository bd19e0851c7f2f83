/*
 * Shows the first channel that has news as a page of up to two rows next to a channel image, and
 * turns to the next pair as the marquee rows finish. bindData picks the channel, starts
 * requestChannelInfo for its image and click target, and sets a spacing decoration and a new
 * CommonTopNewsAdapter over getCurrentPageNewsList. The marquee listener counts finished rows.
 * Once the page is done, it advances the channel's currentShowIdx by two and loads that pair.
 * Because the index is stored on the bean, a rebind resumes at the current page.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.widget.divider.UniversalItemDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.CommonTopNewsAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 一分为二头条样式
 */
public class TopNewsStyleSplitHolder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public TopNewsStyleSplitHolder(ChannelHeaderListAdapter mAdapter) {
        super(mAdapter);
    }


    /**
     * Returns the item at currentShowIdx and the one after it, keeping only those in range, and
     * does not change the bean. With 5 items, index 0 gives items 0 and 1, index 4 gives only item
     * 4, and index 5 or more gives an empty list.
     */
    private List<NewsItemBean> getCurrentPageNewsList(TopNewsInfo.SyChannelBean syChannelBean) {
        List<NewsItemBean> list = new ArrayList<>();
        List<NewsItemBean> newsItemBeans = syChannelBean.getNewsItemBeans();
        int currentShowIdx = syChannelBean.getCurrentShowIdx();
        if (newsItemBeans != null && !newsItemBeans.isEmpty()) {
            if (currentShowIdx < newsItemBeans.size()) {
                list.add(newsItemBeans.get(currentShowIdx));
            }
            currentShowIdx++;
            if (currentShowIdx < newsItemBeans.size()) {
                list.add(newsItemBeans.get(currentShowIdx));
            }

        }
        return list;
    }


    private void requestChannelInfo(XYBaseViewHolder holder, ImageView iv, TopNewsInfo.SyChannelBean bean) {
        // A null bean gives a null code, which still clears the view's tag below.
        String s = bean == null ? null : bean.getChannelCode();
        // The view keeps the code it was last bound to, so a late answer for another code is dropped.
        if (iv != null) {
            iv.setTag(R.id.iv_top_news_left, s);
        }
        if (iv == null || TextUtils.isEmpty(s)) {
            return;
        }
        ChannelListParams params = new ChannelListParams();
        params.setCode(s);
        // The answer may come from cache. The callback can run after the view has been rebound,
        // and the tag check handles that case.
        params.setUseCache(true);
        ChannelUtil.requestChannelList(holder.getContext(), params, result -> {
            if (!s.equals(iv.getTag(R.id.iv_top_news_left))) {
                return;
            }
            String thumb = result.getThumb();
            // The click target and image are set only from a matching result, so tapping the image
            // opens the channel the image was loaded for.
            iv.setOnClickListener(v -> ARouterUtils.openChannelByCode(holder.getContext(), s));
            // The bundled left image serves both as the placeholder and as the image shown on load
            // failure.
            ImageLoaderUtils.loadWithSize(0, iv.getContext(), iv, thumb, R.drawable.ic_top_news_deqing_left, R.drawable.ic_top_news_deqing_left);
        });

    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {
        ImageView imageView = (ImageView) holder.findViewById(R.id.iv_top_news_left);
        List<TopNewsInfo.SyChannelBean> dataList = (List<TopNewsInfo.SyChannelBean>) item.getItemData();

        // first channel that has news
        TopNewsInfo.SyChannelBean firstBean = null;
        if (dataList != null) {
            for (TopNewsInfo.SyChannelBean bean : dataList) {
                List<NewsItemBean> newsItemBeans = bean.getNewsItemBeans();
                if (newsItemBeans == null || newsItemBeans.isEmpty()) {
                    continue;
                }
                firstBean = bean;
                break;
            }
        }
        // With no channel to show, clearing the tag makes any earlier request ignore its result.
        // The nested list keeps what it had.
        if (firstBean == null) {
            if (imageView != null) {
                imageView.setTag(R.id.iv_top_news_left, null);
            }
            return;
        }

        final TopNewsInfo.SyChannelBean bean = firstBean;
        requestChannelInfo(holder, imageView, bean);
        List<NewsItemBean> list = getCurrentPageNewsList(bean);
        final RecyclerView recyclerView = (RecyclerView) holder.findViewById(R.id.rv_top_news);
        // Only one earlier decoration is removed before the new one is added, which keeps a single
        // decoration across rebinds.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public ColorDecoration createDecoration(int position, RecyclerView parent) {
                //为每一条文章增加item decoration
                ColorDecoration decoration = new ColorDecoration();

                // Spacing uses the size of the page built in this bind. With two rows, row 0 gets
                // 6dp on top (8dp on a custom site) and row 1 gets 6dp below (12dp on a custom
                // site). A one-row page gets its top space plus 6dp below.
                int itemCount = list.size();
                if (position == 0) {
                    if (SiteUtil.isCustomSite()) {
                        decoration.top = SizeUtils.dp2px(8);
                    } else {
                        decoration.top = SizeUtils.dp2px(6);
                    }
                    decoration.bottom = position == itemCount - 1 ? SizeUtils.dp2px(6) : 0;
                } else if (position == itemCount - 1) {
                    decoration.top = 0;
                    decoration.bottom = SiteUtil.isCustomSite() ? SizeUtils.dp2px(12) : SizeUtils.dp2px(6);
                } else {
                    decoration.top = 0;
                    decoration.bottom = 0;
                }
                return decoration;
            }
        });


        final CommonTopNewsAdapter adapter = new CommonTopNewsAdapter(R.layout.news_item_top_news_common, getAdapter().getRecyclerView().getBackground(), list);
        // This is a one-element array so the anonymous listener can change the count of rows that
        // have finished.
        final int[] autoPosition = {0};
        adapter.marqueeListener = new Marquee2TextView.OnMarqueeListener() {
            @Override
            public void onTextFits() {
                switchPage();
            }

            @Override
            public void onScrollEnd() {
                switchPage();
            }

            // Each row reports once, when its text fits or when its scroll ends. The page turns
            // once the count reaches the current row count, so a one-row page turns after a single
            // report.
            private void switchPage() {
                autoPosition[0] += 1;
                if (autoPosition[0] >= adapter.getData().size()) {
                    autoPosition[0] = 0;
                    // Pages step by two and wrap. With 5 items the index goes 0, 2, 4; then 6 is
                    // out of range and resets to 0. This shows items 0–1, then 2–3, then item 4
                    // alone.
                    int currentShowIdx = bean.getCurrentShowIdx() + 2;
                    List<NewsItemBean> newsItemBeans = bean.getNewsItemBeans();
                    if (currentShowIdx >= newsItemBeans.size()) {
                        currentShowIdx = 0;
                    }
                    bean.setCurrentShowIdx(currentShowIdx);
                    List<NewsItemBean> currentPageNewsList = getCurrentPageNewsList(bean);
                    adapter.setList(currentPageNewsList);
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, ChannelHeaderData item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    int payloadType = (int) payload;
                    //点赞数字
                    if (payloadType == 1010 || payloadType == 1011) {
                        // These payload values are forwarded unchanged to every nested row. The
                        // cast assumes the adapter set in bindData.
                        RecyclerView recyclerView = (RecyclerView) holder.findViewById(R.id.rv_top_news);
                        if (recyclerView.getAdapter() != null) {
                            CommonTopNewsAdapter commonTopNewsAdapter = (CommonTopNewsAdapter) recyclerView.getAdapter();
                            commonTopNewsAdapter.notifyItemRangeChanged(0, commonTopNewsAdapter.getItemCount(), payload);
                        }
                    }
                }
            }
        }
    }
}
