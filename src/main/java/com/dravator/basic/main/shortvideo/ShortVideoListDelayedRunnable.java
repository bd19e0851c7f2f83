/*
 * Runnable holding a list position and a flag for a ShortVideoListFragment; when run it forwards
 * both to one of three detail-refresh dispatchers, so a detail result can be applied at whatever
 * point the runnable is executed.
 */
package com.dravator.basic.main.shortvideo;

public final class ShortVideoListDelayedRunnable implements Runnable {
    // Selects which detail result is delivered to the fragment
    public final int actionId;
    public final ShortVideoListFragment fragment;
    public final int position;
    public final boolean flag;

    public ShortVideoListDelayedRunnable(ShortVideoListFragment shortVideoListFragment, int position, boolean flag, int actionId) {
        this.actionId = actionId;
        this.fragment = shortVideoListFragment;
        this.position = position;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = this.actionId;
        boolean flag = this.flag;
        ShortVideoListFragment shortVideoListFragment = this.fragment;
        int position = this.position;
        // Dispatch by id: 0 refreshes from a post detail, 1 from a news detail, and any other
        // value from a media detail, each receiving the same position and flag.
        switch (id) {
            case 0:
                ShortVideoListFragment.dispatchPostDetailRefresh(shortVideoListFragment, position, flag);
                return;
            case 1:
                ShortVideoListFragment.dispatchNewsDetailRefresh(shortVideoListFragment, position, flag);
                return;
            default:
                ShortVideoListFragment.dispatchMediaDetailRefresh(shortVideoListFragment, position, flag);
                return;
        }
    }
}
