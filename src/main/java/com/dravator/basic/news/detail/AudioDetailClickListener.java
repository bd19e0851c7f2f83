/*
 * Routes a click to one of two retry methods on AudioDetailActivity, chosen by the index fixed at
 * construction. Index 0 retries from the empty state, and every other value retries from the error
 * state.
 */
package com.dravator.basic.news.detail;

import android.view.View;

/**
 * 监听点击事件
 */
public final class AudioDetailClickListener implements View.OnClickListener {

    public final int index;
    public final AudioDetailActivity activity;

    public AudioDetailClickListener(AudioDetailActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                activity.retryPushDetailFromEmpty(view);
                return;

            default:
                activity.retryPushDetailFromError(view);
        }
    }
}
