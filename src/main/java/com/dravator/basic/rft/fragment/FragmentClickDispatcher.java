/*
 * Routes a click to one of several fragment or dialog classes. dispatchCode, fixed at
 * construction, chooses both the class to cast to and the method to call.
 */
package com.dravator.basic.rft.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentClickDispatcher implements View.OnClickListener{

    public final int dispatchCode;

    public final Fragment fragment;

    public FragmentClickDispatcher(int dispatchCode, Fragment fragment) {
        this.dispatchCode = dispatchCode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Each case casts to a different class, so the code must match the fragment passed in or
        // the click throws ClassCastException. Code 2 and any value above 5 fall to the default,
        // which expects an RtfOnDemandDetailFragment.
        switch (dispatchCode){
            case 0:
                ((EPGFragment) fragment).handleEmptyLayoutClick(view);
                break;
            case 1:
                ((ProgramGuidesDialogFragment) fragment).dismiss();
                break;
            case 3:
                ((RftProgramCommentFragment) fragment).reloadComments(view);
                break;
            case 4:
                ((RftProgramVodListHorFragment) fragment).openProgramMore(view);
                break;
            case 5:
                //全部频道取消
                ((RtfAllChannelDialogFragment) fragment).dismiss();
                break;
            default:
                ((RtfOnDemandDetailFragment) fragment).showOnDemandList();
                break;
        }
    }
}
