/*
 * Runnable that triggers a refresh on a recycler view fragment: action 0 calls startAutoRefresh
 * and any other value calls autoRefresh.
 */
package com.dravator.basic.core.base;

public final class RecyclerViewFragmentTask implements Runnable {
    public final int action;
    public final BaseRecyclerViewFragment fragment;

    /**
     * Only action 0 is distinguished, so every nonzero value behaves the same.
     */
    public RecyclerViewFragmentTask(BaseRecyclerViewFragment fragment, int action) {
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
                    fragment.autoRefresh();
                    break;
            }
        }
    }
}
