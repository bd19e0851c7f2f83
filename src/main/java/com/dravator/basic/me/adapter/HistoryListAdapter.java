/*
 * Shows read-history news items as text-only rows with a title and a read time, using one layout
 * and one view type.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;

import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.me.R;

public class HistoryListAdapter extends BaseRecyclerAdapter<NewsItemBean, XYBaseViewHolder> {

    public HistoryListAdapter(Context context) {
        super(context);
    }


    @Override
    public final int resolveLayoutId(int viewType) {
        return R.layout.news_item_no_pic;
    }

    @Override
    public final int resolveViewType(int position) {
        return 0;
    }

    @Override
    public final void convertItem(XYBaseViewHolder helper, NewsItemBean item, int position) {
        // A null item is skipped, and the row's views are left untouched.
        if (item != null) {
            // The title goes through StringUtils.toDisplayText before it is shown.
            helper.setText(R.id.tv_news_title, StringUtils.toDisplayText(item.getTitle()));
            // readTime passes through DateUtils.formatTime with the pattern "yyyy-MM-dd HH:mm:ss",
            // and that result passes through formatNewsTime with the flag true before display.
            helper.setText(R.id.tv_news_time,DateUtils.formatNewsTime(DateUtils.formatTime(item.getReadTime(),"yyyy-MM-dd HH:mm:ss"),true));
        }
    }
}
