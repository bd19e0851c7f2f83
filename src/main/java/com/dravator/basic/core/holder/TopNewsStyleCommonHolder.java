/*
 * Shows a rotating strip with one news item per channel and advances all channels together as the
 * marquee rows finish. bindData keeps only channels that have news, shows the first item of each,
 * and sets a spacing decoration and a new CommonTopNewsAdapter. The adapter's marquee listener
 * counts finished rows. When every row has reported, getNextPageNewsList moves each channel's
 * currentShowIdx forward and the adapter gets that page. The index lives on the channel beans, so
 * it outlasts a rebind.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.widget.divider.UniversalItemDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.CommonTopNewsAdapter;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 通用头条样式
 */
public class TopNewsStyleCommonHolder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {


    public TopNewsStyleCommonHolder(ChannelHeaderListAdapter mAdapter) {
        super(mAdapter);
    }

    /**
     * Builds the next page by advancing each channel by one item and wrapping at the end. For
     * example, a channel with 3 items at index 2 gets next index 3, which is out of range, so it
     * resets to 0 and item 0 is added. This changes each bean's currentShowIdx. It expects
     * non-empty news lists, which the filtered list from bindData has.
     */
    private List<NewsItemBean> getNextPageNewsList(List<TopNewsInfo.SyChannelBean> syChannelBeans) {
        List<NewsItemBean> list = new ArrayList<>();
        if (syChannelBeans != null) {
            for (TopNewsInfo.SyChannelBean bean : syChannelBeans) {
                int nextShowIdx = bean.getCurrentShowIdx() + 1;
                List<NewsItemBean> newsItemBeans = bean.getNewsItemBeans();
                if (nextShowIdx >= newsItemBeans.size()) {
                    bean.setCurrentShowIdx(0);
                    list.add(newsItemBeans.get(0));
                } else {
                    bean.setCurrentShowIdx(nextShowIdx);
                    list.add(newsItemBeans.get(nextShowIdx));
                }
            }
        }
        return list;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {
        List<TopNewsInfo.SyChannelBean> syChannelBeans = (List<TopNewsInfo.SyChannelBean>) item.getItemData();

        // Channels with a null or empty news list are dropped. This keeps hasDatas and newsBeans
        // the same length, so row i belongs to channel i.
        List<TopNewsInfo.SyChannelBean> hasDatas = new ArrayList<>();
        final List<NewsItemBean> newsBeans = new ArrayList<>();
        if (syChannelBeans != null) {
            for (TopNewsInfo.SyChannelBean bean : syChannelBeans) {
                List<NewsItemBean> newsItemBeans = bean.getNewsItemBeans();
                if (newsItemBeans != null && !newsItemBeans.isEmpty()) {
                    hasDatas.add(bean);
                    newsBeans.add(newsItemBeans.get(0));
                }
            }
        }
        final RecyclerView recyclerView = (RecyclerView) holder.findViewById(R.id.rv_top_news);
        if (!hasDatas.isEmpty()) {
            // Any earlier decoration is removed before a new one is added, so repeated binds do not
            // stack extra padding and the row count matches this bind.
            if (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
            // A decoration is added only when none remains, so after one removal the view holds a
            // single decoration.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new UniversalItemDecoration() {
                    @Override
                    public ColorDecoration createDecoration(int position, RecyclerView parent) {
                        //为每一条文章增加item decoration
                        ColorDecoration decoration = new ColorDecoration();

                        // newsBeans.size() also equals the row count of every later page, because
                        // each page has one item per channel in hasDatas.
                        int itemCount = newsBeans.size();
                        // With 3 rows, row 0 gets 6dp on top (8dp on a custom site), row 1 gets
                        // nothing, and row 2 gets 6dp below (12dp on a custom site). A single row
                        // gets both its top space and 6dp below.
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
            }

        } else {
            // With no channel to show, the earlier decoration is dropped so the empty list adds no
            // padding.
            if (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
        }

        // A new adapter is built on every bind, and the outer list's background is passed to the
        // rows.
        final CommonTopNewsAdapter commonTopNewsAdapter = new CommonTopNewsAdapter(R.layout.news_item_top_news_common, getAdapter().getRecyclerView().getBackground(), newsBeans);
        // This is a one-element array so the anonymous listener can change the count of rows that
        // have finished.
        final int[] autoPosition = {0};
        commonTopNewsAdapter.marqueeListener = new Marquee2TextView.OnMarqueeListener() {
            @Override
            public void onTextFits() {
                // Each row reports once, when its text fits or when its scroll ends. When the
                // count reaches the number of channels, for example the third report for 3
                // channels, the count resets and the whole next page is loaded.
                autoPosition[0] += 1;
                if (autoPosition[0] == hasDatas.size()) {
                    autoPosition[0] = 0;
                    List<NewsItemBean> nextData = getNextPageNewsList(hasDatas);
                    commonTopNewsAdapter.setList(nextData);
                }
            }

            @Override
            public void onScrollEnd() {
                autoPosition[0] += 1;
                if (autoPosition[0] == hasDatas.size()) {
                    autoPosition[0] = 0;
                    List<NewsItemBean> nextData = getNextPageNewsList(hasDatas);
                    commonTopNewsAdapter.setList(nextData);
                }

            }
        };
        recyclerView.setAdapter(commonTopNewsAdapter);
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
                        // These payload values are forwarded unchanged to every nested row so the
                        // rows can update in place. The cast assumes the adapter set in bindData.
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
