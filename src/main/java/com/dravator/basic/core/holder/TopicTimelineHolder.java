/*
 * Binds a timeline topic card. It shows a header with a themed label, the title and a background
 * cover, plus a carousel of timeline items grouped into pages of up to three. A "more" link
 * appears only when there are more than three items, and it opens the topic detail through a click
 * listener. One carousel adapter is created per holder and reused on later binds, with its title
 * updated to the current topic id each time. Header clicks store the topic id in Constants.baseUrl
 * and open the item with a channel taken from the item or, failing that, from the outer adapter.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsTimelineCarouselAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.constants.Constants;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.carousel.CarouselView2;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.ArrayList;
import java.util.List;

public class TopicTimelineHolder extends NewsCardViewHolder {

    public TopicTimelineHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        super.bindData(holder, data, position);
        NewsTopicBean bean = data.getTopicBean();
        // A null topic bean leaves only the base binding.
        if (bean != null) {
            int color = AppThemeInstance.getInstance().getAppThemeColor();
            View labelView = holder.getView(R.id.tv_label);
            labelView.setBackground(ResourceUtil.createRoundedDrawable(Color.TRANSPARENT, color, color, SizeUtils.dp2px(4)));
            TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
            TextView tvMore = (TextView) holder.getView(R.id.tv_more);
            if (!TextUtils.isEmpty(bean.getTitle())) {
                tvTitle.setText(Html.fromHtml(bean.getTitle()));
            } else {
                tvTitle.setText(bean.getTitle());
            }
            tvMore.setOnClickListener(new TopicCardClickListener(this, bean, holder, data, 3));
            // Uses the small cover when present and falls back to the full cover. When both are
            // empty the background view is hidden.
            String bgImg = "";
            if (TextUtils.isEmpty(bean.getmCoverImg_s())) {
                bgImg = bean.getmCoverImg();
            } else {
                bgImg = bean.getmCoverImg_s();
            }
            RCImageView bgImgView = (RCImageView) holder.getView(R.id.iv_bg);
            if (TextUtils.isEmpty(bgImg)) {
                bgImgView.setVisibility(View.GONE);
            } else {
                bgImgView.setVisibility(View.VISIBLE);
                SingleConfig.ConfigBuilder builder = ImageLoader.with(holder.getContext());
                builder.model = bgImg;
                builder.placeholderId = R.drawable.vc_default_image_4_1;
                builder.load(bgImgView);
            }
            List<NewsItemBean> beanList = bean.getTimeLineList();
            List<List<NewsItemBean>> carouselList = new ArrayList<>();
            CarouselView2 carouselView2 = (CarouselView2) holder.getView(R.id.clView);
            if (beanList != null) {
                int totalSize = beanList.size();
                // Three or fewer items fit on one page, so the more link is hidden. The list is
                // passed as a single page.
                if (totalSize <= 3) {
                    tvMore.setVisibility(View.GONE);
                    carouselList.add(beanList);
                } else {
                    tvMore.setVisibility(View.VISIBLE);
                    // On the YiWu site the carousel loops and every item is split into pages of
                    // three: a new page starts whenever the index is divisible by 3, so 7 items
                    // give pages [0-2], [3-5] and [6]. Other sites show only the first three items
                    // on one page.
                    if (SiteUtil.isYiWuSite()) {
                        carouselView2.setInfinite(true);
                        List<NewsItemBean> single = new ArrayList<>();
                        for (int i = 0; i < totalSize; i++) {
                            if (i % 3 == 0) {
                                single = new ArrayList<>();
                                carouselList.add(single);
                            }
                            single.add(beanList.get(i));
                        }
                    } else {
                        carouselList.add(beanList.subList(0, 3));
                    }
                }
            } else {
                // With no timeline list, the carousel receives an empty page list.
                tvMore.setVisibility(View.GONE);
            }
            // The adapter is created once per holder with the first bind's pages. Later binds pass
            // the new pages through setData.
            if (carouselAdapter == null) {
                carouselAdapter = new NewsTimelineCarouselAdapter(R.layout.item_news_time_line_recy, carouselList);
            }
            carouselAdapter.title = bean.getId();
            carouselView2.setData(carouselAdapter, carouselList);

            // Sites with timeline padding get 0.5 dp of padding on every side of the container.
            if (SiteUtil.isTimelinePaddingSite()) {
                View rl = holder.getView(R.id.rl_container);
                rl.setPadding((int) DeviceUtils.dpToPx(holder.getContext(), 0.5f),
                        (int) DeviceUtils.dpToPx(holder.getContext(), 0.5f),
                        (int) DeviceUtils.dpToPx(holder.getContext(), 0.5f),
                        (int) DeviceUtils.dpToPx(holder.getContext(), 0.5f));
            }

        }
    }

    /**
     * Lazily created by bindData and kept for the life of this holder.
     */
    private NewsTimelineCarouselAdapter carouselAdapter;

    public static void onTimelineHeaderClick(TopicTimelineHolder topicTimelineHolder, NewsTopicBean bean, XYBaseViewHolder holder, NewsItemBean data, View v) {
        topicTimelineHolder.doTimelineHeaderClick(bean, holder, data, v);
    }

    private void doTimelineHeaderClick(NewsTopicBean bean, XYBaseViewHolder holder, NewsItemBean data, View v) {
        // Writes the topic id to Constants.baseUrl before navigation starts.
        Constants.baseUrl = bean.getId();
        startDetailActivity(holder.getContext(), data);
    }

    private void startDetailActivity(Context context, NewsItemBean bean) {
        String id = bean.getChannelId();
        String name = bean.getChannelName();
        // An empty channel id or name on the item falls back to the outer adapter's channel, field
        // by field.
        ARouterUtils.openNewsItem(null, context, bean, null,
                TextUtils.isEmpty(id) ? getAdapter().getChannelId() : id, TextUtils.isEmpty(name) ? getAdapter().getChannelName() : name);
    }
}
