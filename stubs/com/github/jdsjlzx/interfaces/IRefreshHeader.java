// Stand-in for LRecyclerView (not served here): the pull-to-refresh header an LRecyclerView drives.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface IRefreshHeader {
    View getHeaderView();

    /** Grows or shrinks the visible header by delta pixels while the user drags. */
    void onMove(float delta);

    /** Called when the finger lifts; true when the header was pulled far enough to refresh. */
    boolean releaseAction();

    /** Shows the header in its refreshing state. */
    void onRefreshing();

    void refreshComplete();

    int getVisibleHeight();
}
