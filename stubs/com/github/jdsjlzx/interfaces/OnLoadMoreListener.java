// Stand-in for LRecyclerView (not served here): load-next-page callback.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
