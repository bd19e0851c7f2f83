/*
 * Pager tab title that keeps the parent's selection handling and marks the selected tab by drawing
 * its text with fake bold, removing it on deselect.
 */
package com.dravator.basic.common.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TypefaceTransitionPagerTitleView extends SimplePagerTitleView {

    public TypefaceTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // Runs after super so the parent's colour change is applied first; the paint flag affects
        // later draws of the text.
        getPaint().setFakeBoldText(false);
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        getPaint().setFakeBoldText(true);
    }

}
