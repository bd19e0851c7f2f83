/*
 * Forwards a View click to a static handler of NewsRecommendFlashDGHotHolder, passing the holder
 * instance and the StyleCardBean captured at construction. Type 0 reaches the header handler and
 * every other value the "more" handler.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.dao.model.response.news.StyleCardBean;

public final class NewsRecommendFlashDGHotClickListener implements View.OnClickListener {
    // selects which holder callback handles the click
    public final int type;
    public final NewsRecommendFlashDGHotHolder holder;
    /**
     * Card data captured when the listener is built and handed unchanged to whichever handler the
     * type selects.
     */
    public final StyleCardBean bean;

    public NewsRecommendFlashDGHotClickListener(NewsRecommendFlashDGHotHolder newsRecommendFlashDGHotHolder, StyleCardBean styleCardBean, int i) {
        this.type = i;
        this.holder = newsRecommendFlashDGHotHolder;
        this.bean = styleCardBean;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                NewsRecommendFlashDGHotHolder.onHeaderClick(this.holder, this.bean, it);
                return;
            default:
                NewsRecommendFlashDGHotHolder.onMoreClick(this.holder, this.bean, it);
                return;
        }
    }
}
