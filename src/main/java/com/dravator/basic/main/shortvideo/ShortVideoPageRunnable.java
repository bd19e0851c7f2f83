/*
 * Runnable with two jobs for the short-video list, chosen by the action id: id 0 checks whether
 * the pager is near the end of the loaded items and asks for the next page, and any other id hands
 * a position to the fragment's bind-data refresh.
 */
package com.dravator.basic.main.shortvideo;

public final class ShortVideoPageRunnable implements Runnable {
    // 0: preload the next page when near the end of the list; otherwise: deliver the bind result
    public final int actionId;
    /**
     * Its type depends on actionId: for 0 it must be a ShortVideoOnPageChangeListener, otherwise a
     * ShortVideoListFragment; any other type fails with a ClassCastException at run time.
     */
    public final Object target;
    public final int position;

    public ShortVideoPageRunnable(int position, int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionId) {
            case 0:
                ShortVideoListFragment shortVideoListFragment = ((ShortVideoListFragment.ShortVideoOnPageChangeListener) this.target).fragment;
                int i = this.position;
                // No preload is asked for while the fragment has no page change callback.
                if (shortVideoListFragment.pageChangeCallback != null) {
                    // Preloads when fewer than three items follow: with 20 items, position 18
                    // gives 2 and loads the next page, while position 17 gives 3 and does not.
                    if (shortVideoListFragment.adapter.getData().size() - i < 3) {
                        shortVideoListFragment.onPreNextPager();
                    }
                    break;
                }
                break;
            default:
                ShortVideoListFragment.dispatchBindDataRefresh((ShortVideoListFragment) this.target, this.position);
                return;
        }
    }
}
