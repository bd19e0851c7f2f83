/*
 * Keeps the image ad title in step with the pager, writing the one-based position, the page count
 * and that image's summary on each page selection.
 */
package com.dravator.basic.news.live.ad_fragment;

import androidx.viewpager.widget.ViewPager;

class AdPicPageChangeListener implements ViewPager.OnPageChangeListener {

    public final AdPicFragment fragment;

    public AdPicPageChangeListener(AdPicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        // i is zero-based, so selecting the third of five pages shows "3/5".
        fragment.titleView.setText((i + 1) + "/" + fragment.photoFragments.size()
                + "\t\t" + fragment.adDetail.getImgList().get(i).getSummary());
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
