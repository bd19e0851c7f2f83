/*
 * Runs a deferred smooth scroll of a fragment's channel RecyclerView to a fixed adapter position.
 * The view binding is looked up only when run() executes, not when the runnable is built.
 */
package com.dravator.basic.rft.fragment;

import com.dravator.basic.rft.databinding.FragmentRftAywBinding;
import com.dravator.basic.rft.databinding.FragmentRftEerduosBinding;
import com.dravator.basic.rft.databinding.FragmentRftProgramVodListHorBinding;

/**
 * Arguments come as position, code, fragment. The object must match the code: an
 * RtfAYWFragment for 1 and an RtfEEDuoSFragment for 2; other codes do nothing.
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
        if(1 == dispatchCode){
            // Reading the binding at run time picks up the fragment's current view. viewBinding
            // must be non-null by then, or the access throws NullPointerException.
            FragmentRftAywBinding viewBinding = (((RtfAYWFragment) fragment).viewBinding);
            int position = this.position;
            viewBinding.channelRecyclerview.smoothScrollToPosition(position);
        }else if(2 == dispatchCode){
            // Performs the same scroll as code 1, against the RtfEEDuoSFragment binding.
            FragmentRftEerduosBinding viewBinding = (((RtfEEDuoSFragment) fragment).viewBinding);
            int position = this.position;
            viewBinding.channelRecyclerview.smoothScrollToPosition(position);
        }
    }
}
