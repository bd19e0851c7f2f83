/*
 * Binds a news-list row that shows three cover images. There is one bind method per content kind:
 * activity, article, live, party news, radio/TV, subscription, topic and uar. Each takes three
 * cover URLs from the bean for that kind and loads them blurred at the theme's list ratio.
 * resetView runs the setup that every kind shares: it sets the corner radius, sizes the three
 * images, and sets the visibility of the play, close, subscribe and atlas views. setAdapterType
 * adds the tag view and, only when the adapter's channelListPattern is 111, a praise count with an
 * icon.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.SiteUtil;

public class NewsThreePicHolder extends NewsViewHolder {
    public NewsThreePicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindActivity(XYBaseViewHolder helper, NewsItemBean data, int position) {
        // Activity items are read through getArticleBean, not a separate bean, so they use the
        // same _s cover getters as articles. A null article bean would throw here.
        NewsArticleBean newsArticleBean = data.getArticleBean();
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic1, newsArticleBean.getMCoverImg1_s());
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic2, newsArticleBean.getMCoverImg2_s());
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic3, newsArticleBean.getMCoverImg3_s());
    }

    @Override
    public void bindArticle(XYBaseViewHolder helper, NewsItemBean data, int position) {
        NewsArticleBean newsArticleBean = data.getArticleBean();
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic1, newsArticleBean.getMCoverImg1_s());
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic2, newsArticleBean.getMCoverImg2_s());
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic3, newsArticleBean.getMCoverImg3_s());
    }

    @Override
    public void bindLive(XYBaseViewHolder helper, NewsItemBean data, int position) {
        // The live bean has no null check, so a live item must carry one.
        NewsLiveBean newsLiveBean = data.getLiveBean();
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic1, newsLiveBean.getMCoverImg1_s());
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic2, newsLiveBean.getMCoverImg2_s());
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic3, newsLiveBean.getMCoverImg3_s());
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder helper, NewsItemBean item, int position) {
        NewsRecommBean partyNewsBean = item.getNewsRecommBean();
        // Unlike most kinds, a missing party-news bean leaves the three images as resetView left
        // them instead of throwing.
        if (partyNewsBean != null) {
            // Indexes 0 to 2 are read directly, so a non-null bean needs at least three pictures
            // in its list. Fewer would throw IndexOutOfBoundsException.
            helper.setImgBlurByListviewRatio(R.id.iv_news_pic1, partyNewsBean.getPicList().get(0));
            helper.setImgBlurByListviewRatio(R.id.iv_news_pic2, partyNewsBean.getPicList().get(1));
            helper.setImgBlurByListviewRatio(R.id.iv_news_pic3, partyNewsBean.getPicList().get(2));
        }
    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder helper, NewsItemBean data, int position) {
        RadioTelevisionBean radioTelevisionBean = data.getRadioTelevisionBean();
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic1, radioTelevisionBean.getmCoverImg1());
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic2, radioTelevisionBean.getmCoverImg2());
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic3, radioTelevisionBean.getmCoverImg3());
        // The tag view is bound before the time and source texts below are overwritten.
        bindTagView(helper, data);
        // Content types 22 and 23 put the channel name in the time slot and a fixed label in the
        // source slot. Type 22 gets the news_item_tv string and type 23 gets news_item_radio. Any
        // other type shows the creation time formatted by DateUtils.formatNewsTime with false.
        if (data.getContentType() == 22 || data.getContentType() == 23) {
            helper.setText(R.id.tv_news_time, radioTelevisionBean.getChannelName());
            if (data.getContentType() == 22) {
                helper.setText(R.id.tv_news_source, helper.getActivity().getResources().getString(R.string.news_item_tv));
            } else {
                helper.setText(R.id.tv_news_source, helper.getActivity().getResources().getString(R.string.news_item_radio));
            }
        } else {
            helper.setText(R.id.tv_news_time, DateUtils.formatNewsTime(radioTelevisionBean.getCreatetime(), false));
        }

    }

    @Override
    public void bindSubscribe(XYBaseViewHolder helper, NewsItemBean data, int position) {
        MediaBean mediaBean = data.getMediaBean();
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic1, mediaBean.getCoverImg1_s());
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic2, mediaBean.getCoverImg2_s());
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic3, mediaBean.getCoverImg3_s());
    }

    @Override
    public void bindTopic(XYBaseViewHolder helper, NewsItemBean data, int position) {
        NewsTopicBean newsTopicBean = data.getTopicBean();
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic1, newsTopicBean.getmCoverImg1_s());
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic2, newsTopicBean.getmCoverImg2_s());
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic3, newsTopicBean.getmCoverImg3_s());
    }

    @Override
    public void bindUar(XYBaseViewHolder helper, NewsItemBean data, int position) {
        UarDataBean uarDataBean = data.getUarDataBean();
        // A null uar bean skips both the sizing and the image loading.
        if (uarDataBean != null) {
            ImageView iv_pic1 = helper.getView(R.id.iv_news_pic1);
            ImageView iv_pic2 = helper.getView(R.id.iv_news_pic2);
            ImageView iv_pic3 = helper.getView(R.id.iv_news_pic3);
            // Sizes the three images to the theme's list ratio before loading, the same step
            // resetView performs.
            String ratio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
            ImageDisplayUtil.getInstance().setThreeImagesRatio(helper.getContext(), iv_pic1, iv_pic2, iv_pic3, ratio);
            helper.setImgBlurByListviewRatio(R.id.iv_news_pic1, uarDataBean.getmCoverImg1_s());
            helper.setImgBlurByListviewRatio(R.id.iv_news_pic2, uarDataBean.getmCoverImg2_s());
            helper.setImgBlurByListviewRatio(R.id.iv_news_pic3, uarDataBean.getmCoverImg3_s());
        }

    }

    @Override
    public void resetView(XYBaseViewHolder helper, NewsItemBean data, int position) {
        // The base reset runs first, so the settings that follow override anything it set for the
        // same views.
        super.resetView(helper, data, position);
        // The corner radius follows the site navigation style from ConfigUtils.
        helper.setRadius(ConfigUtils.getSiteNavStyle());
        ImageView iv_pic1 = helper.getView(R.id.iv_news_pic1);
        ImageView iv_pic2 = helper.getView(R.id.iv_news_pic2);
        ImageView iv_pic3 = helper.getView(R.id.iv_news_pic3);
        String ratio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        ImageDisplayUtil.getInstance().setThreeImagesRatio(helper.getContext(), iv_pic1, iv_pic2, iv_pic3, ratio);
        helper.setVisibility(R.id.iv_play_news, View.GONE);
        // The close button appears only in channelListPattern 107, and only for items that are not
        // fixed. For example, a fixed item in pattern 107 keeps it hidden.
        helper.setVisibility(R.id.iv_news_close, getAdapter().channelListPattern == 107 && !data.isFixed() ? View.VISIBLE : View.GONE);
        // The click listener is attached whether or not the close button is visible.
        setOnItemViewClickListener(helper.getView(R.id.iv_news_close), position);
        helper.setVisibility(R.id.ll_subscribe_info, View.GONE);
        // The atlas icon depends on the item's content type (2). The atlas text label on the next
        // line depends only on the site check.
        helper.setVisibility(R.id.iv_atlas_tag, data.getContentType() == 2 ? View.VISIBLE : View.GONE);
        helper.setVisibility(R.id.tv_atlas_tag, SiteUtil.isSiteLowerZ() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAdapterType(XYBaseViewHolder helper, NewsItemBean item, int position) {
        bindTagView(helper, item);
        // Only list pattern 111 shows a praise count. Every other pattern hides the view.
        if (getAdapter().channelListPattern == 111) {
            TextView tvMediaPraiseCount = helper.getTextView(R.id.tv_praise_count);
            tvMediaPraiseCount.setVisibility(View.VISIBLE);
            // formatCount is given an empty string as its second argument.
            tvMediaPraiseCount.setText(StringUtils.formatCount(item.getMediaDetailPraiseCount(), ""));
            Drawable drawableNews = null;
            // The filled icon is used when the item is already praised, the empty one otherwise.
            if (item.mediaNewsIsPraise()) {
                drawableNews = helper.getContext().getDrawable(R.drawable.ic_praise);
            } else {
                drawableNews = helper.getContext().getDrawable(R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to the drawable's minimum size first.
            drawableNews.setBounds(0, 0, drawableNews.getMinimumWidth(), drawableNews.getMinimumHeight());
            tvMediaPraiseCount.setCompoundDrawables(drawableNews, null, null, null);
        } else {
            helper.setVisibility(R.id.tv_praise_count, View.GONE);
        }


    }


}
