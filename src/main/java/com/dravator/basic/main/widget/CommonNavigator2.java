/*
 * Gives every title after the first a left margin of tabSpacing. The margin is set again after the
 * parent's own work in onAttachToMagicIndicator and notifyDataSetChanged, and whenever
 * setTabSpacing changes the value.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Channel navigator with a fixed gap (tabSpacing, px) between neighbouring titles.
 */
public class CommonNavigator2 extends CommonNavigator {
    private int tabSpacing;

    public CommonNavigator2(Context context) {
        super(context);
    }

    public int getTabSpacing() {
        return tabSpacing;
    }

    public void setTabSpacing(int tabSpacing) {
        this.tabSpacing = tabSpacing;
        applyTabSpacing();
    }

    @Override
    public void onAttachToMagicIndicator() {
        super.onAttachToMagicIndicator();
        applyTabSpacing();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        applyTabSpacing();
    }

    private void applyTabSpacing() {
        LinearLayout titles = getTitleContainer();
        // With no title container yet, the value waits in the field until attach or a data change
        // applies it.
        if (titles == null) {
            return;
        }
        // Starts at index 1: with three titles and tabSpacing 20, titles 1 and 2 get leftMargin 20
        // and title 0 keeps its own margin.
        for (int i = 1; i < titles.getChildCount(); i++) {
            View title = titles.getChildAt(i);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) title.getLayoutParams();
            lp.leftMargin = tabSpacing;
            title.setLayoutParams(lp);
        }
    }
}
