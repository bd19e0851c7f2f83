/*
 * Runnable that hands a list position to a news list fragment: action 0 smoothly scrolls to it and
 * any other action updates the auto-play position.
 */
package com.dravator.basic.core.base;

public final class NewsListFragmentTask implements Runnable {
    public final int action;
    public final BaseNewsListFragment fragment;
    public final int position;

    /**
     * Parameter order differs from field order: the action comes last.
     */
    public NewsListFragmentTask(BaseNewsListFragment fragment, int position, int action) {
        this.action = action;

        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        {
            switch (action) {
                case 0:
                    fragment.smoothScrollTo(position);
                    break;

                default:
                    fragment.updateAutoPlayPosition(position);
                    break;
            }
        }
    }
}
