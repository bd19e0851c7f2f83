package com.dravator.basic.core.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Tab title whose colour moves between the normal and selected colour as the pager scrolls, and
 * which is bold while its page is selected.
 */
public class CustomColorTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    public CustomColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        getPaint().setFakeBoldText(true);
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        getPaint().setFakeBoldText(false);
        invalidate();
    }
}
