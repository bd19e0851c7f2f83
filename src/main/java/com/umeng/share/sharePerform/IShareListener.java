package com.umeng.share.sharePerform;

/**
 * Told how a share went. Every method is optional.
 */
public interface IShareListener {
    default void shareStart() {
    }

    default void shareSuccess() {
    }

    default void shareFailure(String errormsg) {
    }

    default void shareCancel() {
    }
}
