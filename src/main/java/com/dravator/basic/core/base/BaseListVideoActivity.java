/*
 * Adds video handling to a list activity. It registers a scroll listener that releases the player
 * when its row leaves the screen, leaves full screen before going back, and pauses, resumes and
 * releases the shared XYVideoManager with the lifecycle. The manager's video counts as this
 * activity's only when its play tag equals the activity's simple class name.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dravator.basic.core.widget.media.XYVideoManager;

/**
 * @Description 支持视频滚动关闭播放的Activity
 */
public abstract class BaseListVideoActivity<VB extends ViewBinding> extends BaseRecyclerViewActivity<VB> {
    /**
     * Recorded in onPause, so onResume resumes only a video that was playing.
     */
    public boolean wasPlayingOnPause;


    @Override
    public final void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // super sets up recyclerView first, so the listener attaches to an existing list.
        recyclerView.addOnScrollListener(new ActivityScrollListener(this));
    }

    @Override
    public final void onBackPressed() {
        // When the manager leaves a full-screen window, the back press is consumed there.
        if (XYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onPause() {
        super.onPause();
        XYVideoManager videoManager = XYVideoManager.instance();

        wasPlayingOnPause = videoManager.isPlaying();
        if (wasPlayingOnPause && videoManager.getPlayTag().equals(getClass().getSimpleName())) {
            XYVideoManager.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        //恢复播放
        if (wasPlayingOnPause && XYVideoManager.instance().getPlayTag().equals(getClass().getSimpleName())) {
            XYVideoManager.onResume();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (XYVideoManager.instance().getPlayTag().equals(getClass().getSimpleName())) {
            XYVideoManager.releaseAllVideos();
        }
    }

}
