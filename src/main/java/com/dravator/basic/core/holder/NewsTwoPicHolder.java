/*
 * Binds a news list row that shows two pictures, for each kind of content the item can carry. Each
 * bind method reads the two small cover URLs from that content's bean into iv_news_pic1 and
 * iv_news_pic2. resetView sets the row's shared look: corner radius, half-width picture ratio and
 * the close-button listener. It also hides the subscribe header and the live-state icon, which in
 * this class only bindSubscribe and bindLive make visible. setAdapterType shows or hides the close
 * button and a praise counter from the adapter's channelListPattern. Close and appointment taps go
 * to the adapter's itemViewClickListener with the bound position, and taps on the subscribe header
 * open the media through ARouterUtils.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.utils.ConfigUtils;

public class NewsTwoPicHolder extends NewsViewHolder {

    public NewsTwoPicHolder(NewsListAdapter adapter) {
        super(adapter);
    }


    //跳转到号
    public static void onSubscribeClick(XYBaseViewHolder holder, MediaBean mediaBean, View view) {
        // Static entry that the subscribe-header lambda in bindSubscribe calls; it hands the
        // holder and bean to openMediaFromSubscribe.
        openMediaFromSubscribe(holder, mediaBean, view);
    }

    /**
     * Static bridge that runs the private live-click handler on the given holder instance, so the
     * lambda in bindLive can reach it.
     */
    public static void onLiveClick(NewsTwoPicHolder instance, int position, View view) {
        instance.onLiveItemClick(position, view);
    }

    private void onLiveItemClick(int position, View view) {
        // With no listener registered on the adapter the tap does nothing; otherwise the adapter,
        // the tapped view and the bound position are passed on.
        if (this.getAdapter().itemViewClickListener != null) {
            this.getAdapter().itemViewClickListener.itemViewClick(this.getAdapter(), view, position);
        }
    }

    //跳转到号
    private static void openMediaFromSubscribe(XYBaseViewHolder holder, MediaBean mediaBean, View view) {

        // Routing uses the holder's context, so the holder must still be attached to one when the
        // tap arrives.
        ARouterUtils.openMedia(holder.getContext(), mediaBean);

    }

    /**
     * Same forwarding as onLiveItemClick; this one is reached from the close button wired in
     * resetView.
     */
    private void onNewsItemClick(int position, View view) {
        if (this.getAdapter().itemViewClickListener != null) {
            this.getAdapter().itemViewClickListener.itemViewClick(this.getAdapter(), view, position);
        }
    }


    public static void onNewsClick(NewsTwoPicHolder instance, int position, View view) {
        instance.onNewsItemClick(position, view);
    }


    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // Activity items are drawn exactly like articles, so they must carry an article bean.
        bindArticle(holder, item, position);
    }

    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean item, int position) {
        NewsArticleBean articleBean = item.getArticleBean();
        // Only the two small cover variants are used; each goes to its own half-width image view.
        holder.setImgView(R.id.iv_news_pic1, articleBean.getMCoverImg1_s());
        holder.setImgView(R.id.iv_news_pic2, articleBean.getMCoverImg2_s());

    }

    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean item, int position) {
        NewsLiveBean liveBean = item.getLiveBean();
        holder.setImgView(R.id.iv_news_pic1, liveBean.getMCoverImg1_s());
        holder.setImgView(R.id.iv_news_pic2, liveBean.getMCoverImg2_s());
        // The live-state icon is shown for every live item; the state decides which drawable it
        // gets.
        ImageView ivLiveType = (ImageView) holder.findViewById(R.id.iv_live_state);
        ivLiveType.setVisibility(View.VISIBLE);
        // State 1 uses the notice icon and also hides the appointment text; states 2 and 3 only
        // swap the icon, and any other state keeps the drawable the view already holds.
        if (liveBean.getState() == 1) {

            // 预告
            ivLiveType.setImageResource(R.drawable.ic_live_notice);
            holder.getTextView(R.id.tv_two_appointment).setVisibility(View.GONE);
        } else if (liveBean.getState() == 2) {
            ivLiveType.setImageResource(R.drawable.ic_live_living2);
        } else if (liveBean.getState() == 3) {
            ivLiveType.setImageResource(R.drawable.ic_live_review);
        }

        // The appointment text gets its listener whatever the state, and taps go through
        // onLiveClick to the adapter listener with this position.
        holder.getTextView(R.id.tv_two_appointment).setOnClickListener(v -> onLiveClick(this, position, v));

    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean item, int position) {
        NewsRecommBean newsRecommBean = item.getNewsRecommBean();
        if (newsRecommBean != null) {
            // Needs a picture list with at least two entries; with fewer, get(1) or get(0) throws
            // IndexOutOfBoundsException.
            holder.setImgView(R.id.iv_news_pic1, newsRecommBean.getPicList().get(0));
            holder.setImgView(R.id.iv_news_pic2, newsRecommBean.getPicList().get(1));
        }
    }

    /**
     * Nothing is bound for this type, so both pictures keep whatever they showed before.
     */
    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean item, int position) {
    }

    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // When the adapter's isListFlag is set, the subscribe header is hidden; otherwise it is
        // shown above the pictures.
        if (this.getAdapter().isListFlag) {
            holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        } else {
            holder.setVisibility(R.id.ll_subscribe_info, View.VISIBLE);

        }
        MediaBean mediaBean = item.getMediaBean();
        // The listener captures this bind's holder and media bean, so a tap opens the media that
        // was bound last.
        holder.getView(R.id.ll_subscribe_info).setOnClickListener(v -> onSubscribeClick(holder, mediaBean, v));
        holder.setImgView(R.id.iv_news_pic1, mediaBean.getCoverImg1_s());
        holder.setImgView(R.id.iv_news_pic2, mediaBean.getCoverImg2_s());

    }

    @Override
    public void bindTopic(XYBaseViewHolder holder, NewsItemBean item, int position) {
        NewsTopicBean topicBean = item.getTopicBean();
        holder.setImgView(R.id.iv_news_pic1, topicBean.getmCoverImg1_s());
        holder.setImgView(R.id.iv_news_pic2, topicBean.getmCoverImg2_s());
    }

    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean item, int position) {
    }

    @Override
    public void resetView(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // The parent reset runs first; the steps below then override row-specific views.
        super.resetView(holder, item, position);
        ImageView ivPic1 = (ImageView) holder.getView(R.id.iv_news_pic1);
        ImageView ivPic2 = (ImageView) holder.getView(R.id.iv_news_pic2);
        // Corner radius comes from the site navigation style setting.
        holder.setRadius(ConfigUtils.getSiteNavStyle());
        String ratio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        // Both pictures get the same theme ratio string, each sized to half the width.
        ImageDisplayUtil.getInstance().setImageRatioHalfWidth(holder.getContext(), ivPic1, ratio);
        ImageDisplayUtil.getInstance().setImageRatioHalfWidth(holder.getContext(), ivPic2,ratio);
        // Rebinding replaces the close listener, so it always reports the current position.
        holder.getView(R.id.iv_news_close).setOnClickListener(v -> onNewsClick(this, position, v));
        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        holder.setVisibility(R.id.iv_live_state, View.GONE);

    }

    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // The close button shows only when channelListPattern is 107 and the item is not fixed;
        // for example, pattern 107 with a fixed item hides it.
        holder.setVisibility(R.id.iv_news_close, this.getAdapter().channelListPattern == 107 && !item.isFixed() ? View.VISIBLE : View.GONE);
        // Pattern 111 shows a praise count with an icon before it; any other pattern hides the
        // counter.
        if (this.getAdapter().channelListPattern == 111) {
            TextView tvPraise = holder.getTextView(R.id.tv_praise_count);
            tvPraise.setVisibility(View.VISIBLE);
            // The count is formatted with an empty suffix.
            tvPraise.setText(StringUtils.formatCount(item.getMediaDetailPraiseCount(), ""));
            Drawable drawablePraise;
            // The praised flag picks between the filled and the empty praise icon.
            if (item.mediaNewsIsPraise()) {
                drawablePraise = holder.getContext().getDrawable(R.drawable.ic_praise);

            } else {
                drawablePraise = holder.getContext().getDrawable(R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum size first.
            drawablePraise.setBounds(0, 0, drawablePraise.getMinimumWidth(), drawablePraise.getMinimumHeight());
            tvPraise.setCompoundDrawables(drawablePraise, null, null, null);
        } else {
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }

    }

}
