/*
 * Binds a subscription Q&A item onto the shared news card layout. After the base card binding it
 * fills in the bottom info, then the question text, the pinned marker and the creation time, and
 * it hides the source.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.utils.DateUtils;

public class NewsSubscribeQAHolder extends NewsCardViewHolder {

    public NewsSubscribeQAHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        super.bindData(holder, itemBean, position);
        // The base binding has already run by this point, so an item that is not a Q&A keeps only
        // what the base class set.
        if (itemBean == null || !itemBean.isSubscribeQA()) {
            return;
        }

        setBottomInfo(holder, itemBean, position);
        SubscribeQABean subscribeQABean = itemBean.getSubscribeQABean();
        // Bottom info is set before this check, so it stays even when the Q&A bean is missing.
        if (subscribeQABean == null) {
            return;
        }

        holder.setText(R.id.tv_title, subscribeQABean.getContent());

        // Only an isTop of 0 hides the pinned marker; any other value shows it.
        if (itemBean.getIsTop() == 0) {
            holder.setVisibility(R.id.tv_top, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_top, View.VISIBLE);
        }

        holder.setText(R.id.tv_news_time, DateUtils.formatNewsTime(subscribeQABean.getCreateTime(), false));
        holder.setVisibility(R.id.tv_news_source, View.GONE);//不显示来源
    }

}
