/*
 * Renders news items as a vertical timeline in which each row shows a publish time and a title,
 * with a dot and connector lines above and below it. The layout and the line colour are chosen
 * once in the constructor from site checks. convert hides the top connector on the first row and
 * the bottom connector on the last row, so the line starts and ends at a dot.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.SiteUtil;

public class NewsTimelineAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    /**
     * Resolved once per adapter: gray-timeline sites use black_p20 and all other sites use the app
     * theme colour, so a theme change made after construction does not reach this instance.
     */
    public final int themeColor;

    public NewsTimelineAdapter(Context context) {
        super(SiteUtil.isYwSite() ? R.layout.news_item_topic_timeline_yw : R.layout.news_item_topic_timeline);
        if (SiteUtil.isGrayTimelineSite()) {
            themeColor = context.getColor(R.color.black_p20);
            context.getColor(R.color.black_p50);
        } else {
            themeColor = AppThemeInstance.getInstance().getAppThemeColor();
        }
    }

    @Override
    public final void convert(BaseViewHolder helper, NewsItemBean item) {
        // The true flag is passed through unchanged to DateUtils.formatNewsTime.
        helper.setText(R.id.tv_time, DateUtils.formatNewsTime(item.getPublishTime(), true));
        helper.setText(R.id.tv_title, item.getTitle());

        ImageView imageView = helper.getView(R.id.v_oval);
        View divideTop = helper.getView(R.id.v_divider_top);
        View divideBottom = helper.getView(R.id.v_divider_bottom);

        int color = themeColor;
        // The same colour tints the dot and both connectors, so the timeline reads as one
        // continuous line.
        imageView.setColorFilter(color);
        divideTop.setBackgroundColor(color);
        divideBottom.setBackgroundColor(color);

        // Example: with three items, row 0 hides its top connector, row 2 hides its bottom
        // connector and row 1 keeps both; a single item hides both.
        int pos = getItemPosition(item);
        // Both connectors are reset to visible first because rows are recycled and may still be
        // GONE from an earlier position.
        divideTop.setVisibility(View.VISIBLE);
        divideBottom.setVisibility(View.VISIBLE);
        if (pos == 0) {
            divideTop.setVisibility(View.GONE);
        }
        if (pos == getItemCount() - 1) {
            divideBottom.setVisibility(View.GONE);
        }

    }
}
