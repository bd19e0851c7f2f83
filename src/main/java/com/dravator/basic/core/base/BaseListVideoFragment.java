/*
 * Video handling for a list fragment. FragmentScrollListener is attached to recyclerView one
 * second after setup and again after returning to portrait; in landscape it is detached and any
 * pending attach is cancelled. The shared XYVideoManager is paused, resumed and released with the
 * fragment's lifecycle and on pull-to-refresh. A video belongs to this fragment when the manager's
 * play tag equals getVideoPlayerTag.
 */
package com.dravator.basic.core.base;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.core.widget.media.XYVideoManager;

public abstract class BaseListVideoFragment<VB extends ViewBinding> extends BaseRecyclerViewFragment<VB> {
    /**
     * Null while in landscape; scheduleVideoCheck recreates it.
     */
    public RecyclerView.OnScrollListener scrollListener;
    public boolean wasPlayingOnPause = false;
    /**
     * Kept so landscape can cancel it with removeCallbacks before it runs.
     */
    public Runnable delayedCheckRunnable;

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        scheduleVideoCheck();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            scheduleVideoCheck();
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape no scroll listener is attached, so scrolling cannot release the video.
            if (delayedCheckRunnable != null) {
                recyclerView.removeCallbacks(delayedCheckRunnable);
                delayedCheckRunnable = null;
            }
            if (scrollListener != null) {
                recyclerView.removeOnScrollListener(scrollListener);
                scrollListener = null;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        XYVideoManager videoManager = XYVideoManager.instance();
        wasPlayingOnPause = videoManager.isPlaying();
        if (wasPlayingOnPause && videoManager.getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.onPause();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        XYVideoManager videoManager = XYVideoManager.instance();
        // Runs after the parent's refresh handling, and releases only a video that is playing with
        // this fragment's tag.
        if (videoManager.isPlaying() && videoManager.getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //恢复播放
        if (wasPlayingOnPause && XYVideoManager.instance().getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (XYVideoManager.instance().getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true to consume the back press when the manager leaves full screen.
        if (XYVideoManager.backFromWindowFull(context)) {
            return true;
        }
        return super.onBackPressed();
    }

    public final void scheduleVideoCheck() {
        if (scrollListener == null) {
            scrollListener = new FragmentScrollListener(this);
        }
        if (delayedCheckRunnable == null) {
            delayedCheckRunnable = this::attachScrollListener;
        }
        // Each call posts the attach again. Because attachScrollListener removes the listener
        // before adding it, two portrait changes still leave one registration.
        recyclerView.postDelayed(delayedCheckRunnable, 1000L);
    }

    /**
     * Overriding this changes which play tag the lifecycle handlers and FragmentScrollListener
     * treat as this fragment's.
     */
    public String getVideoPlayerTag() {
        return this.getClass().getSimpleName();
    }

    public final void attachScrollListener() {
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
    }

}
