package com.dravator.basic.news.detail;

import android.view.View;

/**
 * 头部按钮点击事件
 */
public final class SpecialClickListener implements View.OnClickListener {

    public final int index;
    public final SpecialActivity activity;

    /**
     * Index 0 routes to the back handler, and any other value routes to the share handler.
     */
    public SpecialClickListener(SpecialActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                SpecialActivity.onLeftBtnClicked(activity, view);
                return;

            default:
                // 右边头部 分享
                SpecialActivity.onRightBtnClicked(activity, view);
        }
    }
}
