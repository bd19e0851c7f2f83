/*
 * Applies one of three margin setups from LiveFullscreenFragment to a MagicIndicator when run,
 * picked by mode. Mode 0 sets the top margin, 1 sets the normal tab margins, and any other value
 * sets the navigator margins. Only the indicator is held, so the task needs no fragment instance.
 */
package com.dravator.basic.main.fragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MagicIndicatorTaskRunnable implements Runnable {
    public final int mode;
    public final MagicIndicator indicator;

    public MagicIndicatorTaskRunnable(MagicIndicator indicator, int mode) {
        this.mode = mode;
        this.indicator = indicator;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                LiveFullscreenFragment.setIndicatorTopMargin(indicator);
                break;

            case 1:
                LiveFullscreenFragment.setNormalTabIndicatorMargins(indicator);
                break;

            default:
                LiveFullscreenFragment.setNavigatorIndicatorMargins(indicator);
        }
    }
}
