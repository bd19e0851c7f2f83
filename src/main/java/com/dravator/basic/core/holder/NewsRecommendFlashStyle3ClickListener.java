/*
 * Forwards a View click to NewsRecommendFlashStyle3Holder with the StyleCardBean captured at
 * construction. Unlike the Style2 and DGHot listeners it calls instance methods, with type 0
 * reaching the root handler and any other value the "more" handler.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.dao.model.response.news.StyleCardBean;

public final class NewsRecommendFlashStyle3ClickListener implements View.OnClickListener {
    // selects which holder callback handles the click
    public final int type;
    public final NewsRecommendFlashStyle3Holder holder;
    public final StyleCardBean bean;

    public NewsRecommendFlashStyle3ClickListener(NewsRecommendFlashStyle3Holder newsRecommendFlashStyle3Holder, StyleCardBean styleCardBean, int i) {
        this.type = i;
        this.holder = newsRecommendFlashStyle3Holder;
        this.bean = styleCardBean;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                this.holder.handleRootClick(this.bean, it);
                return;
            default:
                this.holder.handleMoreClick(this.bean, it);
                return;
        }
    }
}
