package com.dravator.basic.me.activity;

import android.view.View;

public final class BurstSubmitClickListener implements View.OnClickListener {
    public final int kind;
    public final BurstSubmitActivity target;

    public BurstSubmitClickListener(BurstSubmitActivity burstSubmitActivity, int i) {
        this.kind = i;
        this.target = burstSubmitActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BurstSubmitActivity.onDelVideoClick(target, view);
                break;
            case 1:
                BurstSubmitActivity.onPlayVideoClick(target, view);
                break;
            case 2:
                BurstSubmitActivity.onClearTitleClick(target, view);
                break;
            case 3:
                BurstSubmitActivity.onClearPhoneClick(target, view);
                break;
            case 4:
                BurstSubmitActivity.onVideoBtnClick(target, view);
                break;
            case 5:
                BurstSubmitActivity.onImgBtnClick(target, view);
                break;
            case 6:
                BurstSubmitActivity.onRightTvClick(target, view);
                break;
            default:
                BurstSubmitActivity.onLeftBtnClick(target, view);
                break;
        }
    }
}
