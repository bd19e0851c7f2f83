/*
 * Releases the shared video player when the row it plays scrolls out of a BaseListVideoFragment
 * list, and the fragment attaches and detaches it by orientation. Each scroll reads the
 * LinearLayoutManager's visible range, subtracts any BaseQuickAdapter headers, and releases the
 * video when the play position lies outside that range. This happens only if the play tag equals
 * the fragment's getVideoPlayerTag and the host is not in full-screen state. Nothing is read with
 * other layout managers.
 */
package com.dravator.basic.core.base;

import android.app.Activity;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.widget.media.XYVideoManager;

class FragmentScrollListener extends RecyclerView.OnScrollListener {
    /**
     * 第一个可见的position（已减去头部数量）
     */
    public int firstVisiblePosition;
    /**
     * 最后一个可见的position
     */
    public int lastVisiblePosition;


    /**
     * Provides the play tag and the context used for the full-screen check.
     */
    public final BaseListVideoFragment fragment;

    public FragmentScrollListener(BaseListVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int lastItemPosition = 0;
        int firstItemPositon;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            //处理有头部的情况，BaseQuickAdapter自带的
            int headerCount = 0;
            if (recyclerView.getAdapter() instanceof BaseQuickAdapter) {
                headerCount = ((BaseQuickAdapter) recyclerView.getAdapter()).getHeaderLayoutCount();
            }
            lastItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            firstItemPositon = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            // Example: with 1 header, first visible 4 and last visible 9, the range is 3 to 8. A
            // play position of 2 or 9 releases the video.
            firstVisiblePosition = firstItemPositon - headerCount;
            lastVisiblePosition = lastItemPosition - headerCount;
            // The play position is read once per callback and used for both checks.
            int position = XYVideoManager.instance().getPlayPosition();
            // A negative position means nothing is playing.
            if (position >= 0) {
                //对应的播放列表TAG
                if (TextUtils.equals(XYVideoManager.instance().getPlayTag(), fragment.getVideoPlayerTag())) {
                    if ((position < firstVisiblePosition || position > lastVisiblePosition)) {
                        // The fragment's context is cast to Activity for the full-screen check.
                        if (!XYVideoManager.isFullState((Activity) fragment.context)) {
                            XYVideoManager.releaseAllVideos();
                        }
                    }
                }
            }
        }
    }

}
