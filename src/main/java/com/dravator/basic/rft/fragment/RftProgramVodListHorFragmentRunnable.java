package com.dravator.basic.rft.fragment;

/**
 * Posted task that carries a position. Code 0 scrolls to a snippet, 1 scrolls the program list, 2
 * selects a snippet, and any other code updates play state.
 */
public final class RftProgramVodListHorFragmentRunnable implements Runnable{

    public final int position;
    public final RftProgramVodListHorFragment fragment;
    public final int dispatchCode;

    public RftProgramVodListHorFragmentRunnable(RftProgramVodListHorFragment fragment, int position, int dispatchCode) {
        this.position = position;
        this.fragment = fragment;
        this.dispatchCode = dispatchCode;
    }

    @Override
    public void run() {
        switch (dispatchCode){
            case 0:
                RftProgramVodListHorFragment.scrollToSnippet(fragment, position);
                break;
            case 1:
                RftProgramVodListHorFragment.scrollProgramListTo(fragment, position);
                break;
            case 2:
                RftProgramVodListHorFragment.onSnippetSelected(fragment, position);
                break;
            default:
                RftProgramVodListHorFragment.notifyProgramPlayState(fragment, position);
                break;
        }
    }
}
