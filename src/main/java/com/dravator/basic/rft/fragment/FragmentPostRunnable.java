package com.dravator.basic.rft.fragment;

import com.dravator.basic.rft.databinding.FragmentRftAywBinding;
import com.dravator.basic.rft.databinding.FragmentRftEerduosBinding;
import com.dravator.basic.rft.databinding.FragmentRftProgramVodListHorBinding;

/**
 * Arguments come as position, code, fragment. The object must match the code: a
 * ProgramItemListener for 0, ChannelItemListeners for 1 and 2, and an EPGFragment for any other
 * code.
 */
public final class FragmentPostRunnable implements Runnable {

    public final int dispatchCode;
    public final Object fragment;
    public final int position;

    public FragmentPostRunnable(int position, int dispatchCode, Object fragment) {
        this.dispatchCode = dispatchCode;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        if(0 == dispatchCode) {
            RftProgramVodListHorFragment.ProgramItemListener fragment = (RftProgramVodListHorFragment.ProgramItemListener) this.fragment;
            RftProgramVodListHorFragment outer = fragment.outer;
            outer.isTopClick = true;
            int position = this.position;
            // The selection changes first. Then come the refresh, the snippet fetch and the play
            // notice, all for the same position.
            outer.setOnItemClickChange(outer.programListAdapter, position);
            ((FragmentRftProgramVodListHorBinding) outer.viewBinding).refreshLayout.setNoMoreData(false);
            RftProgramVodListHorFragment.invokeSuperRefresh(outer,
                    ((FragmentRftProgramVodListHorBinding) outer.viewBinding).refreshLayout);
            outer.getSnippetList();
            outer.postNotifyProgramStartPlay(position);
        }else if(1 == dispatchCode){
            FragmentRftAywBinding viewBinding = ((FragmentRftAywBinding) ((RtfAYWFragment.ChannelItemListener) fragment).outer.viewBinding);
            int position = this.position;
            // Codes 1 and 2 differ only in which binding type the outer fragment's viewBinding is
            // cast to.
            viewBinding.channelRecyclerview.smoothScrollToPosition(position);
        }else if(2 == dispatchCode){
            FragmentRftEerduosBinding viewBinding = ((FragmentRftEerduosBinding) ((RtfEEDuoSFragment.ChannelItemListener) fragment).outer.viewBinding);
            int position = this.position;
            viewBinding.channelRecyclerview.smoothScrollToPosition(position);
        }else {
            EPGFragment fragment = (EPGFragment) this.fragment;
            int position = this.position;
            EPGFragment.scrollToProgram(fragment, position);
        }
    }
}
