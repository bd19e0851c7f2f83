/*
 * Binds a news-list item that shows a row of leader cards, picking one of four layouts from site
 * checks and `LeaderUtils.leaderLevel`, each with its own adapter on the shared `recylcer` view.
 * Each bind reuses the RecyclerView's adapter when it already has the expected type, and otherwise
 * creates one with a click callback and installs it; either way it then pushes the item's leader
 * list in. Card clicks go through `skipLeaderDetail`, which navigates and logs a statistic, while
 * "more" clicks go through `skipMoreLeaderPage`. The third style also adds a three-column
 * sub-channel grid that fills itself from a channel-list request.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.LocaleManagerCompat;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.LeaderUtils;
import com.dravator.basic.common.widget.divider.GridItemDecoration;
import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.LeaderCard2Adapter;
import com.dravator.basic.core.adapter.LeaderCard3Adapter;
import com.dravator.basic.core.adapter.LeaderCard3SubChannelAdapter;
import com.dravator.basic.core.adapter.LeaderCardAdapter;
import com.dravator.basic.core.adapter.LeaderCardPictureAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigStrings;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration;

import java.util.List;

/**
 * Item views are recycled, so state left by an earlier bind persists into later binds: layout
 * managers, decorations, adapters and the added sub-channel view.
 */
public class LeaderCardHolder extends RecyclerViewHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    public LeaderCardHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        if (SiteUtil.isLeaderStyle3Site() || SiteUtil.isLeaderStyle3AltSite()) {
            holder.itemView.setBackgroundResource(R.color.color_05000000_black);
            bindStyle3(holder, bean);
        } else if (SiteUtil.isLeaderStyle2Site() || SiteUtil.isLeaderStyle2AltSite()) {
            holder.itemView.setBackgroundResource(R.color.color_card_bg);
            bindStyle2(holder, bean);
        } else {
            if (LeaderUtils.leaderLevel == 1) {
                holder.itemView.setBackgroundColor(Color.WHITE);
                bindStylePicture(holder, bean);
            } else {
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
                bindStyle0(holder, bean);
            }
        }
        if (SiteUtil.isDefaultLeaderPageSite()) {
            Context context = holder.getContext();
            LocaleListCompat locales = LocaleManagerCompat.getApplicationLocales(context);
            // Up to API 32 the app-chosen locales have to be applied to the context by hand
            if (Build.VERSION.SDK_INT <= 32 && !locales.isEmpty()) {
                // The copy keeps the shared resources' configuration untouched; the string is then
                // read from a derived context that carries the application locales.
                Configuration configuration = new Configuration(context.getResources().getConfiguration());
                ConfigurationCompat.setLocales(configuration, locales);
                context = context.createConfigurationContext(configuration);
            }
            holder.setText(R.id.tv_check_more_leader, context.getString(R.string.see_more_info));
        }
    }

    /**
     * Default style: top bar hidden, and the "more" frame shown only while `LeaderUtils.isLeader`
     * is true.
     */
    private void bindStyle0(XYBaseViewHolder holder, NewsItemBean bean) {
        LinearLayout llTop = holder.getView(R.id.ll_top);
        llTop.setVisibility(View.GONE);
        FrameLayout more = holder.getView(R.id.fl_more);
        more.setOnClickListener(v -> onStyle0MoreClick(holder, v));
        more.setVisibility(LeaderUtils.isLeader ? View.VISIBLE : View.GONE);
        RecyclerView recylcer = holder.getView(R.id.recylcer);
        // A span count of 1 in the horizontal orientation lays the cards out in one scrolling row;
        // a new manager replaces the old one on every bind.
        recylcer.setLayoutManager(new GridLayoutManager(holder.getContext(), 1, RecyclerView.HORIZONTAL, false));
        // The decoration is added only when none exists, because a recycled view would otherwise
        // gain one more spacing decoration on each bind.
        if (recylcer.getItemDecorationCount() < 1) {
            recylcer.addItemDecoration(new GridItemDecoration((int) DeviceUtils.dpToPx(holder.getContext(), 10f), (int) DeviceUtils.dpToPx(holder.getContext(), 12f)));
        }
        List<LeaderBean> leaderBeans = bean.getLeaderCardBeans();
        RecyclerView.Adapter<?> baseAdapter = recylcer.getAdapter();
        if (baseAdapter instanceof LeaderCardAdapter) {
            LeaderCardAdapter adapter = (LeaderCardAdapter) baseAdapter;
            // `columnCount` is set before `setList` on both branches and matches the list size,
            // e.g. 3 leaders give 3; a null list gives 0.
            adapter.columnCount = leaderBeans == null ? 0 : leaderBeans.size();
            adapter.setList(leaderBeans);
        } else {
            LeaderCardAdapter adapter = new LeaderCardAdapter(holder.getContext());
            // The click listener is attached only when the adapter is created; a reused adapter
            // keeps the listener from the holder that created it.
            adapter.itemClickListener = (position, item, v) -> onStyle0ItemClick(position, item, v);
            recylcer.setAdapter(adapter);
            adapter.columnCount = leaderBeans == null ? 0 : leaderBeans.size();
            adapter.setList(leaderBeans);
        }
        int bottomMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        // List style 2 drops the bottom padding of the "more" frame; any other style gets the
        // `list_item_margin` dimension as bottom padding.
        if (ListStyleUtils.getListStyle2() == 2) {
            more.setPadding(more.getPaddingLeft(), more.getPaddingTop(), more.getPaddingRight(), 0);
        } else {
            more.setPadding(more.getPaddingLeft(), more.getPaddingTop(), more.getPaddingRight(), bottomMargin);
        }
    }

    /**
     * Style 2 shows the top bar, where "more" is the `tv_more` text, again visible only for
     * `LeaderUtils.isLeader`; card spacing is 14dp here instead of 10dp.
     */
    private void bindStyle2(XYBaseViewHolder holder, NewsItemBean bean) {
        LinearLayout llTop = holder.getView(R.id.ll_top);
        llTop.setVisibility(View.VISIBLE);
        TextView more = holder.getView(R.id.tv_more);
        more.setOnClickListener(v -> onStyle2MoreClick(holder, v));
        more.setVisibility(LeaderUtils.isLeader ? View.VISIBLE : View.GONE);
        RecyclerView recylcer = holder.getView(R.id.recylcer);
        recylcer.setLayoutManager(new GridLayoutManager(holder.getContext(), 1, RecyclerView.HORIZONTAL, false));
        if (recylcer.getItemDecorationCount() < 1) {
            recylcer.addItemDecoration(new GridItemDecoration((int) DeviceUtils.dpToPx(holder.getContext(), 14f), (int) DeviceUtils.dpToPx(holder.getContext(), 12f)));
        }
        List<LeaderBean> leaderBeans = bean.getLeaderCardBeans();
        RecyclerView.Adapter<?> leaderCardAdapter = recylcer.getAdapter();
        if (leaderCardAdapter != null && leaderCardAdapter instanceof LeaderCard2Adapter) {
            LeaderCard2Adapter adapter = (LeaderCard2Adapter) leaderCardAdapter;
            adapter.columnCount = leaderBeans == null ? 0 : leaderBeans.size();
            adapter.setList(leaderBeans);
        } else {
            LeaderCard2Adapter adapter = new LeaderCard2Adapter(holder.getContext());
            adapter.itemClickListener = (position, item, v) -> onStyle2ItemClick(position, item, v);
            recylcer.setAdapter(adapter);
            adapter.columnCount = leaderBeans == null ? 0 : leaderBeans.size();
            adapter.setList(leaderBeans);
        }
    }

    /**
     * Fixed id for the sub-channel RecyclerView created in code, used to find it again inside
     * `rl_item_root` when the item view is rebound.
     */
    private static final int ID_STYLE_3_SUBCHANNEL = 666;

    /**
     * Style 3 sets its own root padding (list margin on three sides, 4dp at the bottom) and hides
     * both the top bar and the "more" frame.
     */
    private void bindStyle3(XYBaseViewHolder holder, NewsItemBean bean) {
        LinearLayout rlItemRoot = holder.getView(R.id.rl_item_root);
        int padding = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        rlItemRoot.setPadding(padding, padding, padding, (int) DeviceUtils.dpToPxSystem(4f));
        LinearLayout llTop = holder.getView(R.id.ll_top);
        llTop.setVisibility(View.GONE);
        FrameLayout more = holder.getView(R.id.fl_more);
        more.setVisibility(View.GONE);
        RecyclerView recylcer = holder.getView(R.id.recylcer);
        RecyclerView.LayoutManager manager = recylcer.getLayoutManager();
        // The linear horizontal manager is set only when the view has none; an existing manager is
        // kept.
        if (manager == null) {
            recylcer.setLayoutManager(new LinearLayoutManager(holder.getContext(), RecyclerView.HORIZONTAL, false));
        }
        if (recylcer.getItemDecorationCount() == 0) {
            VerticalDividerItemDecoration.Builder decorationBuilder = new VerticalDividerItemDecoration.Builder(holder.getContext());
            decorationBuilder.sizeResId(R.dimen.dimen13);
            decorationBuilder.colorResId(R.color.trans);
            recylcer.addItemDecoration(decorationBuilder.build());
        }
        List<LeaderBean> leaderBeans = bean.getLeaderCardBeans();
        // At most the first two leaders are shown: 5 leaders become a `subList` of 2, while null
        // or lists of 2 or fewer pass through unchanged.
        if (leaderBeans != null && leaderBeans.size() > 2) {
            leaderBeans = leaderBeans.subList(0, 2);
        }
        RecyclerView.Adapter<?> baseAdapter = recylcer.getAdapter();
        if (baseAdapter instanceof LeaderCard3Adapter) {
            LeaderCard3Adapter adapter = (LeaderCard3Adapter) baseAdapter;
            adapter.setList(leaderBeans);
        } else {
            LeaderCard3Adapter adapter = new LeaderCard3Adapter(holder.getContext());
            // Style 3 uses the adapter library's item-click callback, which gives the adapter and
            // position rather than the item.
            adapter.setOnItemClickListener((leaderAdapter, view, position) -> onStyle3ItemClick(leaderAdapter, view, position));
            recylcer.setAdapter(adapter);
            adapter.setList(leaderBeans);
        }
        // Sub-channel grid below the leader cards, created once per item view
        RecyclerView subChannelRecycler = rlItemRoot.findViewById(ID_STYLE_3_SUBCHANNEL);
        // The channel request below runs only when this view is created, so later binds of the
        // same item view neither refresh the sub-channels nor request them again.
        if (subChannelRecycler == null) {
            subChannelRecycler = new RecyclerView(holder.getContext());
            subChannelRecycler.setId(ID_STYLE_3_SUBCHANNEL);
            int margin = holder.getContext().getResources().getDimensionPixelSize(com.dravator.basic.common.R.dimen.list_item_card_margin);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = margin;
            subChannelRecycler.setLayoutParams(lp);
            // Sub-channels fill a vertical grid three columns wide, under the cards with a top
            // margin of `list_item_card_margin`.
            subChannelRecycler.setLayoutManager(new GridLayoutManager(holder.getContext(), 3, GridLayoutManager.VERTICAL, false));
            subChannelRecycler.addItemDecoration(new GridItemDecoration(margin, 0));
            rlItemRoot.addView(subChannelRecycler);
            RecyclerView.Adapter<?> subAdapter = subChannelRecycler.getAdapter();
            // A RecyclerView just built has no adapter, so this branch runs every time the
            // sub-channel view is created.
            if (subAdapter == null) {
                LeaderCard3SubChannelAdapter adapter = new LeaderCard3SubChannelAdapter();
                adapter.setOnItemClickListener((channelAdapter, view, position) -> onSubChannelItemClick(holder, channelAdapter, view, position));
                subChannelRecycler.setAdapter(adapter);
                ChannelListParams params = new ChannelListParams();
                params.setCode("leaderCardSubChannel");
                // The channel list is requested by the code "leaderCardSubChannel", and its result
                // is delivered into the adapter created just above.
                ChannelUtil.requestChannelList(holder.getContext(), params, result -> onSubChannelResult(adapter, result));
            }
        }
    }

    /**
     * Picture style, chosen when `leaderLevel` is 1; it matches the default style's layout and
     * spacing but uses the picture adapter.
     */
    private void bindStylePicture(XYBaseViewHolder holder, NewsItemBean bean) {
        LinearLayout llTop = holder.getView(R.id.ll_top);
        llTop.setVisibility(View.GONE);
        FrameLayout more = holder.getView(R.id.fl_more);
        more.setOnClickListener(v -> onPictureMoreClick(holder, v));
        more.setVisibility(LeaderUtils.isLeader ? View.VISIBLE : View.GONE);
        RecyclerView recylcer = holder.getView(R.id.recylcer);
        recylcer.setLayoutManager(new GridLayoutManager(holder.getContext(), 1, RecyclerView.HORIZONTAL, false));
        if (recylcer.getItemDecorationCount() < 1) {
            recylcer.addItemDecoration(new GridItemDecoration((int) DeviceUtils.dpToPx(holder.getContext(), 10f), (int) DeviceUtils.dpToPx(holder.getContext(), 12f)));
        }
        List<LeaderBean> leaderBeans = bean.getLeaderCardBeans();
        RecyclerView.Adapter<?> baseAdapter = recylcer.getAdapter();
        if (baseAdapter != null && baseAdapter instanceof LeaderCardPictureAdapter) {
            LeaderCardPictureAdapter adapter = (LeaderCardPictureAdapter) baseAdapter;
            adapter.columnCount = leaderBeans == null ? 0 : leaderBeans.size();
            adapter.setList(leaderBeans);
        } else {
            LeaderCardPictureAdapter adapter = new LeaderCardPictureAdapter(holder.getContext());
            adapter.itemClickListener = (position, item, v) -> onPictureItemClick(position, item, v);
            recylcer.setAdapter(adapter);
            adapter.columnCount = leaderBeans == null ? 0 : leaderBeans.size();
            adapter.setList(leaderBeans);
        }
    }

    /**
     * Opens the channel at the clicked position, using the context of the holder captured when the
     * sub-channel view was created.
     */
    static void onSubChannelItemClick(XYBaseViewHolder holder, BaseQuickAdapter adapter, View view, int position) {
        ChannelBean bean = (ChannelBean) adapter.getItem(position);
        ARouterUtils.openChannel(holder.getContext(), bean);
    }

    private static void onSubChannelResult(LeaderCard3SubChannelAdapter adapter, ChannelListResult result) {
        // A null or empty list leaves the adapter as it was, empty on the first load. The result
        // itself is dereferenced without a check.
        if (adapter != null && result.getList() != null && !result.getList().isEmpty()) {
            adapter.setList(result.getList());
        }
    }

    /**
     * Looks up the clicked item by position and casts it to `LeaderBean`.
     */
    void onStyle3ItemClick(BaseQuickAdapter adapter, View view, int position) {
        LeaderBean leaderBean = (LeaderBean) adapter.getItem(position);
        skipLeaderDetail(leaderBean);
    }

    /**
     * The style-2, style-0 and picture "more" handlers all lead to the same page choice in
     * `skipMoreLeaderPage`.
     */
    void onStyle2MoreClick(XYBaseViewHolder holder, View view) {
        skipMoreLeaderPage(holder.getContext());
    }

    void onStyle0MoreClick(XYBaseViewHolder holder, View view) {
        skipMoreLeaderPage(holder.getContext());
    }

    void onPictureMoreClick(XYBaseViewHolder holder, View view) {
        skipMoreLeaderPage(holder.getContext());
    }

    /**
     * The second argument is the clicked item, cast to `LeaderBean`; the style-0 and picture
     * handlers below do the same.
     */
    void onStyle2ItemClick(int styleId, Object bundleKey, View view) {
        skipLeaderDetail((LeaderBean) bundleKey);
    }

    void onStyle0ItemClick(int styleId, Object bundleKey, View view) {
        skipLeaderDetail((LeaderBean) bundleKey);
    }

    void onPictureItemClick(int styleId, Object bundleKey, View view) {
        skipLeaderDetail((LeaderBean) bundleKey);
    }

    /**
     * Packs the leader under "LEADER_DATA" and, when the list adapter has a channel, that channel
     * under "CHANNEL_DATA". The channel's id and name feed the click statistic, staying "" when
     * there is no channel. Navigation is started before the click is logged.
     */
    private void skipLeaderDetail(LeaderBean leaderBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("LEADER_DATA", leaderBean);
        String columnId = "";
        String columnName = "";
        if (getAdapter().channel != null) {
            ChannelBean channelBean = getAdapter().channel;
            bundle.putParcelable("CHANNEL_DATA", channelBean);
            columnId = channelBean.getId();
            columnName = channelBean.getName();
        }
        ARouter.getInstance().build(ARouterUtils.getLeaderDetailPath()).with(bundle).navigation();
        AppStatisticUtils.getInstance().clickListNews(DataConversionUtil.leaderToMap(columnId, columnName, null, leaderBean));
    }

    private void skipMoreLeaderPage(Context context) {
        // The page is chosen in order: a configured "moreLeaderPageUrl" value if the key exists,
        // then a fixed web page for the default leader-page site, then a channel opened by alias.
        List<?> trustedDomains = ConfigUtils.trustedDomains;
        String moreLeaderPage = null;
        if (AppConfigChecks.has("moreLeaderPageUrl")) {
            moreLeaderPage = AppConfigStrings.getString("moreLeaderPageUrl");
        } else {
            if (SiteUtil.isDefaultLeaderPageSite()) {
                moreLeaderPage = "https://media.example//h5/zq/index.html#/?hideTopView=0&showOutlinkMenu=0&hideCloseButton=1";
            }
        }
        // `TextUtils.isEmpty` treats null and "" alike, so a configured but empty URL also falls
        // through to the "mmpoliticalleader" channel.
        if (!TextUtils.isEmpty(moreLeaderPage)) {
            ARouterUtils.openUrl(context, moreLeaderPage);
        } else {
            ChannelBean bean = new ChannelBean();
            bean.setAlias("mmpoliticalleader");
            ARouterUtils.openChannel(context, bean);
        }
    }
}
