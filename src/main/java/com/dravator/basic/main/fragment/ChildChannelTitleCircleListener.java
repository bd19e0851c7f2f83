package com.dravator.basic.main.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.Main2ChannelTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Keeps the title text state and the R.id.circle image in step. a() hides the image and b() shows
 * it, each after forwarding to titleView.
 */
class ChildChannelTitleCircleListener implements CommonPagerTitleView.OnPagerTitleChangeListener {
    public final Main2ChannelTitleView val$titleView;
    public final ConstraintLayout val$cl;

    public ChildChannelTitleCircleListener(Main2ChannelTitleView channelTitleView, ConstraintLayout constraintLayout) {
        this.val$titleView = channelTitleView;
        this.val$cl = constraintLayout;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        this.val$titleView.onDeselected(index, totalCount);
        // The image is found by ID inside cl. The null check lets a container without the
        // indicator still update its title.
        View view = this.val$cl.findViewById(R.id.circle);
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        this.val$titleView.onSelected(index, totalCount);
        View view = this.val$cl.findViewById(R.id.circle);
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
