package com.dravator.basic.rft.fragment;

import android.view.View;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;

/**
 * Code 0 sends list item clicks to onLiveItemClick. Every other code, not just 1, goes to
 * onVodItemClick.
 */
public final class RFTFragmentItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

    public final int code;
    public final RFTFragment fragment;

    public RFTFragmentItemClickListener(RFTFragment fragment, int code) {
        this.code = code;
        this.fragment = fragment;
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        switch (code){
            case 0:
                RFTFragment.onLiveItemClick(fragment, position, item, view);
                break;
            default:
                RFTFragment.onVodItemClick(fragment, position, item, view);
                break;
        }
    }
}
