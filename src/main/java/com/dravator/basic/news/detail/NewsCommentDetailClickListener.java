/*
 * Turns a view click into one of six static handlers on NewsCommentDetailActivity, chosen by the
 * index given at construction. The held activity is passed as the first argument to each handler
 * instead of being called on directly.
 */
package com.dravator.basic.news.detail;

import android.view.View;

/**
 * 监听点击事件
 */
public final class NewsCommentDetailClickListener implements View.OnClickListener {

    public final int index;
    public final NewsCommentDetailActivity activity;

    public NewsCommentDetailClickListener(NewsCommentDetailActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                NewsCommentDetailActivity.onShowInputClick(activity, view);
                return;

            case 1:
                NewsCommentDetailActivity.onSendClick(activity, view);
                return;

            case 2:
                NewsCommentDetailActivity.onOpenKeyboardClick(activity, view);
                return;

            case 3:
                NewsCommentDetailActivity.onShowInputBarClick(activity, view);
                return;

            case 4:
                NewsCommentDetailActivity.onKeyboardClick(activity, view);
                return;

            // Any index outside 0 to 4, including a negative one, falls through to the input-area
            // handler, so every click reaches some handler.
            default:
                NewsCommentDetailActivity.onShowInputAreaClick(activity, view);
        }
    }
}
