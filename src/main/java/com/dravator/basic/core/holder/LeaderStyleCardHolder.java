/*
 * Binds a news-list row that shows a style card: an optional title, a horizontal list of at most
 * two leaders, and a 3-column picture grid placed either above or below that list. The leader
 * beans from the card are copied into LeaderBean objects before they go to the list adapter. A
 * leader click records a list-click statistic, then opens the leader detail page with the leader
 * and the adapter's channel, then records a second statistic for the leader. A picture click
 * records the statistic and opens the photo carousel for that item. The inner lists' layout
 * managers, decorations and adapters are created once per view and reused on later binds, and each
 * bind replaces only their data and click listeners.
 */
package com.dravator.basic.core.holder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackDispatcher;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.widget.divider.GridItemDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.LeaderCard3Adapter;
import com.dravator.basic.core.adapter.LeaderCardMutiPicsAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.news.LeaderCardBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 样式三
 */
public class LeaderStyleCardHolder extends RecyclerViewHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {


    public LeaderStyleCardHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Static entry point that forwards a leader-list click to the given holder's instance handler,
     * together with the bound news item.
     */
    public static void onLeaderItemClick(LeaderStyleCardHolder holder, NewsItemBean data, BaseQuickAdapter adapter, View view, int position) {
        holder.handleLeaderItemClick(data, adapter, view, position);
    }

    private void bindStyle3(XYBaseViewHolder viewHolder, NewsItemBean data) {
        LinearLayout rootView = viewHolder.getView(R.id.rl_item_root);
        int margin = viewHolder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        int outMargin = viewHolder.getContext().getResources().getDimensionPixelSize(com.dravator.basic.common.R.dimen.list_item_card_margin);
        // Pads the root by the item margin on the left, top and right, but only 4dp at the bottom.
        rootView.setPadding(margin, margin, margin, (int) DeviceUtils.dpToPxSystem(4));
        TextView tvTitle = viewHolder.getTextView(R.id.tv_title);
        RecyclerView rvCard = viewHolder.getView(R.id.recylcer);
        // Checked so that a rebind of a recycled view keeps its existing horizontal layout manager
        // instead of replacing it.
        if (rvCard.getLayoutManager() == null) {
            rvCard.setLayoutManager(new LinearLayoutManager(viewHolder.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        // Without this count check, every rebind would add another transparent divider of dimen13,
        // and the gaps between leaders would widen each time.
        if (rvCard.getItemDecorationCount() == 0) {
            rvCard.addItemDecoration(new VerticalDividerItemDecoration.Builder(viewHolder.getContext())
                    .sizeResId(R.dimen.dimen13)
                    .colorResId(R.color.trans)
                    .build());
        }
        StyleCardBean cardBean = data.getStyleCardBean();
        // The title shows only when isShowTitle is exactly 1; any other value hides it with GONE,
        // so it takes no space.
        if (cardBean.getIsShowTitle() == 1) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(cardBean.getTitle());
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        // Copies the id, name and icon of each LeaderCardBean into a LeaderBean; a null leader
        // list gives an empty list.
        List<LeaderBean> list = new ArrayList<>();
        List<LeaderCardBean> rawList = cardBean.getLeaderList();
        if (rawList != null) {
            for (LeaderCardBean bean : rawList) {
                LeaderBean other = new LeaderBean();
                other.setId(bean.getLeaderId());
                other.setLeaderName(bean.getLeaderName());
                other.setLeaderIcon(bean.getLeaderIcon());
                list.add(other);
            }
        }
        List<LeaderBean> listShow = list;
        // Caps the list at two entries, e.g. 5 leaders give indices 0 and 1; subList returns a
        // view backed by list, not a copy.
        if (list.size() > 2) {
            listShow = list.subList(0, 2);
        }
        RecyclerView.Adapter<?> adapter = rvCard.getAdapter();
        // A recycled row reuses its adapter and swaps the data and the click listener. A new
        // adapter is created only when none is present.
        if (adapter instanceof LeaderCard3Adapter) {
            ((LeaderCard3Adapter) adapter).setOnItemClickListener(new CallbackDispatcher(26, this, data));
            ((LeaderCard3Adapter) adapter).setList(listShow);
        } else {
            adapter = new LeaderCard3Adapter(viewHolder.getContext());
            ((LeaderCard3Adapter) adapter).setOnItemClickListener(new CallbackDispatcher(26, this, data));
            rvCard.setAdapter(adapter);
            ((LeaderCard3Adapter) adapter).setList(listShow);
        }
        RecyclerView rvMultiPic1 = rootView.findViewById(R.id.rv_top);
        RecyclerView rvMultiPic2 = rootView.findViewById(R.id.rv_bottom);
        // A carousel position of 1 puts the grid in rv_top; any other value puts it in rv_bottom.
        // The margin between the grid and the leader list is set only when at least one leader is
        // shown.
        if (cardBean.getCarouselPosition() == 1) {
            rvMultiPic2.setVisibility(View.GONE);
            rvMultiPic1.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rvMultiPic1.getLayoutParams();
            layoutParams.bottomMargin = listShow.isEmpty() ? 0 : outMargin;
            rvMultiPic1.setLayoutParams(layoutParams);
        } else {
            rvMultiPic1.setVisibility(View.GONE);
            rvMultiPic2.setVisibility(View.VISIBLE);
            // From here on, rvMultiPic1 refers to whichever grid is visible, so the adapter setup
            // below always configures the grid being shown.
            rvMultiPic1 = rvMultiPic2;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rvMultiPic2.getLayoutParams();
            layoutParams.topMargin = listShow.isEmpty() ? 0 : outMargin;
            rvMultiPic2.setLayoutParams(layoutParams);
        }
        RecyclerView.Adapter<?> picAdapter = rvMultiPic1.getAdapter();
        // The grid is set up once per view: the picture ratio, the 3-column layout and the spacing
        // all come from the first card bound to it. Later binds replace the list and the click
        // listener.
        if (picAdapter == null) {
            LeaderCardMutiPicsAdapter picQuickAdapter = new LeaderCardMutiPicsAdapter(cardBean.getPicRatio());
            rvMultiPic1.addItemDecoration(new GridItemDecoration(outMargin, 0));
            rvMultiPic1.setLayoutManager(new GridLayoutManager(viewHolder.getContext(), 3));
            rvMultiPic1.setAdapter(picQuickAdapter);
            picAdapter = picQuickAdapter;
        }
        ((LeaderCardMutiPicsAdapter) picAdapter).setOnItemClickListener((quickAdapter, itemView, itemPosition) -> onPhotoCarouselItemClick(this, data, viewHolder, quickAdapter, itemView, itemPosition));
        ((LeaderCardMutiPicsAdapter) picAdapter).setList(cardBean.getCarouselList());
    }

    /**
     * Static entry point that forwards a picture-grid click to the given holder, including its
     * view holder, whose context is used for navigation.
     */
    public static void onPhotoCarouselItemClick(LeaderStyleCardHolder holder, NewsItemBean data, XYBaseViewHolder baseViewHolder, BaseQuickAdapter adapter, View view, int position) {
        holder.handlePhotoCarouselItemClick(data, baseViewHolder, adapter, view, position);
    }

    /**
     * Uses empty strings for the channel id and name when the adapter has no channel. The "id"
     * entry is written after the conversion, so it always holds the item's content id.
     */
    private void clickNewsStatistic(NewsItemBean newsItem) {
        ChannelBean channel = getAdapter().channel;
        String channelId = channel != null ? channel.getId() : "";
        String channelName = channel != null ? channel.getName() : "";
        HashMap<String, String> map = DataConversionUtil.newsItemToMap(channelId, channelName, newsItem);
        map.put("id", newsItem.getContentId());
        AppStatisticUtils.getInstance().clickListNews(map);
    }

    private void handleLeaderItemClick(NewsItemBean data, BaseQuickAdapter adapter, View view, int position) {
        clickNewsStatistic(data);
        // The clicked item is cast to LeaderBean, which matches the list bindStyle3 gives
        // LeaderCard3Adapter.
        LeaderBean leader = (LeaderBean) adapter.getItem(position);
        skipLeaderDetail(leader);
    }

    private void handlePhotoCarouselItemClick(NewsItemBean data, XYBaseViewHolder baseViewHolder, BaseQuickAdapter adapter, View view, int position) {
        clickNewsStatistic(data);
        // Casts the grid item at the clicked position to PhotoCarouselCardBean, so the carousel
        // list is expected to hold that type.
        PhotoCarouselCardBean bean = (PhotoCarouselCardBean) adapter.getItem(position);
        ARouterUtils.openPhotoCarousel(baseViewHolder.mContext, bean);
    }

    /**
     * The leader is always passed as LEADER_DATA. The channel goes in as CHANNEL_DATA only when
     * the adapter has one, and in that case its id and name also feed the statistic map; otherwise
     * both stay empty.
     */
    private void skipLeaderDetail(LeaderBean leaderBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("LEADER_DATA", leaderBean);

        String id = "";
        String name = "";
        if (getAdapter().channel != null) {
            ChannelBean channel = getAdapter().channel;
            id = channel.getId();
            name = channel.getName();
            bundle.putParcelable("CHANNEL_DATA", channel);
        }

        ARouter.getInstance().build(ARouterUtils.getLeaderDetailPath())
                .with(bundle).navigation();

        // 统计
        HashMap<String, String> newsItemMap = DataConversionUtil.leaderToMap(id, name, null, leaderBean);
        // Sends a leader-specific record after navigation, so one leader click reports to
        // clickListNews twice: once in clickNewsStatistic and once here.
        AppStatisticUtils.getInstance().clickListNews(newsItemMap);
    }

    @Override
    public void bindData(XYBaseViewHolder viewHolder, NewsItemBean data, int position) {
        // Items without a style card bean return before any view is touched.
        if (data.getStyleCardBean() == null) {
            return;
        }
        viewHolder.itemView.setBackgroundResource(R.color.color_05000000_black);
        bindStyle3(viewHolder, data);
    }
}
