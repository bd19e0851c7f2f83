/*
 * Click adapter for PromotionActivity in which kind 0 and every other value both call
 * onViewClicked with the clicked view. The view, not the code, decides what the activity does.
 */
package com.dravator.basic.me.activity;

import android.view.View;

public final class PromotionClickListener implements View.OnClickListener {
    public final int kind;
    public final PromotionActivity target;

    public PromotionClickListener(PromotionActivity promotionActivity, int i) {
        this.kind = i;
        this.target = promotionActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                target.onViewClicked(view);
                break;
            default:
                target.onViewClicked(view);
                break;
        }
    }
}
