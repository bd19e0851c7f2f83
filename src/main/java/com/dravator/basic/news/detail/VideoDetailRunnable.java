package com.dravator.basic.news.detail;

public final class VideoDetailRunnable implements Runnable {

    public final int index;
    public final VideoDetailActivity activity;

    /**
     * Index 0 handles a deleted comment, 1 scrolls to the comments, and any other value updates
     * the bottom style.
     */
    public VideoDetailRunnable(VideoDetailActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                VideoDetailActivity.onCommentDeleted(activity);
                return;

            case 1:
                VideoDetailActivity.scrollToComments(activity);
                return;

            default:
                VideoDetailActivity.updateBottomStyle(activity);
        }
    }
}
