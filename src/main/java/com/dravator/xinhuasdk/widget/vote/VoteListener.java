/*
 * Receives VoteMultipleView clicks, split by the clicked view's current selected state.
 */
package com.dravator.xinhuasdk.widget.vote;

public interface VoteListener {
    void onVoteSelected();

    void onVoteUnselected();
}
