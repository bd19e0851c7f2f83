/*
 * Maps one dispatchCode per view to a click handler on RftVodDetailHaveCommentFragment. This lets
 * one class serve the fullscreen, refresh, back, share, comment and cancel views. The clicked view
 * is passed through unchanged.
 */
package com.dravator.basic.rft.fragment;

import android.view.View;

public final class RftVodDetailHaveCommentFragmentClickListener implements View.OnClickListener {

    public final int dispatchCode;

    public final RftVodDetailHaveCommentFragment fragment;

    public RftVodDetailHaveCommentFragmentClickListener(RftVodDetailHaveCommentFragment fragment, int dispatchCode) {
        this.fragment = fragment;
        this.dispatchCode = dispatchCode;
    }

    @Override
    public void onClick(View view) {
        switch (dispatchCode){
            case 0:
                fragment.onFullscreenClick(view);
                break;
            case 1:
                fragment.onRefreshClick(view);
                break;
            case 2:
                fragment.onBackClick(view);
                break;
            case 3:
                fragment.onShareClick(view);
                break;
            case 4:
                fragment.onCommentClick(view);
                break;
            // Any code outside 0 to 4 lands here, so an unexpected code acts as cancel.
            default:
                fragment.onCancelClick(view);
                break;
        }
    }
}
