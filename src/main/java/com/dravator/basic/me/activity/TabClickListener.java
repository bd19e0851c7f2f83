package com.dravator.basic.me.activity;

import android.view.View;


import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * Tab click handler of the message screen's navigator adapter.
 */
public final class TabClickListener implements View.OnClickListener {
    public final CommonNavigatorAdapter adapter;
    public final int position;
    // 1: message tabs
    public final int type;

    public TabClickListener(CommonNavigatorAdapter commonNavigatorAdapter, int position, int type) {
        this.type = type;
        this.adapter = commonNavigatorAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Passes false, so the message pager switches pages without animation. The title view
        // belongs to the message screen, whose pager it switches.
        (((MyCKXXMsgActivity) view.getContext()).viewBinding).viewPageMsg.setCurrentItem(this.position, false);
    }
}
