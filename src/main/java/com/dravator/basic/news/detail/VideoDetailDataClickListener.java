/*
 * Routes a click to a VideoDetailActivity static handler, passing along a Parcelable captured at
 * construction; each branch casts that Parcelable to the type its handler takes.
 */
package com.dravator.basic.news.detail;

import android.os.Parcelable;
import android.view.View;

import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.MediaPGCDetailData;

public final class VideoDetailDataClickListener implements View.OnClickListener {
    public final int clickType;
    public final VideoDetailActivity activity;
    public final Parcelable data;

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                VideoDetailActivity.forwardMediaClick(activity, (MediaPGCDetailData) data, view);
                return;
            // Every type except 0 treats data as an ArticleDetailResult. A mismatched pair, such
            // as a MediaPGCDetailData with type 1 or an ArticleDetailResult with type 0, throws
            // ClassCastException on the click, not at construction.
            default:
                VideoDetailActivity.forwardFloatPlay(activity, (ArticleDetailResult) data, view);
                return;
        }
    }

    public VideoDetailDataClickListener(VideoDetailActivity videoDetailActivity, Parcelable parcelable, int i) {
        this.clickType = i;
        this.activity = videoDetailActivity;
        this.data = parcelable;
    }
}
