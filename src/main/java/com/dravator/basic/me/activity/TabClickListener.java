package com.dravator.basic.me.activity;

import android.view.View;

import com.dravator.basic.me.databinding.ActivityMyCkxxMsgBinding;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * Tab click handler shared by two navigator adapters. The type must match the adapter's class, or
 * the cast throws ClassCastException on click.
 */
public final class TabClickListener implements View.OnClickListener {
    public final CommonNavigatorAdapter adapter;
    public final int position;
    // 0: integral detail tabs, otherwise: message tabs
    public final int type;

    public TabClickListener(CommonNavigatorAdapter commonNavigatorAdapter, int i, int i2) {
        this.type = i2;
        this.adapter = commonNavigatorAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Uses the single-argument setCurrentItem, which leaves scrolling to the pager's
            // default.
            case 0:
                ((IntegralDetailActivity$TabNavigatorAdapter) this.adapter).outer.viewPager.setCurrentItem(this.position);
                return;
            // Passes false, so the message pager switches pages without animation.
            default:
                ((ActivityMyCkxxMsgBinding)((MyCKXXMsgActivity$TabNavigatorAdapter)this.adapter).outer.viewBinding).viewPageMsg.setCurrentItem(this.position, false);
                return;
        }
    }
}
