/*
 * A single OnClickListener class serves two FollowFragment buttons: index 0 calls
 * onChangeBatchClick and any other index calls onPublishClick, each with the clicked view.
 */
package net.dravator.topics.fragment;

import android.view.View;

public final class FollowFragmentClickListener implements View.OnClickListener {
    public final int index;
    public final FollowFragment obj;

    public FollowFragmentClickListener(FollowFragment obj, int i) {
        this.index = i;
        this.obj = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.obj.onChangeBatchClick(view);
                return;
            default:
                this.obj.onPublishClick(view);
                return;
        }
    }
}
