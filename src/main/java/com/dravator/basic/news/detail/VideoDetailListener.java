package com.dravator.basic.news.detail;

import android.view.View;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsReportRecyclerAdapter;
import com.dravator.basic.core.widget.comment.CommentSortingPopupWindow;

/**
 * One instance serves sorting, item clicks and item view clicks for a VideoDetailActivity. Without
 * an index, each callback always goes to the same handler.
 */
public final class VideoDetailListener implements CommentSortingPopupWindow.OnSortingSelectedListener, BaseRecyclerAdapter.OnItemClickListener, BaseRecyclerAdapter.OnItemViewClickListener, NewsReportRecyclerAdapter.OnItemChildClickListener {

    public final VideoDetailActivity activity;

    public VideoDetailListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSortingSelected(boolean z) {
        VideoDetailActivity.onSortingChanged(activity, z);
    }

    @Override
    public void itemClick(final int paramInt, final Object paramObject, final View paramView) {
        VideoDetailActivity.jumpTo(activity, paramInt, paramObject, paramView);
    }

    @Override
    public void itemViewClick(final BaseRecyclerAdapter paramBaseRecyclerAdapter, final View paramView, final int paramInt) {
        VideoDetailActivity.showFoldCommentsDialog(activity, paramBaseRecyclerAdapter, paramView, paramInt);
    }
}
