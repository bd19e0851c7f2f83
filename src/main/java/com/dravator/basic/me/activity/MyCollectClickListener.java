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
                MyCollectActivity.relayLeftBackClick(target, view);
                break;
            case 1:
                MyCollectActivity.relayRightCommentClick(target, view);
                break;
            default:
                MyCollectActivity.relayEditClick(target, view);
                break;
        }
    }
}
