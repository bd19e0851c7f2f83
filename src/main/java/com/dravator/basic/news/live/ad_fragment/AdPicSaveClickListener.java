/*
 * Saves the image on the pager's current page through BitmapUtils, then dismisses the save dialog.
 */
package com.dravator.basic.news.live.ad_fragment;

import android.view.View;

import com.dravator.basic.dao.utils.BitmapUtils;

class AdPicSaveClickListener implements View.OnClickListener {

    public final AdPicFragment fragment;

    public AdPicSaveClickListener(AdPicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int currentItem = fragment.viewPager.getCurrentItem();
        // The current item indexes the image list directly, because the pager holds one fragment
        // per image in list order.
        String path = fragment.adDetail.getImgList().get(currentItem).getPath();
        BitmapUtils.saveImageFromUrl(fragment.getContext(), path);
        fragment.saveDialog.dismiss();
    }
}
