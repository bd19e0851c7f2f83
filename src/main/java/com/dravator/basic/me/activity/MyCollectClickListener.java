/*
 * Click adapter for MyCollectActivity. Kind 0 goes to the left back handler, 1 to the right
 * comment handler, and any other value to the edit handler; the clicked view is passed along each
 * time.
 */
package com.dravator.basic.me.activity;

import android.view.View;

public final class MyCollectClickListener implements View.OnClickListener {
    public final int kind;
    public final MyCollectActivity target;

    public MyCollectClickListener(MyCollectActivity myCollectActivity, int i) {
        this.kind = i;
        this.target = myCollectActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                target.onLeftBackClick(view);
                break;
            case 1:
                target.onRightCommentClick(view);
                break;
            default:
                target.onEditClick(view);
                break;
        }
    }
}
