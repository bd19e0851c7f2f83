/*
 * Opens a photo carousel card through CarouselCombinationStyleCardHolder using only a Context,
 * with no holder. Mode 0 calls openPhotoCard and any other mode calls openPhotoCardFromView, each
 * with the same context, bean and clicked view.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;

import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;

public final class PhotoCarouselClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Kept by reference for as long as this listener stays attached to a view.
     */
    public final Context context;
    public final PhotoCarouselCardBean bean;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:   {
                CarouselCombinationStyleCardHolder.openPhotoCard(this.context, this.bean, view);
                return;
            }
            default:   {
                CarouselCombinationStyleCardHolder.openPhotoCardFromView(this.context, this.bean, view);
                return;
            }
        }
    }

    public PhotoCarouselClickListener( final Context context,  final PhotoCarouselCardBean bean,  final int mode) {
        this.mode = mode;
        this.context = context;
        this.bean = bean;
    }
}
