/*
 * Turns a BaseRecyclerAdapter item click into a static RFTFragment navigation call, passing the
 * clicked item and the fragment's type.
 */
package com.dravator.basic.rft.fragment;

import android.view.View;

import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;

/**
 * Code 0 opens the clicked live channel's detail.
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
        // Only code 0 acts, and any other code ignores the click. The item must be an RTFLiveBean,
        // or the cast throws ClassCastException.
        switch (code){
            case 0:
                // getType() is read at click time, so a type changed after construction is the one
                // used.
                RFTFragment.skipChannelDetail((RTFLiveBean) item, fragment.getType());
                break;
        }
    }
}
