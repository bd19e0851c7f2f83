/*
 * Releases the shared video player when the row it is playing scrolls out of a
 * BaseListVideoActivity list. On each scroll callback it reads the visible range from a
 * LinearLayoutManager, shifts that range by the adapter's header count, and compares it with the
 * manager's play position. The video is released only when the play tag equals the activity's
 * simple class name and the activity is not in full-screen state. With any other layout manager
 * nothing is read or released, and the stored positions keep their last values.
 */
package com.dravator.basic.core.base;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.widget.media.XYVideoManager;

/**
 * Added to the activity's recyclerView by BaseListVideoActivity.initWidget, after the list has
 * been set up.
 */
class ActivityScrollListener extends RecyclerView.OnScrollListener {
    /**
     * 第一个可见的position（已减去头部数量）
     */
    public int firstVisiblePosition;
    /**
     * 最后一个可见的position
     */
    public int lastVisiblePosition;

    /**
     * Its simple class name is compared with the play tag, and it is passed to the full-screen
     * check.
     */
    public final BaseListVideoActivity activity;

    public ActivityScrollListener(BaseListVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int lastItemPosition = 0;
        int firstItemPositon = 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            //处理有头部的情况，BaseQuickAdapter自带的
            int headerCount = 0;
            if (recyclerView.getAdapter() instanceof BaseQuickAdapter) {
                headerCount = ((BaseQuickAdapter) recyclerView.getAdapter()).getHeaderLayoutCount();
            }

            lastItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            firstItemPositon = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            // Both positions are corrected for headers. For example, 2 headers and first
            // visible 5 give 3. Headers count only for a
            // BaseQuickAdapter; otherwise the count is 0.
            firstVisiblePosition = firstItemPositon - headerCount;
            lastVisiblePosition = lastItemPosition - headerCount;

            // A negative play position means nothing is playing, so the range check is skipped.
            if (XYVideoManager.instance().getPlayPosition() >= 0) {
                //当前播放的位置
                int position = XYVideoManager.instance().getPlayPosition();
                //对应的播放列表TAG
                if (TextUtils.equals(XYVideoManager.instance().getPlayTag(), this.activity.getClass().getSimpleName())) {
                    // Play positions are compared in header-free indexes. For example, with a
                    // corrected range of 3 to 8, position 10 is outside and is released, while
                    // position 5 is inside and keeps playing.
                    if ((position < firstVisiblePosition || position > lastVisiblePosition)) {
                        // In full-screen state the video is kept even when its row is off screen.
                        if (!XYVideoManager.isFullState(activity)) {
                            XYVideoManager.releaseAllVideos();
                        }
                    }
                }
            }
        }
    }
}
