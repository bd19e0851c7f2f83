package com.dravator.basic.core.widget.comment;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.dravator.basic.core.R;

/**
 * Load-more and sorting callbacks of the media comment sheet: load-more asks for the next page,
 * a new sorting reloads the list from page 1.
 */
public final class BindingClickListener implements OnLoadMoreListener, CommentSortingPopupWindow.OnSortingSelectedListener {
    public final MediaNewsCommentFragment fragment;

    public BindingClickListener(MediaNewsCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.loadComments();
    }

    /**
     * Sort style 1 is the default order, 2 is by likes.
     */
    @Override
    public void onSortingSelected(boolean isDefaultSelected) {
        fragment.sortStyle = isDefaultSelected ? 1 : 2;
        fragment.sortingView.setText(fragment.getString(isDefaultSelected ? R.string.default_sorting : R.string.like_sorting));
        fragment.pageNum = 1;
        fragment.loadComments();
    }
}
