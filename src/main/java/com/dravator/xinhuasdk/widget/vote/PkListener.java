/*
 * Receives PkView vote events after the counts update and before the bars animate.
 */
package com.dravator.xinhuasdk.widget.vote;

public interface PkListener {
    void onPositiveVote();

    void onNegativeVote();
}
