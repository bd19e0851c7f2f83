/*
 * Keeps a tab title in step with the small indicator under it. On select and deselect it forwards
 * the call to the Main2ChannelTitleView and shows or hides the child of cl whose ID is circle.
 * Swipe progress arriving through onEnter and onLeave is ignored, so the indicator changes only
 * when the selection itself changes.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.Main2ChannelTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

class ChildChannelTitleCircleListener implements CommonPagerTitleView.OnPagerTitleChangeListener {
    public final Main2ChannelTitleView titleView;
    public final ConstraintLayout cl;

    public ChildChannelTitleCircleListener(Main2ChannelTitleView channelTitleView, ConstraintLayout constraintLayout) {
        this.titleView = channelTitleView;
        this.cl = constraintLayout;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        this.titleView.onDeselected(index, totalCount);
        // INVISIBLE rather than GONE keeps the indicator's space, so the title does not shift when
        // it hides; a missing circle view is skipped.
        View view = this.cl.findViewById(R.id.circle);
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        this.titleView.onSelected(index, totalCount);
        View view = this.cl.findViewById(R.id.circle);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }
}
