/*
 * Deferred action on an RftProgramVodListHorFragment that runs one position-based call chosen by
 * dispatchCode. Code 0 calls scrollSnippetIntoView, 1 calls scrollAndNotifyProgram, 2 calls
 * selectSnippetItem, and any other code calls updateProgramPlayState.
 */
package com.dravator.basic.rft.fragment;

public final class RftProgramVodListHorFragmentRunnable implements Runnable{

    public final int position;
    public final RftProgramVodListHorFragment fragment;
    public final int dispatchCode;

    /**
     * The constructor takes fragment, position and code, in that order, which differs from the
     * order of the field declarations.
     */
    public RftProgramVodListHorFragmentRunnable(RftProgramVodListHorFragment fragment, int position, int dispatchCode) {
        this.position = position;
        this.fragment = fragment;
        this.dispatchCode = dispatchCode;
    }

    @Override
    public void run() {
        switch (dispatchCode){
            case 0:
                fragment.scrollSnippetIntoView(position);
                break;
            case 1:
                fragment.scrollAndNotifyProgram(position);
                break;
            case 2:
                fragment.selectSnippetItem(position);
                break;
            default:
                fragment.updateProgramPlayState(position);
                break;
        }
    }
}
