/*
 * Click adapter for ExaminationActivity in which every kind, 0 through 12 and the default, ends in
 * the same click(view) call. The switch keeps one branch per kind, but none of the branches
 * differs. The clicked view is therefore the only thing that tells the activity which control
 * fired.
 */
package com.dravator.basic.me.activity;

import android.view.View;

public final class ExaminationClickListener implements View.OnClickListener {
    /**
     * The value stored here changes nothing in onClick, so a new control can use any code and
     * still reach click(view).
     */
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
                // The branches from here on are identical; editing one changes behavior only for
                // listeners built with that code.
                target.click(view);
                break;
            case 1:
                target.click(view);
                break;
            case 2:
                target.click(view);
                break;
            case 3:
                target.click(view);
                break;
            case 4:
                target.click(view);
                break;
            case 5:
                target.click(view);
                break;
            case 6:
                target.click(view);
                break;
            case 7:
                target.click(view);
                break;
            case 8:
                target.click(view);
                break;
            case 9:
                target.click(view);
                break;
            case 10:
                target.click(view);
                break;
            case 11:
                target.click(view);
                break;
            case 12:
                target.click(view);
                break;
            default:
                target.click(view);
                break;
        }
    }
}
