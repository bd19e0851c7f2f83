/*
 * Passes pager title selection changes on to a Main2ChannelTitleView. If any of the three circle
 * flags is set, it also shows or hides the view with id circle inside the given layout. onSelected
 * makes that view visible and onDeselected makes it invisible. The enter and leave callbacks are
 * empty, so the circle switches at once when selection settles and does not follow the scroll
 * progress.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.Main2ChannelTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

class MainChannelTitleCircleListener implements net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.OnPagerTitleChangeListener {
    public final Main2ChannelTitleView titleView;
    public final boolean showCircleFirst;
    public final boolean showCircleSecond;
    public final boolean showCircleThird;
    public final ConstraintLayout rootLayout;

    public MainChannelTitleCircleListener(Main2ChannelTitleView titleView, boolean showCircleFirst, boolean showCircleSecond, boolean showCircleThird, ConstraintLayout rootLayout) {
        this.titleView = titleView;
        this.showCircleFirst = showCircleFirst;
        this.showCircleSecond = showCircleSecond;
        this.showCircleThird = showCircleThird;
        this.rootLayout = rootLayout;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        titleView.onSelected(index, totalCount);
        // The three flags are only ORed together, so it makes no difference to this listener which
        // one is set. Without a flag, only the title view is told about the change.
        if (showCircleFirst || showCircleSecond || showCircleThird) {
            View circle = rootLayout.findViewById(R.id.circle);
            if (circle != null) {
                circle.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onDeselected(int index, int totalCount) {
        titleView.onDeselected(index, totalCount);
        if (showCircleFirst || showCircleSecond || showCircleThird) {
            View circle = rootLayout.findViewById(R.id.circle);
            if (circle != null) {
                // INVISIBLE, unlike GONE, keeps the circle's space in the layout, so hiding it
                // does not move the rest of the title.
                circle.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }
}
