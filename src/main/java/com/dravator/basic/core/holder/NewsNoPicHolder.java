/*
 * Binds text-only news rows. Several type-specific hooks are left empty, while UAR entries and
 * radio/TV items fill the title, source and time fields. resetView decides whether a close button
 * appears and routes its taps, with the row position, to the adapter's item-view listener.
 * setAdapterType shows a praise count with a state icon only in channel list pattern 111.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.ReadUtils;

public class NewsNoPicHolder extends NewsViewHolder {

    public NewsNoPicHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition) {

    }

    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition) {

    }

    @Override
    public void bindTopic(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition) {

    }

    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition) {
        MediaBean mediaBean = newsItemBean.getMediaBean();
        int channelListPattern = getAdapter().getChannelListPattern();
        // Under channel list pattern 111 the follow button is hidden.
        if (channelListPattern == 111) {
            if (mediaBean.getPraiseCount() > 0) {
                holder.setVisibility(R.id.tv_praise_count, View.VISIBLE);
                holder.setText(R.id.tv_praise_count, StringUtils.formatCount(mediaBean.getPraiseCount(), ""));
            }
            holder.setVisibility(R.id.follow_btn, View.GONE);
        }
        holder.setVisibility(R.id.tv_praise_count, View.GONE);
    }

    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition) {
        UarDataBean uarDataBean = newsItemBean.getUarDataBean();
        holder.setText(R.id.tv_news_title, uarDataBean.getTitle());
        TextView textView = holder.getView(R.id.tv_news_title);
        // Read state is looked up by the UAR entry's id, not the news item's id.
        ReadUtils.setReadTextColor(textView, uarDataBean.getId());
        holder.setText(R.id.tv_news_source, uarDataBean.getSourceName());
    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition) {
        RadioTelevisionBean radioTelevisionBean = newsItemBean.getRadioTelevisionBean();
        bindTagView(holder, newsItemBean);
        // Content types 22 and 23 show the channel name in the time slot and a label in the source
        // slot: the TV string for 22 and the radio string for 23. Any other type shows the
        // formatted creation time and leaves the source untouched.
        if (newsItemBean.getContentType() == 22 || newsItemBean.getContentType() == 23) {

            holder.setText(R.id.tv_news_time, radioTelevisionBean.getChannelName());
            if (newsItemBean.getContentType() == 22) {
                holder.setText(R.id.tv_news_source, holder.getActivity().getResources().getString(R.string.news_item_tv));
            } else {
                holder.setText(R.id.tv_news_source, holder.getActivity().getResources().getString(R.string.news_item_radio));
            }
        } else {
            holder.setText(R.id.tv_news_time, DateUtils.formatNewsTime(radioTelevisionBean.getCreatetime(), false));
        }
    }

    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition) {

    }

    @Override
    public void resetView(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition) {
        super.resetView(holder, newsItemBean, parentPosition);
        // The close button shows only in channel list pattern 107, and only for items not marked
        // fixed.
        if (getAdapter().getChannelListPattern() == 107 && !newsItemBean.isFixed()) {
            holder.setVisibility(R.id.iv_news_close, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.iv_news_close, View.GONE);
        }
        // The listener is reattached on every bind so a recycled view reports the current
        // parentPosition, not the one it was first bound with.
        holder.getView(R.id.iv_news_close).setOnClickListener(v -> onCloseClick(parentPosition, v));
        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        holder.setVisibility(R.id.iv_play_news, View.GONE);
    }

    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition) {
        int channelListPattern = getAdapter().getChannelListPattern();
        // Pattern 111 shows the media detail praise count with a praised or unpraised icon. Every
        // other pattern hides the count.
        if (channelListPattern == 111) {
            TextView textView = holder.getTextView(R.id.tv_praise_count);
            textView.setVisibility(View.VISIBLE);
            textView.setText(StringUtils.formatCount(newsItemBean.getMediaDetailPraiseCount(), ""));
            Drawable drawable;
            if (newsItemBean.mediaNewsIsPraise()) {
                drawable = holder.getContext().getDrawable(R.drawable.ic_praise);
            } else {
                drawable = holder.getContext().getDrawable(R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to
            // its minimum size first. Without this the icon would have no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition) {

    }


    /**
     * Forwards the close tap to the adapter's item-view listener. Nothing happens when no listener
     * is set.
     */
    void onCloseClick(int parentPosition, View v) {
        if (getAdapter().getOnItemViewClickListener() != null) {
            getAdapter().getOnItemViewClickListener().itemViewClick(getAdapter(), v, parentPosition);
        }
    }
}
