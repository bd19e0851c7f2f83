package com.dravator.xinhuasdk.widget.vote;

/**
 * Marks the views of a vote that follow its state (selected option, results).
 */
interface VoteObserver {
}
