/*
 * Adapts BaseQuickAdapter item clicks to static handlers on RtfEEDuoSFragment, passing the
 * fragment along with the adapter, view and position unchanged. Code 0 calls onLiveItemClick and
 * any other code calls onChoiceItemClick.
 */
package com.dravator.basic.rft.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class RtfEEDuoSFragmentItemClickListener implements OnItemClickListener {

    public final RtfEEDuoSFragment fragment;
    public final int dispatchCode;

    public RtfEEDuoSFragmentItemClickListener(RtfEEDuoSFragment fragment, int dispatchCode) {
        this.fragment = fragment;
        this.dispatchCode = dispatchCode;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(0 == dispatchCode){
            RtfEEDuoSFragment.onLiveItemClick(fragment, adapter, view, position);
        }else {
            RtfEEDuoSFragment.onChoiceItemClick(fragment, adapter, view, position);
        }
    }
}
