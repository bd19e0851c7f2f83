/*
 * Forwards a View click to a static handler of NewsRecommendFlashStyle2Holder, passing the holder
 * and the StyleCardBean captured at construction. Type 0 reaches the news picture handler and
 * every other value the "more" handler.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.dao.model.response.news.StyleCardBean;

public final class NewsRecommendFlashStyle2ClickListener implements View.OnClickListener {
    // selects which holder callback handles the click
    public final int type;
    public final NewsRecommendFlashStyle2Holder holder;
    /**
     * Card data captured when the listener is built and passed unchanged to whichever handler the
     * type selects.
     */
    public final StyleCardBean bean;

    public NewsRecommendFlashStyle2ClickListener(NewsRecommendFlashStyle2Holder newsRecommendFlashStyle2Holder, StyleCardBean styleCardBean, int i) {
        this.type = i;
        this.holder = newsRecommendFlashStyle2Holder;
        this.bean = styleCardBean;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                NewsRecommendFlashStyle2Holder.onNewsPicClick(this.holder, this.bean, it);
                return;
            default:
                NewsRecommendFlashStyle2Holder.onMoreClick(this.holder, this.bean, it);
                return;
        }
    }
}
