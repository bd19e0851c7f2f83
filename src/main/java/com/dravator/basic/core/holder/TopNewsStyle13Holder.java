/*
 * Shows up to two marquee headline rows. The first row always holds item 0. The second row rotates
 * through the remaining items, moving on each time its marquee reports that scrolling ended or
 * that the text fits. bindData styles the rows, sets icon visibility and wires the listeners. The
 * listeners capture a copied item list and a shared index, so the rotation state belongs to one
 * bind. bindDataPayloads later stops or starts the visible marquees without rebinding them. A tap
 * on either title opens its bean through ARouterUtils.
 */
package com.dravator.basic.core.holder;

import android.graphics.PorterDuff;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日头条 多个
 */
public class TopNewsStyle13Holder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {
    public TopNewsStyle13Holder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    /**
     * On isSiteLowerH or isSiteLowerY sites the titles get the day/night colour and the icons are
     * tinted with the theme colour. On other sites the titles and icons are all white. SRC_ATOP
     * replaces the icon colour but keeps its alpha.
     */
    private void applyStyle(ImageView iv_top_news_first, ImageView iv_top_news_second,
            Marquee2TextView tv_top_news_first, Marquee2TextView tv_top_news_second) {
        if (SiteUtil.isSiteLowerH() || SiteUtil.isSiteLowerY()) {
            final int appThemeColor = AppThemeInstance.getInstance().getAppThemeColor();
            //标题字体
            final int text = tv_top_news_first.getContext().getColor(R.color.day_black_night_white);
            tv_top_news_first.setTextColor(text);
            tv_top_news_second.setTextColor(text);
            iv_top_news_first.setColorFilter(appThemeColor, PorterDuff.Mode.SRC_ATOP);
            iv_top_news_second.setColorFilter(appThemeColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            //标题字体
            final int text = tv_top_news_first.getContext().getColor(R.color.white);
            tv_top_news_first.setTextColor(text);
            tv_top_news_second.setTextColor(text);
            iv_top_news_first.setColorFilter(text, PorterDuff.Mode.SRC_ATOP);
            iv_top_news_second.setColorFilter(text, PorterDuff.Mode.SRC_ATOP);
        }

    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData ChannelHeaderData, int position) {
        final List<NewsItemBean> newsItemBeans = (List<NewsItemBean>) ChannelHeaderData.getItemData();
        final ImageView iv_top_news_first = (ImageView) holder.findViewById(R.id.iv_top_news_first);
        final ImageView iv_top_news_second = (ImageView) holder.findViewById(R.id.iv_top_news_second);
        final Marquee2TextView tv_top_news_first = (Marquee2TextView) holder.findViewById(R.id.tv_top_news_first);
        final Marquee2TextView tv_top_news_second = (Marquee2TextView) holder.findViewById(R.id.tv_top_news_second);
        final View ll_top_news_second = holder.findViewById(R.id.ll_top_news_second);
        // Styling runs before the empty check, so the views are coloured even when nothing is
        // shown.
        applyStyle(iv_top_news_first, iv_top_news_second, tv_top_news_first, tv_top_news_second);

        //判断是否显示头部icon
        boolean isShowTopView = AppConfigChecks.has("showTopNewsStyle13Button") ? AppConfigBooleans.getBoolean("showTopNewsStyle13Button") : !SiteUtil.isSiteLowerY();
        // When the showTopNewsStyle13Button config key exists it decides. Without it, the icons
        // show on every site except isSiteLowerY.
        setTopNewsButtonVisible(iv_top_news_first, iv_top_news_second, isShowTopView);

        final Marquee2TextView[] views = new Marquee2TextView[]{tv_top_news_first, tv_top_news_second};
        // clearMarquee leaves both titles GONE, so a later bind relies on bindTitle to make them
        // VISIBLE again.
        if (newsItemBeans == null || newsItemBeans.isEmpty()) {
            clearMarquee(views);
            setSecondRowVisible(ll_top_news_second, false);
            return;
        }

        // Both callbacks reset the first view on the same item, so the headline keeps cycling item
        // 0 and never advances.
        Marquee2TextView.OnMarqueeListener firstListener = new Marquee2TextView.OnMarqueeListener() {
            @Override
            public void onScrollEnd() {
                tv_top_news_first.reset();
            }

            @Override
            public void onTextFits() {
                tv_top_news_first.reset();
            }
        };
        bindTitle(tv_top_news_first, newsItemBeans.get(0), firstListener);

        // With exactly one item, only the second title is cleared and its row hidden; the first
        // keeps running.
        if (newsItemBeans.size() <= 1) {
            clearMarquee(tv_top_news_second);
            setSecondRowVisible(ll_top_news_second, false);
            return;
        }
        setSecondRowVisible(ll_top_news_second, true);

        // The copy holds items 1 to n-1 and does not follow later changes to the source list. The
        // one-slot array lets the anonymous listener advance an index that a lambda or inner class
        // could not reassign.
        final List<NewsItemBean> rest = new ArrayList<>(newsItemBeans.subList(1, newsItemBeans.size()));
        final int[] index = {0};

        // The listener passes itself along, so each newly bound title keeps the same listener and
        // the rotation continues.
        Marquee2TextView.OnMarqueeListener secondListener = new Marquee2TextView.OnMarqueeListener() {
            @Override
            public final void onScrollEnd() {
                TopNewsStyle13Holder.this.showNextSecondTitle(tv_top_news_second, rest, index, this);
            }

            @Override
            public final void onTextFits() {
                TopNewsStyle13Holder.this.showNextSecondTitle(tv_top_news_second, rest, index, this);
            }
        };
        // index starts at 0, so the second row first shows the source list's item 1.
        bindTitle(tv_top_news_second, rest.get(index[0]), secondListener);
    }

    /**
     * The view is stopped and made visible before it is filled. A null bean clears and hides it
     * again. A null title becomes "" before Html.fromHtml, so HTML markup in titles is rendered.
     * reset comes last, after the text and listener are in place.
     */
    private void bindTitle(Marquee2TextView marqueeTextView, NewsItemBean itemBean, Marquee2TextView.OnMarqueeListener listener) {
        marqueeTextView.stop();
        marqueeTextView.setVisibility(View.VISIBLE);
        if (itemBean == null) {
            clearMarquee(marqueeTextView);
            return;
        }
        String title = itemBean.getTitle();
        if (title == null) {
            title = "";
        }
        marqueeTextView.setText(Html.fromHtml(title));
        marqueeTextView.setOnClickListener(v -> openNewsItem(marqueeTextView, itemBean, v));
        marqueeTextView.setOnMarqueeListener(listener);
        marqueeTextView.reset();
    }

    /**
     * Null entries are skipped. Each remaining view is stopped, loses both listeners and its text,
     * and is set GONE.
     */
    private void clearMarquee(Marquee2TextView... views) {
        for (Marquee2TextView view : views) {
            if (view != null) {
                view.stop();
                view.setOnMarqueeListener(null);
                view.setOnClickListener(null);
                view.setText("");
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The view's own context is used, so opening needs no holder.
     */
    public static void openNewsItem(Marquee2TextView tv, NewsItemBean itemBean, View view) {
        openTitle(tv, itemBean, view);
    }

    private static void openTitle(Marquee2TextView tv, NewsItemBean itemBean, View view) {
        ARouterUtils.openNewsWithAudio(tv.getContext(), itemBean, null);
    }

    private void setSecondRowVisible(View second, boolean visible) {
        if (second != null) {
            second.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void setTopNewsButtonVisible(ImageView iv_top_news_first, ImageView iv_top_news_second, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (iv_top_news_first != null) {
            iv_top_news_first.setVisibility(visibility);
        }
        if (iv_top_news_second != null) {
            iv_top_news_second.setVisibility(visibility);
        }
    }

    /**
     * Advances and wraps: with three rest items the index runs 1, 2, 0, 1. An empty or null list
     * clears the second view instead.
     */
    private void showNextSecondTitle(Marquee2TextView tv_top_news_second, List<NewsItemBean> rest, int[] index, Marquee2TextView.OnMarqueeListener listener) {
        if (rest == null || rest.isEmpty()){
            clearMarquee(tv_top_news_second);
            return;
        }
        index[0]++;
        if (index[0] >= rest.size()) {
            index[0] = 0;
        }
        bindTitle(tv_top_news_second, rest.get(index[0]), listener);
    }

    /**
     * Non-Integer payloads are ignored. 1010 stops the visible marquees and 1011 starts them. An
     * empty payload list does nothing beyond the super call.
     */
    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, ChannelHeaderData data, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, data, position, payloads);
        if (payloads.isEmpty()) {
            return;
        }
        Marquee2TextView[] views = getMarqueeViews(holder);
        for (Object payload : payloads) {
            if (!(payload instanceof Integer)) {
                continue;
            }
            int payloadType = (Integer) payload;
            if (payloadType == 1010) {
                updateMarqueeState(views, false);
            } else if (payloadType == 1011) {
                updateMarqueeState(views, true);
            }
        }
    }

    /**
     * The views are looked up fresh from the holder, because a payload bind has no references from
     * bindData.
     */
    private Marquee2TextView[] getMarqueeViews(XYBaseViewHolder holder) {
        return new Marquee2TextView[]{
                (Marquee2TextView) holder.findViewById(R.id.tv_top_news_first),
                (Marquee2TextView) holder.findViewById(R.id.tv_top_news_second)
        };
    }

    /**
     * Hidden or missing views are skipped, so a cleared row is never started.
     */
    private void updateMarqueeState(Marquee2TextView[] views, boolean start) {
        for (Marquee2TextView view : views) {
            if (view == null || view.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (start) {
                view.start();
            } else {
                view.stop();
            }
        }
    }

}
