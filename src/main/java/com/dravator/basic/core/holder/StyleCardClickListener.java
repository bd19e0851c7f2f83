/*
 * Click listener that needs only a StyleCardBean. Mode 0 calls CityInfoPortHolder.openCircleList,
 * mode 1 calls NewsRecommendFlashCKHolder.openFlashNewsFromMore, and any other mode calls its
 * openFlashNewsFromPic; each gets the bean and the clicked view.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.dao.model.response.news.StyleCardBean;

public final class StyleCardClickListener implements View.OnClickListener {

    public final int mode;
    public final StyleCardBean bean;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:   {
                CityInfoPortHolder.openCircleList(this.bean, view);
                return;
            }
            case 1:   {
                NewsRecommendFlashCKHolder.openFlashNewsFromMore(this.bean, view);
                return;
            }
            default:   {
                NewsRecommendFlashCKHolder.openFlashNewsFromPic(this.bean, view);
                return;
            }
        }
    }
    public StyleCardClickListener ( final StyleCardBean bean,  final int mode) {
        this.mode = mode;
        this.bean = bean;
    }
}
