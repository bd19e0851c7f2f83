/*
 * Adds inline video playback handling to the smart-refresh list fragment. The list, each lifecycle
 * step and each refresh check the shared XYVideoManager's play tag against this fragment's tag, so
 * they act only on playback this fragment started. A scroll listener releases the video once its
 * row leaves the visible range, unless the player is full-screen. onPause records whether a video
 * was playing so that onResume can restart only that case.
 */
package com.dravator.basic.core.base;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.presenter.BasePresenter;

public abstract class BaseSmartVideoFragment<P extends BasePresenter> extends BaseSmartRefreshFragment<P> {

    /**
     * 暂停能播放视频是否正在播放
     */
    public boolean wasPlayingOnPause = false;

    /**
     * 用于判断视频播放的tag
     *
     * @return
     */
    public String getVideoPlayerTag() {
        // Uses the runtime subclass name, so all instances of one subclass share a tag.
        return BaseSmartVideoFragment.this.getClass().getSimpleName();
    }

    @Override
    public void initView() {
        super.initView();
        // The playing row's list position is the manager's play position plus the adapter header
        // count. For example, play position 2 with one header gives row 3; if rows 5 to 9 are
        // visible, 3 is out of range and all videos are released.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            int firstVisiblePosition, lastVisiblePosition;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    firstVisiblePosition = linearManager.findFirstVisibleItemPosition();
                    lastVisiblePosition = linearManager.findLastVisibleItemPosition();

                    if (XYVideoManager.instance().getPlayPosition() >= 0) {
                        //当前播放的位置
                        int position = XYVideoManager.instance().getPlayPosition();
                        //加上头部数量后在列表中的位置
                        int curPos = position + (adapter.getHeaderLayoutCount());


                        if (TextUtils.equals(XYVideoManager.instance().getPlayTag(), getVideoPlayerTag())
                                && (curPos < firstVisiblePosition || curPos > lastVisiblePosition)) {
                            // The context is cast to Activity, so the fragment must be attached to
                            // one.
                            if (!XYVideoManager.isFullState((Activity) context)) {
                                XYVideoManager.releaseAllVideos();
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when a video was playing at pause time and this fragment still owns the
        // player tag.
        if (wasPlayingOnPause && XYVideoManager.instance().getPlayTag().equals(getVideoPlayerTag()))
            XYVideoManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        final XYVideoManager videoManager = XYVideoManager.instance();
        // Recorded whatever the tag is. onResume checks the tag again before acting.
        wasPlayingOnPause = videoManager.isPlaying();
        if (wasPlayingOnPause && videoManager.getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.onPause();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Leaving full-screen consumes the back press; otherwise the parent's handling applies.
        if (XYVideoManager.backFromWindowFull(context)) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player on destroy only when this fragment's tag owns it.
        if (XYVideoManager.instance().getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        XYVideoManager videoManager = XYVideoManager.instance();
        // After resetting paging, stops this fragment's playing video before the list reloads from
        // page 1.
        if (videoManager.isPlaying() && videoManager.getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.releaseAllVideos();
        }
    }
}
