package com.dravator.basic.me.activity;

import android.view.View;

public final class ExaminationClickListener implements View.OnClickListener {
    public final int kind;
    public final ExaminationActivity target;

    public ExaminationClickListener(ExaminationActivity examinationActivity, int i) {
        this.kind = i;
        this.target = examinationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ExaminationActivity.onBackClick(target, view);
                break;
            case 1:
                ExaminationActivity.onThirdDescriptionClick(target, view);
                break;
            case 2:
                ExaminationActivity.onBottomTitleClick(target, view);
                break;
            case 3:
                ExaminationActivity.onBottomDescriptionClick(target, view);
                break;
            case 4:
                ExaminationActivity.onFirstImageClick(target, view);
                break;
            case 5:
                ExaminationActivity.onSecondImageClick(target, view);
                break;
            case 6:
                ExaminationActivity.onThirdImageClick(target, view);
                break;
            case 7:
                ExaminationActivity.onBottomImageClick(target, view);
                break;
            case 8:
                ExaminationActivity.onScoreClick(target, view);
                break;
            case 9:
                ExaminationActivity.onFirstTitleClick(target, view);
                break;
            case 10:
                ExaminationActivity.onFirstDescriptionClick(target, view);
                break;
            case 11:
                ExaminationActivity.onSecondTitleClick(target, view);
                break;
            case 12:
                ExaminationActivity.onSecondDescriptionClick(target, view);
                break;
            default:
                ExaminationActivity.onThirdTitleClick(target, view);
                break;
        }
    }
}
