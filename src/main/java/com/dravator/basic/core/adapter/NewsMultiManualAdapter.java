/*
 * Shows the given NewsItemBean list as rows of the news_item_multi_channel_manual layout. Each row
 * gets the item's title and an image view filled with a plain colour drawable in the app theme
 * colour.
 */
package com.dravator.basic.core.adapter;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * News of a channel card listed one title a row, each behind a dot in the app's theme colour.
 */
public class NewsMultiManualAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public NewsMultiManualAdapter(List<NewsItemBean> data) {
        super(R.layout.news_item_multi_channel_manual, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsItemBean item) {
        ImageView ivCircle = holder.getView(R.id.rl_circle);
        // A new ColorDrawable is built on each bind, and the colour is read from AppThemeInstance
        // at that moment, so rows bound after a theme change take the new colour.
        ivCircle.setImageDrawable(new ColorDrawable(AppThemeInstance.getInstance().getAppThemeColor()));
        holder.setText(R.id.tv_news_title, item.getTitle());
    }
}
