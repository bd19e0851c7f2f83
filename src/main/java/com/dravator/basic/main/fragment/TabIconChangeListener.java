package com.dravator.basic.main.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Tab图标切换监听器
 */
class TabIconChangeListener implements CommonPagerTitleView.OnPagerTitleChangeListener {

    public final Context context;
    public final String selectedUrl;
    public final String normalUrl;
    public final ImageView icon;
    public final ImageView dot;

    /**
     * Argument order differs from field order: normalUrl comes second and selectedUrl last.
     */
    public TabIconChangeListener(Context context, String normalUrl, ImageView icon, ImageView dot, String selectedUrl) {
        this.context = context;
        this.normalUrl = normalUrl;
        this.icon = icon;
        this.dot = dot;
        this.selectedUrl = selectedUrl;
    }

    /**
     * A deselected tab loads the normal icon and hides the dot. A selected tab loads the selected
     * icon and shows the dot, as the main page's channel tabs show their indicator.
     */
    @Override
    public void onDeselected(int index, int totalCount) {
        Glide.with(context).load(normalUrl).dontAnimate().into(icon);
        dot.setVisibility(View.GONE);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        Glide.with(context).load(selectedUrl).dontAnimate().into(icon);
        dot.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }
}
