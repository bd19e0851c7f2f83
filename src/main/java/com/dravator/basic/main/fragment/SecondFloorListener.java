/*
 * Connects a view measurement callback and the refresh layout's two-level callback to
 * SecondFloorFragment, so one instance serves both.
 */
package com.dravator.basic.main.fragment;

import com.scwang.smart.refresh.header.listener.OnTwoLevelListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.common.utils.ViewUtils;

public final class SecondFloorListener implements ViewUtils.OnViewListener, OnTwoLevelListener {
    public final SecondFloorFragment fragment;

    public SecondFloorListener(SecondFloorFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Hands the measured width and height to the fragment, which applies the title bar height from
     * them.
     */
    @Override
    public void onViewMeasured(int width, int height) {
        fragment.applyTitleBarHeight(width, height);
    }

    /**
     * The boolean from onTwoLevelStart is returned unchanged to the refresh layout.
     */
    @Override
    public boolean onTwoLevel(RefreshLayout refreshLayout) {
        return fragment.onTwoLevelStart(refreshLayout);
    }
}
