/*
 * Click listener for a photo carousel card. Mode 0 hands the holder, the card bean and the clicked
 * view to NewsOneBigTwoSmallStyleCardHolder, and any other mode hands them to
 * NewsThreePicStyleCardHolder.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;

public final class NewsStyleCardClickListener implements View.OnClickListener {

    public final int mode;
    public final XYBaseViewHolder holder;
    /**
     * Fixed at construction, so clicks always act on the card that was bound when the listener was
     * made.
     */
    public final PhotoCarouselCardBean bean;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:   {
                NewsOneBigTwoSmallStyleCardHolder.onCardClick(this.holder, this.bean, view);
                return;
            }
            default:   {
                NewsThreePicStyleCardHolder.openPhotoCard(this.holder, this.bean, view);
                return;
            }
        }
    }

    public NewsStyleCardClickListener ( final XYBaseViewHolder holder,  final PhotoCarouselCardBean bean,  final int mode) {
        this.mode = mode;
        this.holder = holder;
        this.bean = bean;
    }
}
