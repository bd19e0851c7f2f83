/*
 * Binds a list of countdown activities into a carousel in a channel header row, and opens an
 * activity's link when a page is tapped. bindData reads the activity list from the header data and
 * keeps one ActivityCountdownAdapter per holder. It sets looping and indicators from the page
 * count, then hands the adapter to the carousel. openActivity routes the link through
 * ARouterUtils, attaching page info when the UAR site switch is on. A payload of 20020 replays the
 * full bind.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ActivityCountdownAdapter;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ActivityCountdownResult;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.carousel.CarouselView3;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.List;

public class ActivityCountdownPageTurningHolder extends
        RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {

    private ActivityCountdownAdapter adapter;

    public ActivityCountdownPageTurningHolder(ChannelHeaderListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData data, int position) {
        // The item data must be a List; the element type is not checked by this cast, so a wrong
        // element type only fails later when an element is read.
        List<ActivityCountdownResult.ActivityBean> activityBeans = (List<ActivityCountdownResult.ActivityBean>) data.getItemData();
        CarouselView3 bannerView = (CarouselView3) holder.findViewById(R.id.cv_countdown_activity);
        // Autoplay is stopped before the empty check, so a null or empty list leaves the carousel
        // stopped and still showing whatever pages it was last given.
        bannerView.stopAutoPlay();
        if (activityBeans == null || activityBeans.isEmpty()) {
            return;
        }
        // Created once per holder and reused on later binds, which only replace its data through
        // setItems; the click listener keeps the holder captured on the first bind.
        if (adapter == null) {
            adapter = new ActivityCountdownAdapter(R.layout.layout_activity_countdown, activityBeans);
            adapter.onItemClickListener = (activityBean, index) ->
                    openActivity(holder, (ActivityCountdownResult.ActivityBean) activityBean, index);

        }
        // Inactive indicators use a fixed light gray and the active one uses the app theme color.
        bannerView.setIndicatorColors(Color.parseColor("#ffdedede"), AppThemeInstance.getInstance().getAppThemeColor());
        // With two or more activities the carousel loops and shows indicators. A single activity
        // gets no looping, no indicators and a zero bottom margin.
        if (activityBeans.size() > 1) {
            if (TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) {
                bannerView.setIndicatorsBottomMargin(4);
            } else {
                bannerView.setCarouselBottomMargin(10);
            }
            bannerView.setInfinite(true);
            bannerView.setIndicatorsVisibility(View.VISIBLE);
        } else {
            bannerView.setInfinite(false);
            bannerView.setCarouselBottomMargin(0);
            bannerView.setIndicatorsVisibility(View.GONE);
        }

        adapter.setItems(activityBeans);
        bannerView.setPages(adapter);
    }

    /**
     * Does nothing for a null bean or an empty link. With UAR enabled it opens the link together
     * with the bean's content ID, channel name and channel ID. Otherwise it opens the bare link.
     */
    public static void openActivity(XYBaseViewHolder holder, ActivityCountdownResult.ActivityBean activityBean, int position) {
        if (activityBean == null) {
            return;
        }
        String link = activityBean.getLink();
        if (TextUtils.isEmpty(link)) {
            return;
        }
        if (SiteUtil.isUarEnabled()) {
            PageInfoBean pageInfoBean = new PageInfoBean();
            pageInfoBean.contentId = activityBean.getContentId();
            pageInfoBean.link = link;
            pageInfoBean.channelName = activityBean.getChannelName();
            pageInfoBean.channelId = activityBean.getChannelId();
            ARouterUtils.openUrlWithInfo(holder.getContext(), link, pageInfoBean);
            return;
        } else {
            ARouterUtils.openUrl(holder.getContext(), link);
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, ChannelHeaderData data, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, data, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    Integer payLoad = (Integer) payload;
                    if (payLoad == 20020) {
                        bindData(holder, data, position);
                    }
                }
            }
        }
    }
}
