/*
 * One click listener is shared by six activity types. The index decides which type the held
 * RxAppCompatActivity is cast to and which handler runs. The index and the activity must match, or
 * the cast throws ClassCastException.
 */
package com.dravator.basic.news.detail;

import android.view.View;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public final class RxActivityClickListener implements View.OnClickListener {

    public final int index;
    public final RxAppCompatActivity activity;

    public RxActivityClickListener(RxAppCompatActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                JiaXiuGuiYangHotDetailActivity.onBackClick((JiaXiuGuiYangHotDetailActivity) activity, view);
                return;

            case 1:
                ((PhotoDetailActivity) activity).onViewClicked(view);
                return;

            case 2:
                ((TopicChannelListActivity) activity).finish();
                return;

            case 3:
                ((TopicDetailActivity) activity).onViewClicked(view);
                return;

            case 4:
                // 左头部 返回
                VideoListDarkActivity.onLeftBtnClicked((VideoListDarkActivity) activity, view);
                return;

            // Any index other than 0 to 4 assumes a VideoSingleActivity.
            default:
                ((VideoSingleActivity) activity).myClick(view);
        }
    }
}
