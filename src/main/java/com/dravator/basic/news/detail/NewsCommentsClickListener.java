/*
 * Maps a click on NewsCommentsActivity to one of three handlers by the constructor index: 0 opens
 * the folded-comment dialog, 1 goes to click, and every other value goes to the init retry
 * handler.
 */
package com.dravator.basic.news.detail;

import android.view.View;

public final class NewsCommentsClickListener implements View.OnClickListener {

    public final int index;
    public final NewsCommentsActivity activity;

    public NewsCommentsClickListener(NewsCommentsActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                activity.openFoldCommentDialog(view);
                return;

            case 1:
                activity.click(view);
                return;

            default:
                activity.handleInitRetryClick(view);
        }
    }
}
