// Stand-in for LRecyclerView (not served here): retry after a failed page load.
package com.github.jdsjlzx.interfaces;

public interface OnNetWorkErrorListener {
    void reload();
}
