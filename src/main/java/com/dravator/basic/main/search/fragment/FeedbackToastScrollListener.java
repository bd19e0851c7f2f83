/*
 * Scroll listener that drives the search feedback toast. Scrolling down (positive dy) asks the
 * fragment to show it. Scrolling up hides it, but only when the toast object exists and is marked
 * showing.
 */
package com.dravator.basic.main.search.fragment;

import androidx.recyclerview.widget.RecyclerView;

class FeedbackToastScrollListener extends RecyclerView.OnScrollListener {
    public final SearchNewsFragment fragment;

    public FeedbackToastScrollListener(SearchNewsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0) {
            this.fragment.showFeedbackToast();
        } else if (dy < 0 && this.fragment.feedbackToastView != null && this.fragment.feedbackToastView.showing) {
            this.fragment.feedbackToastView.hide();
        }
    }
}
