package com.dravator.basic.core.widget.comment;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.dravator.basic.core.R;

/**
 * Load-more and sorting callbacks of the news comment sheet: load-more asks for the next page,
 * a new sorting reloads the list from page 1.
 */
public final class CommentListenerAdapter implements OnLoadMoreListener, CommentSortingPopupWindow.OnSortingSelectedListener {
    public final NewsCommentFragment fragment;

    public CommentListenerAdapter(NewsCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.loadFirstPageComments();
    }

    /**
     * Sort style 1 is the default order, 2 is by likes.
     */
    @Override
    public void onSortingSelected(boolean isDefaultSelected) {
        fragment.sortStyle = isDefaultSelected ? 1 : 2;
        fragment.sortingText.setText(fragment.getString(isDefaultSelected ? R.string.default_sorting : R.string.like_sorting));
        fragment.pageNum = 1;
        fragment.loadFirstPageComments();
    }
}
