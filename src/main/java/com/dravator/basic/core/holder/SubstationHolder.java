/*
 * Binds a substation style card as a horizontal carousel of channels, flattened from each
 * top-level channel's sub-channel list. A logged-in user's bound channel is swapped to the front.
 * The title routes to the substation activity with the card's head image, channel code and channel
 * list. onChannelItemClick sends type 5 channels to openChannel and all others to the substation
 * detail route. Payloads 1010 and 1011 stop and restart the carousel for cards whose roll is 1.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.core.adapter.SubstationChannelListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.CarouselSmoothUtil;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.user.BindRankModularData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SubstationHolder extends NewsStyleCardTitleHolder {

    /**
     * The clicked entry is looked up by position in the inner adapter and cast to ChannelBean.
     */
    public static void onChannelItemClick(@NonNull XYBaseViewHolder baseViewHolder, @NonNull BaseQuickAdapter adapter, View view, int position) {
        ChannelBean channelBean = (ChannelBean) adapter.getItem(position);
        int channelType = channelBean.getChannelType();
        if (channelType == 5) {
            ARouterUtils.openChannel(baseViewHolder.getContext(), channelBean);
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("channel", channelBean);
            ARouterUtils.navigate(null, bundle, "/main/SubstationDetailActivity");
        }
    }

    public SubstationHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public String getLabel(Context mContext) {
        return mContext.getString(R.string.substation);
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        Bundle bundle = new Bundle();
        bundle.putString("photo_detail_imgsrc", styleCardBean.getHeadImg());
        bundle.putString("channelCode", styleCardBean.getChannelCode());
        // The cast requires getChannelBeans to hold an ArrayList at runtime, otherwise a
        // ClassCastException is thrown.
        bundle.putParcelableArrayList("KEY_DATA", (ArrayList<? extends Parcelable>) styleCardBean.getChannelBeans());
        ARouterUtils.navigate(null, bundle, "/main/SubstationActivity");
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder holder, @NonNull NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);


        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        if (styleCardBean != null) {
            // Cards with a content list or channel beans are bound. The row itself is built from
            // getChannelBeans.
            if (styleCardBean.getContentList() != null || styleCardBean.getChannelBeans() != null) {

                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_service_content);
                // 默认间隔
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new StyleCardDecoration(
                            (int) DeviceUtils.dpToPxSystem(5),
                            0, 0,
                            (int) DeviceUtils.dpToPxSystem(5)));
                }

                List<ChannelBean> channelBeans = styleCardBean.getChannelBeans();
                if (channelBeans != null && !channelBeans.isEmpty()) {
                    recyclerView.setVisibility(View.VISIBLE);

                    // The layout manager and adapter are created once per view and reused. The
                    // click listener keeps the holder from that first bind, while setList below
                    // refreshes the data on every bind.
                    if (recyclerView.getLayoutManager() == null) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.getContext(),
                                RecyclerView.HORIZONTAL, false);
                        recyclerView.setLayoutManager(layoutManager);
                    }
                    if (recyclerView.getAdapter() == null) {
                        SubstationChannelListAdapter adapter = new SubstationChannelListAdapter();
                        adapter.setOnItemClickListener(new HolderItemClickListener(holder, 13));
                        recyclerView.setAdapter(adapter);
                        recyclerView.setPadding(0, 0, 0, 0);
                    }
                    // The id stays empty unless a user is logged in and stored bind data exists.
                    String id = "";
                    if (UserCache.getInstance().isLogin()) {
                        BindRankModularData bindRankModularData = new LocalDataManager(holder.getContext()).getBindRankModularData();
                        if (bindRankModularData != null) {
                            id = bindRankModularData.getRankModilarId();
                        }
                    }
                    List<ChannelBean> allChannelBeans = new ArrayList<>();
                    int index = -1;
                    // The index is computed from the flattened list's size before addAll, so it is
                    // the position in allChannelBeans. For example, 3 subs from the first parent
                    // and a match at i=1 in the second give index 4. The break leaves only the
                    // inner loop, so a match under a later parent replaces an earlier one.
                    for (ChannelBean channel : channelBeans) {
                        List<ChannelBean> subChannelList = channel.getSubChannelList();
                        if (subChannelList != null) {
                            for (int i = 0; i < subChannelList.size(); i++) {
                                ChannelBean sub = subChannelList.get(i);
                                if (TextUtils.equals(id, sub.getId())) {
                                    index = allChannelBeans.size() + i;
                                    break;
                                }
                            }
                            allChannelBeans.addAll(subChannelList);
                        }
                    }
                    // Index 0 is already first, and -1 means no match. The swap exchanges two
                    // items, so the former first channel takes the matched one's old slot.
                    if (index > 0) {
                        // 交换 绑定的数据存放到第一位
                        Collections.swap(allChannelBeans, index, 0);
                    }
                    ((SubstationChannelListAdapter) recyclerView.getAdapter()).setList(allChannelBeans);
                    // The carousel is started on every bind that has channels, with no check of
                    // getRoll here.
                    CarouselSmoothUtil.startCarousel(recyclerView);

                } else {
                    // A null or empty channel list hides the row, even when the card has a content
                    // list.
                    recyclerView.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, @NonNull List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_service_content);

        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                // Each payload, of any type, is forwarded over all items, but only when the list's
                // adapter is a NewsRecommendAdapter.
                if (recyclerView.getAdapter() instanceof NewsRecommendAdapter) {
                    recyclerView.getAdapter().notifyItemRangeChanged(0, recyclerView.getAdapter().getItemCount(), payload);
                }
                if (payload instanceof Integer) {
                    StyleCardBean styleCardBean = item.getStyleCardBean();
                    switch ((Integer) payload) {
                        // 1010 stops and 1011 restarts the carousel, and only for cards whose roll
                        // is 1. Other integers are ignored.
                        case 1010: {
                            if (styleCardBean.getRoll() == 1) {
                                CarouselSmoothUtil.stopCarousel(recyclerView);
                            }
                            break;
                        }
                        case 1011: {
                            if (styleCardBean.getRoll() == 1) {
                                CarouselSmoothUtil.startCarousel(recyclerView);
                            }
                            break;
                        }
                    }

                }
            }
        }
    }
}
