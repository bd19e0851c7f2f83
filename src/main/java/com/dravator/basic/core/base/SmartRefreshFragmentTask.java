/*
 * Runnable that drives a smart refresh fragment: action 0 calls startAutoRefresh and any other
 * value calls restartAutoRefresh.
 */
package com.dravator.basic.core.base;

public final class SmartRefreshFragmentTask implements Runnable {
    public final int action;
    public final BaseSmartRefreshFragment fragment;

    /**
     * Only action 0 is distinguished, so every nonzero value behaves the same.
     */
    public SmartRefreshFragmentTask(BaseSmartRefreshFragment fragment, int action) {
        this.action = action;

        this.fragment = fragment;
    }

    @Override
    public final void run() {
        {
            switch (action) {
                case 0:
                    fragment.startAutoRefresh();
                    break;

                default:
                    fragment.restartAutoRefresh();
                    break;
            }
        }
    }
}
