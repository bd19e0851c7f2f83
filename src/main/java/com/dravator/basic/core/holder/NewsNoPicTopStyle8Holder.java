/*
 * Shows a text-only pinned news row with its HTML title in a MarqueeTextView, tinted by read state
 * except for radio and TV items. It hides and restyles the pinned label the same way the style 5
 * holder does. It applies no line limit to the title.
 */
package com.dravator.basic.core.holder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsTopStyle5Adapter;
import com.dravator.basic.core.widget.marquee.MarqueeTextView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ReadUtils;

public class NewsNoPicTopStyle8Holder extends NewsNoPicHolder {

    public NewsNoPicTopStyle8Holder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    @Override
    public void setTitle(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition) {
        // The title view is used without a null check, so every layout bound by this holder must
        // contain it.
        MarqueeTextView textView = holder.getView(R.id.tv_news_title);
        if (!newsItemBean.isRadioAndTelevision()) {
            ReadUtils.setReadTextColor(textView, newsItemBean.getId());
        }
        String title = newsItemBean.getTitle();
        textView.setText(Html.fromHtml(title));
    }

    @Override
    public void setBottomInfo(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition) {
        super.setBottomInfo(holder, newsItemBean, parentPosition);
        TextView tvTop = holder.getTextView(R.id.tv_top);
        if (tvTop != null) {
            NewsListAdapter adapter = getAdapter();
            if (adapter instanceof NewsTopStyle5Adapter) {
                NewsTopStyle5Adapter topStyle5Adapter = (NewsTopStyle5Adapter) adapter;
                // Hides the pinned label only for a NewsTopStyle5Adapter with flagTop set.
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
            // Overrides the base theme's background and text size after super runs. 12f is in sp.
            tvTop.setBackground(null);
            tvTop.setTextSize(12f);
        }
    }
}
