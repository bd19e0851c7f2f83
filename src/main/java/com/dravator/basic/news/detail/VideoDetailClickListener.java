/*
 * Routes a click on a detail-screen view to one of four VideoDetailActivity static handlers,
 * chosen by the integer given to the constructor, so one class can serve several buttons.
 */
package com.dravator.basic.news.detail;

import android.view.View;

public final class VideoDetailClickListener implements View.OnClickListener {
    public final int clickType;
    public final VideoDetailActivity activity;

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                VideoDetailActivity.forwardViewClick(activity, view);
                return;
            case 1:
                VideoDetailActivity.forwardRepeatFooterClick(activity, view);
                return;
            case 2:
                VideoDetailActivity.forwardRefreshClick(activity, view);
                return;
            // Any type other than 0, 1 or 2 falls through to the fullscreen handler, so an
            // out-of-range value still reaches a handler.
            default:
                VideoDetailActivity.forwardFullscreenClick(activity, view);
                return;
        }
    }

    public VideoDetailClickListener(VideoDetailActivity videoDetailActivity, int i) {
        this.clickType = i;
        this.activity = videoDetailActivity;
    }
}
