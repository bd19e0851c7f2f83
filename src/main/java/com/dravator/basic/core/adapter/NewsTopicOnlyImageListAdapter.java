/*
 * Extends the news list so that topic items in certain list patterns use a single-image holder.
 * The constructor registers that holder under type 500. resolveItemType returns 500 only when the
 * content type is 6 and the list pattern is 10, 7 or 2; every other item falls back to the
 * parent's rules.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsTopicOnlyImageHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class NewsTopicOnlyImageListAdapter extends NewsListAdapter {
    public NewsTopicOnlyImageListAdapter(Context context) {
        super(context);
        registerHolder(500, R.layout.item_news_list_topic_only_image, NewsTopicOnlyImageHolder.class);
    }

    @Override
    public final int resolveItemType(NewsItemBean newsItemBean) {
        int type;
        // Example: content type 6 with pattern 7 gives 500, while content type 6 with pattern 3,
        // or any other content type, goes to super.
        if (newsItemBean.getContentType() == 6) {
            int listStyle = newsItemBean.getMListpattern();
            if (listStyle == 10
                    || listStyle == 7
                    || listStyle == 2) {
                type = 500;
            } else {
                type = super.resolveItemType(newsItemBean);
            }
        } else {
            type = super.resolveItemType(newsItemBean);
        }
        return type;
    }
}
