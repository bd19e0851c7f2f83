package com.dravator.basic.common.utils;

/**
 * Told when the user reads, shares, comments or praises, with the event data as JSON.
 */
public interface TmReadShareCommentPraiseCallback {
    void onReadShareCommentPraise(String data);
}
