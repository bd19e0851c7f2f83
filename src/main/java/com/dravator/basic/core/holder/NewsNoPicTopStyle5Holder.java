/*
 * Shows a text-only pinned news row. The title is rendered from HTML with no line limit and is
 * tinted by read state except for radio and TV items. After the base theming, the pinned label is
 * restyled, and it is hidden for one adapter setting.
 */
package com.dravator.basic.core.holder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsTopStyle5Adapter;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ReadUtils;

/**
 * @describe  无图样式稿件  置顶
 */
public class NewsNoPicTopStyle5Holder extends NewsNoPicHolder {

    public NewsNoPicTopStyle5Holder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    @Override
    public void setTitle(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition) {
        SpannableTextView textView = holder.getView(R.id.tv_news_title);

        // Layouts without a title view skip title binding entirely.
        if (textView == null) {
            return;
        }
        if (!newsItemBean.isRadioAndTelevision()) {
            ReadUtils.setReadTextColor(textView, newsItemBean.getId());
        }
        String title = newsItemBean.getTitle();
        textView.setText(Html.fromHtml(title));
        // Lifts any line cap so the full title shows, even in a recycled view.
        textView.setMaxLines(Integer.MAX_VALUE);
    }

    @Override
    public void setBottomInfo(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition) {
        super.setBottomInfo(holder, newsItemBean, parentPosition);
        TextView tvTop = holder.getTextView(R.id.tv_top);
        if (tvTop != null) {
            NewsListAdapter adapter = getAdapter();
            if (adapter instanceof NewsTopStyle5Adapter) {
                NewsTopStyle5Adapter topStyle5Adapter = (NewsTopStyle5Adapter) adapter;
                // The pinned label is hidden only when the adapter is a NewsTopStyle5Adapter with
                // flagTop set. Otherwise the visibility set by the base class stands.
                if (topStyle5Adapter.flagTop) {
                    tvTop.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void setThemeColor(XYBaseViewHolder holder) {
        super.setThemeColor(holder);
        TextView tvTop = holder.getTextView(R.id.tv_top);
        if (tvTop != null) {
            // Runs after super so these values win over the base theme. 12f is in sp.
            tvTop.setBackground(null);
            tvTop.setTextSize(12f);
        }
    }
}
